/*
 * Gson model of one country. countryISO2 maps to countryIso, and countryID maps to a nullable Int
 * that stays null when absent.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName

class Country {
    @SerializedName("countryName")
    var name: String? = null

    @SerializedName("hasStates")
    var hasStates = false

    @SerializedName("countryISO2")
    var countryIso: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("countryID")
    var countryId: Int? = null
}
