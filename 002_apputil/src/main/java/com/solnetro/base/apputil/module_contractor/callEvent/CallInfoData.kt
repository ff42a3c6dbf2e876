/*
 * Equality and hashCode use only callerId and number; the mutable name, picture and status
 * declared in the body are left out.
 */
package com.solnetro.base.apputil.module_contractor.callEvent

data class CallInfoData(val callerId: String, val number: String) {
    var name: String = ""
    var profilePicture: String = ""
    var callerStatus: String = ""
}
