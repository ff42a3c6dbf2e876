package com.solnetro.base.apputil.eventlistener

import com.solnetro.base.apputil.dialer.EventData

/**
 * Event payload bundling a group's name, members, admins, type, image, and its encryption and
 * history flags.
 */
class CreateGroupData(val groupName :String,val members :MutableList<String>,val adminList :MutableList<String>,val groupType : Int,val groupImage :String,val isEncrypted: Boolean,val showPreviousHistory :Boolean): EventData() {
}
