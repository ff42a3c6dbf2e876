package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

/**
 * Event payload carrying a number or group id, a status string, and a group call flag.
 */
class RunningCallData(val NumberOrGroupId: String,val status: String,val isGroupCall: Boolean) : EventData() {
}
