package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

/**
 * Event payload carrying a number or group id, a call type string, and a group call flag.
 */
class RunningCallNotificationData(val NumberOrGroupId: String,val callType: String,val isGroupCall: Boolean) : EventData() {
}
