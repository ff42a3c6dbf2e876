/*
 * Maps one bill record, and each SerializedName gives the capitalized JSON key that Gson reads
 * into the property.
 */
package com.solnetro.base.data.api.telephoneBill

import com.google.gson.annotations.SerializedName

data class Bills (
    @SerializedName("BillNo") val billNo : String,
    @SerializedName("OverdueAmount") val overdueAmount : Int = 0,
    @SerializedName("BTCLAmount") val btclAmount : Int,
    @SerializedName("VAT") val vat : Int,
    @SerializedName("BillMonth") val billMonth : Int,
    @SerializedName("BillYear") val billYear : Int,
    @SerializedName("Name") val name : String
)
