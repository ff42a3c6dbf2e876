package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

/**
 * Event payload holding only a group id, for a group info fetch request.
 */
class GroupInfoFetchRequestData(val groupId :String): EventData() {
}
