/*
 * Event payload carrying a call id and whether that call is connected.
 */
package com.solnetro.base.apputil.module_contractor.callEvent

data class CallEventConnectionStatusData(
    override val callId: String,
    val isConnected: Boolean
) : CallEventData(callId)
