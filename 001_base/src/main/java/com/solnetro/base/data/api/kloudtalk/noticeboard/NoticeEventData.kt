/*
 * Event payload saying whether to show the notice board, with notifications and a last seen
 * position.
 */
package com.solnetro.base.data.api.kloudtalk.noticeboard

import com.solnetro.base.apputil.dialer.EventData
import com.solnetro.base.data.db.entities.BroadCastNotification

class NoticeEventData(
    val showNoticeBoard: Boolean,
    val notificationList: List<BroadCastNotification>,
    val lastSeenPosition: Int
) : EventData()
