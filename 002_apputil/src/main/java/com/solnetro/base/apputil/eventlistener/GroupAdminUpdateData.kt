package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

/**
 * Event payload carrying a group id, an admin list, and an isAdminAdded flag.
 */
class GroupAdminUpdateData(val groupId :String,val adminList :MutableList<String>,val isAdminAdded:Boolean): EventData() {
}
