/*
 * Carries an incoming call's number, HeadsUp flag, video and group flags and call window intent.
 */
package com.solnetro.base.apputil.eventlistener

import android.content.Intent
import com.solnetro.base.apputil.dialer.EventData

class ShowIncomingCallNotificationLowPriority(
    val number: String,
    val HeadsUp: Boolean,
    val isVideoCall: Boolean,
    val isGroupCall: Boolean,
    val callWindowIntent: Intent
) : EventData()
