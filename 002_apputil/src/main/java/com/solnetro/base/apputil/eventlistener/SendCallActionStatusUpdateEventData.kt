/*
 * Event payload carrying a caller id with its mute, video and hold statuses as integer codes.
 */
package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

class SendCallActionStatusUpdateEventData(
    val callerID: String,
    val muteStatus: Int,
    val videoStatus: Int,
    val holdStatus: Int
) : EventData()
