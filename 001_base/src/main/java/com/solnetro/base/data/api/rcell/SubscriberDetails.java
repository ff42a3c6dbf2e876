/*
 * Gson fills msisdn, name and username from keys of the same names. There are no setters, so the
 * getters return what the reply held, or null for an absent key.
 */
package com.solnetro.base.data.api.rcell;

import com.google.gson.annotations.SerializedName;

/**
 * The subscriber part of the operator profile.
 */
public class SubscriberDetails {
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String username;

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }
}
