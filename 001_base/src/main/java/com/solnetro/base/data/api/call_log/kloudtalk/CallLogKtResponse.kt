/*
 * Holds one call-log result: aggregate totals and rates, plus the list of Data call records.
 */
package com.solnetro.base.data.api.call_log.kloudtalk

data class CallLogKtResponse(
    val acd: Int,
    val asr: Double,
    val `data`: List<Data>,
    val totalCalls: Int,
    val totalDuration: Int,
    val totalFailedCalls: Int,
    val totalSuccessfulCalls: Int
)
