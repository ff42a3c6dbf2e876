/*
 * One call-log record read by Gson, with call_cost and dialed_no mapped from snake-case keys, and
 * a mutable callID that defaults to null.
 */
package com.solnetro.base.data.api.call_log

import com.google.gson.annotations.SerializedName

data class Cdr(
    val callType: Int,
    @SerializedName("call_cost")
    val callCost: Double,
    val callerID: String,
    val cdrID: String,
    val connectTimestamp: Long,
    @SerializedName("dialed_no")
    val dialedNo: String,
    val duration: Int,
    val region: String,
    val si: Int,
    var callID: String? = null,
)
