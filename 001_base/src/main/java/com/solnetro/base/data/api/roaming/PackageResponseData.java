/*
 * Gson fills status and the PackageItem list. A reply without status reads as 0, which is the same
 * value as success, and a reply without response leaves the list null.
 */
package com.solnetro.base.data.api.roaming;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the package handler's reply: status 0 with the packages in response.
 */
public class PackageResponseData {
    @SerializedName("status")
    private int status;
    @SerializedName("response")
    private List<PackageItem> response;

    public int getStatus() {
        return status;
    }

    public List<PackageItem> getResponse() {
        return response;
    }
}
