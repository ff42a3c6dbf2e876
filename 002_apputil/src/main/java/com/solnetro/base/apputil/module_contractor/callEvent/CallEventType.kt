/*
 * Kinds of call event that dispatchEvent passes to listeners along with a CallEventData.
 */
package com.solnetro.base.apputil.module_contractor.callEvent

enum class CallEventType {
    BROADCAST_MESSAGE_DISPLAY_STATUS_CALLID,
    BROADCAST_MESSAGE_DISPLAY_DURATION_CALLID,
    CALL_END,
    CONNECTION_STATUS
}
