/*
 * Event payload carrying a call id and its status as a string.
 */
package com.solnetro.base.apputil.module_contractor.callEvent

data class CallEventStatusData(
    override val callId: String,
    val status: String
) : CallEventData(callId)
