/*
 * Gson fills name and number from the JSON keys of the same names. There are no setters or
 * constructor arguments, so either value stays null when its key is missing from the reply.
 */
package com.solnetro.base.data.api.contact.advanced_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One contact listed at a level of the organogram.
 */
public class Contact {
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("number")
  @Expose
  private String number;

  public String getName() {
    return name;
  }

  public String getNumber() {
    return number;
  }
}
