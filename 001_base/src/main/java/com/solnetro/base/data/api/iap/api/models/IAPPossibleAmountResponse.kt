/*
 * Gson model for the possible-amounts reply: a list of options plus a message and status code.
 * Every field is nullable and stays null when absent.
 */
package com.solnetro.base.data.api.iap.api.models

import com.google.gson.annotations.SerializedName

data class IAPPossibleAmountResponse(
    @SerializedName("data")
    val data: List<IAPPossibleAmount>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null
)
