/*
 * The constructor sets both values when the app builds a level itself, and Gson sets them from the
 * levelID and levelName keys when reading one. With no setters a Level keeps its values, and an
 * absent key leaves null.
 */
package com.solnetro.base.data.api.contact.advanced_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One level of the organogram: sent as the path of a request, and listed below a level in the
 * reply.
 */
public class Level {
  @SerializedName("levelID")
  @Expose
  private String levelID;
  @SerializedName("levelName")
  @Expose
  private String levelName;

  public Level(String levelID, String levelName) {
    this.levelID = levelID;
    this.levelName = levelName;
  }

  public String getLevelID() {
    return levelID;
  }

  public String getLevelName() {
    return levelName;
  }
}
