/*
 * Gson model of one city entry. cityID maps to a nullable Long, and cityCode to an Int that
 * defaults to 0.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName

class City {
    @SerializedName("cityName")
    var name: String? = null

    @SerializedName("citySubPrefixList")
    var citySubPrefixList: String? = ""

    @SerializedName("cityCode")
    var cityCode = 0

    @SerializedName("cityID")
    var cityID: Long? = 0
}
