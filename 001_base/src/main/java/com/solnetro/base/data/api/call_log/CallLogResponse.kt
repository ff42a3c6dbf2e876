/*
 * Holds a call-log reply with a count, a nullable record list and a result code.
 */
package com.solnetro.base.data.api.call_log

data class CallLogResponse(
    val cdrCount: Int,
    val cdrs: List<Cdr>?,
    val result: Int
)
