/*
 * Gson reads the JSON key "data" into a CompanyData through this wrapper, which fetchAccountInfo
 * returns.
 */
package com.solnetro.base.data.api.kloudtalk.dashboard

import com.google.gson.annotations.SerializedName

data class AccountInfo(
    @SerializedName("data")
    val data: CompanyData
)
