/*
 * Gson model of a DID purchase reply. Fields missing from the JSON keep their defaults of 0, null
 * and false.
 */
package com.solnetro.base.data.api.did.api.models

import com.google.gson.annotations.SerializedName

class BuyDidResponse {
    @SerializedName("statusCode")
    var statusCode = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status = false
}
