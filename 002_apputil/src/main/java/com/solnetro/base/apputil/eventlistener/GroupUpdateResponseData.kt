package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

/**
 * Event payload carrying a nullable group id and a success flag for a group update.
 */
class GroupUpdateResponseData(val groupId: String?,val isSucceed :Boolean): EventData() {
}
