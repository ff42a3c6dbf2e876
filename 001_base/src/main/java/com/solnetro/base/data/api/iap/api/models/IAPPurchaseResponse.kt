/*
 * Gson-mapped purchase reply whose message and status code are both nullable and default to null
 * when the JSON omits them.
 */
package com.solnetro.base.data.api.iap.api.models

import com.google.gson.annotations.SerializedName

data class IAPPurchaseResponse(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("statusCode")
    val statusCode: Int? = null
)
