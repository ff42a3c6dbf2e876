/*
 * Gson maps a login reply's JSON onto this class, nesting a UserDetails object under data beside
 * the description, countryOperation and status fields.
 */
package com.solnetro.base.data.api.kloudtalk.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")
    val `data`: UserDetails,
    @SerializedName("description")
    val description: String,
    @SerializedName("countryOperation")
    val countryOperation: Int,
    @SerializedName("status")
    val status: Boolean
)
