/*
 * Holds one company account's details as parsed by Gson. Each property reads the JSON key named in
 * its @SerializedName, and most of those keys carry an m_ prefix. Renaming a Kotlin property is
 * therefore harmless, but changing an annotation string changes which key is read.
 */
package com.solnetro.base.data.api.kloudtalk.dashboard

import com.google.gson.annotations.SerializedName

data class CompanyData(
    @SerializedName("m_companyName")
    val companyName: String,
    @SerializedName("m_name")
    val name: String,
    @SerializedName("clStatus")
    val clStatus: Int,
    @SerializedName("totalLimit")
    val totalLimit: Double,
    @SerializedName("m_reference")
    val reference: String,
    @SerializedName("m_mobileNo")
    val mobileNo: String,
    @SerializedName("m_vatRegNo")
    val vatRegNo: String,
    @SerializedName("m_accountID")
    val accountID: Int,
    @SerializedName("m_email")
    val email: String
)
