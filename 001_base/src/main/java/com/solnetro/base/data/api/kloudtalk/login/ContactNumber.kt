/*
 * Describes one contact phone number that Gson fills from a JSON object, matching each property to
 * the key in its SerializedName annotation; isVerified comes as a number rather than a boolean.
 */
package com.solnetro.base.data.api.kloudtalk.login

import com.google.gson.annotations.SerializedName

data class ContactNumber(
    @SerializedName("number")
    val number: String,
    @SerializedName("contactID")
    val contactID: Int,
    @SerializedName("isVerified")
    val isVerified: Int,
    @SerializedName("countryISO")
    val countryISO: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("label")
    val label: String
)
