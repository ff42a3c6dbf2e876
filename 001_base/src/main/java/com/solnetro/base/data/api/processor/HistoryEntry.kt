/*
 * Holds one history record as a mutable set of properties. Every property has a default, so an
 * entry can be created empty and filled in one field at a time. The hand-written toString prints
 * every property.
 */
package com.solnetro.base.data.api.processor

class HistoryEntry{
    var fromUser: String = ""
    var fromTag: String = ""
    var toUser: String = ""
    var message: String = ""
    var timestamp: Long = 0
    var status: Int = 0
    var groupId: String = ""
    var callId: String = ""
    var editCount : Int = 0
    var futureTimestamp = 0L
    var multipart = 0
    var totalpart = 0
    /**
     * Defaults to -1, while the other numeric fields default to zero, so an unset value stays
     * distinct from zero.
     */
    var burnAfterInSecond: Int = -1
    var filePath = ""
    var itelInfo = ""
    var showOriginalTimeStamp = false
    var isReadyForView = true
    /**
     * Declared as Short, so the literal 0 compiles only because it is a constant. Assigning an Int
     * variable here needs toShort().
     */
    var isMultiCast: Short = 0

    /**
     * The class is not a data class, so equals and hashCode stay identity-based.
     */
    override fun toString(): String {
        return "HistoryEntry(fromUser='$fromUser', fromTag='$fromTag', toUser='$toUser', message='$message', timestamp=$timestamp, status=$status, groupId='$groupId', callId='$callId', editCount=$editCount, futureTimestamp=$futureTimestamp, multipart=$multipart, totalpart=$totalpart, burnAfterInSecond=$burnAfterInSecond, filePath='$filePath', itelInfo='$itelInfo', showOriginalTimeStamp=$showOriginalTimeStamp, isReadyForView=$isReadyForView, isMultiCast=$isMultiCast)"
    }

}
