/*
 * Gson model wrapping a city list; @JvmField exposes cities to Java as a plain field.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName

class CityResponse {
    @SerializedName("statusCode")
    var statusCode = 0

    @JvmField
    @SerializedName("cities")
    var cities: ArrayList<City?> = ArrayList<City?>()
}
