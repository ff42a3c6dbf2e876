/*
 * Gson model for one amount option; any field missing from the JSON stays null.
 */
package com.solnetro.base.data.api.iap.api.models

import com.google.gson.annotations.SerializedName

data class IAPPossibleAmount(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("id")
    val id: String? = null
)
