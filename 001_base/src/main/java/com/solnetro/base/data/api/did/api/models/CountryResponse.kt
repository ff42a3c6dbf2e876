/*
 * Gson model wrapping a country list that starts empty and is exposed to Java as a field.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName

class CountryResponse {
    @SerializedName("statusCode")
    var statusCode = 0

    @JvmField
    @SerializedName("countries")
    var countries: ArrayList<Country> = ArrayList<Country>()
}
