/*
 * Event payload carrying a call id and its duration as text.
 */
package com.solnetro.base.apputil.module_contractor.callEvent

data class CallEventDurationData(
    override val callId: String,
    val duration: String
) : CallEventData(callId)
