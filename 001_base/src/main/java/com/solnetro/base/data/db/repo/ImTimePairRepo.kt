/*
 * Records the time ranges over which chat messages were fetched for a user or group as ImTimePair
 * rows. Each new range is merged with the stored rows the DAO matches, so the table keeps fewer,
 * wider spans. insertNewPair resolves the end time, collects the matching rows, widens the new
 * range to cover them, deletes them and inserts one merged row. The other members read ranges back
 * as lists or LiveData, or clear them all.
 */
package com.solnetro.base.data.db.repo

import androidx.lifecycle.LiveData
import androidx.room.Transaction
import com.solnetro.base.data.db.AppDatabase
import com.solnetro.base.data.db.entities.ImTimePair
import com.solnetro.base.data.preference.PreferenceDataManager
import com.revesoft.itelmobiledialer.imbackend.wsdto.models.Message
import com.revesoft.logger.Timber
import java.text.SimpleDateFormat
import java.util.Date

object ImTimePairRepo {
    fun get(): ImTimePairRepo {
        return this
    }

    /**
     * format and format2 build the log lines below.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS a")
    val format2 = SimpleDateFormat("HH:mm:ss.SSS")
    val format3 = SimpleDateFormat("ss.SSS")


    /**
     * Takes the start of the range from last.time and delegates to the timestamp overload.
     */
    @Transaction
    fun insertNewPair(
        first: Message, last: Message, groupID: Long?, toUser: String?,
        toTimeStampGiven: Long
    ) {
        insertNewPair(last.time, groupID, toUser, toTimeStampGiven)
    }

    @Transaction
    fun insertNewPair(
        fromTimestamp: Long,
        groupID: Long?,
        toUser: String?,
        toTimeStampGiven: Long
    ) {
        // A non-positive end counts as not given, so PreferenceDataManager.getAdjustedTime()
        // supplies it.
        var toTimeStamp = toTimeStampGiven
        if (toTimeStamp <= 0) {
            toTimeStamp = PreferenceDataManager.getAdjustedTime()
        }
        Timber.d("Im Fetched from ${ImTimePairRepo.format.format(fromTimestamp)} to toTimeStamp ${ImTimePairRepo.format.format(toTimeStamp)} diff ${toTimeStamp - fromTimestamp}}")

        // A group chat needs a non-null, non-negative groupID. For example, groupID = -1 is
        // handled as a user chat, although groupId is still stored as "-1".
        val isGroup = groupID?.takeIf { it >= 0 } != null
        val timePair = ImTimePair()
        timePair.fromTime = Date(fromTimestamp)
        timePair.toTime = Date(toTimeStamp)
        timePair.pairId = "${fromTimestamp}_|^|_${toTimeStamp}_${toUser}"
        groupID?.apply {
            timePair.groupId = this.toString()
        }

        timePair.userId = toUser
        if (!isGroup) {
            toUser?.apply {
                // Each returned row is folded in: fromTime takes the earlier start and toTime the
                // later end, then the row is deleted. For example, new 100–200 plus stored 50–150
                // gives 50–200. Bounds accumulate across rows, so several matches collapse into
                // one.
                for (pair in ImTimePairRepo.getMatchedUserPairs(
                    this,
                    toTimeStamp,
                    fromTimestamp
                )) {
                    Timber.e(
                        "Overlapped ${ImTimePairRepo.format2.format(fromTimestamp)} to ${ImTimePairRepo.format2.format(toTimeStamp)} in ${ImTimePairRepo.format2.format(pair.fromTime)} to ${ImTimePairRepo.format2.format(pair.toTime)}"
                    )
                    timePair.fromTime = pair.fromTime.coerceAtMost(timePair.fromTime)
                    timePair.toTime = pair.toTime.coerceAtLeast(timePair.toTime)
                    Timber.w("Deleting $pair")
                    AppDatabase.get().getImTimePairDao().delete(pair)
                }
            }
        } else {
            groupID?.apply {
                // Same fold as the user branch, but matched by the group id string.
                for (pair in ImTimePairRepo.getMatchedGroupPairs(
                    this.toString(),
                    toTimeStamp,
                    fromTimestamp
                )) {
                    Timber.e(
                        "Overlapped ${ImTimePairRepo.format2.format(fromTimestamp)} to ${ImTimePairRepo.format2.format(toTimeStamp)} in ${ImTimePairRepo.format2.format(pair.fromTime)} to ${ImTimePairRepo.format2.format(pair.toTime)}"
                    )
                    timePair.fromTime = pair.fromTime.coerceAtMost(timePair.fromTime)
                    timePair.toTime = pair.toTime.coerceAtLeast(timePair.toTime)
                    Timber.w("Deleting $pair")
                    AppDatabase.get().getImTimePairDao().delete(pair)
                }
            }
        }

        // Rebuilt from the merged bounds and both ids, so the key reflects the stored range. For
        // example, a user chat gives 50_|^|_200_u1_null.
        timePair.pairId =
            "${timePair.fromTime.time}_|^|_${timePair.toTime.time}_${toUser}_${groupID}"
        Timber.w("Inserting $timePair")
        // Inserted after the deletes, so the merged row replaces the rows it absorbed instead of
        // sitting beside them.
        AppDatabase.get().getImTimePairDao().insert(timePair)
    }


    private fun getMatchedGroupPairs(
        groupId: String, toTimeStamp: Long, fromTimestamp: Long
    ): List<ImTimePair> {
        return AppDatabase.get().getImTimePairDao()
            .getMatchedGroupPairs(groupId, toTimeStamp, fromTimestamp)
    }

    private fun getMatchedUserPairs(
        toUser: String, toTimeStamp: Long, fromTimestamp: Long
    ): List<ImTimePair> {
        return AppDatabase.get().getImTimePairDao()
            .getMatchedUserPairs(toUser, toTimeStamp, fromTimestamp)
    }

    fun mergePairsForUser(userId: String) {
        val pairs = getAllTimePairsForThisUser(userId)
        val merged: MutableList<ImTimePair> = ArrayList()
        var i = 1
        val sz = pairs.size
        while (i <= sz) {
            if (i != sz) break
            i++
        }
    }

    private fun getAllTimePairsForThisUser(userId: String): List<ImTimePair> {
        return AppDatabase.get().getImTimePairDao().getAllTimePairsForThisUser(userId)
    }

    /**
     * isGroupChat picks the user or the group query, and target is matched as a user id or a group
     * id accordingly.
     */
    fun getAllLiveTimePairsForThisUser(
        target: String, isGroupChat: Boolean
    ): LiveData<List<ImTimePair>> {
        return if (!isGroupChat) {
            AppDatabase.get().getImTimePairDao().getAllLiveTimePairsForThisUser(target)
        } else {
            AppDatabase.get().getImTimePairDao().getAllLiveTimePairsForThisGroup(target)
        }
    }

    fun deleteAllPairs() {
        AppDatabase.get().getImTimePairDao().deleteAllPairs()
    }

    /**
     * Custom getter, so each read asks the DAO for a fresh LiveData instead of caching one.
     */
    val allLiveTimePairsForChatList: LiveData<List<ImTimePair>>
        get() = AppDatabase.get().getImTimePairDao().getAllLiveTimePairsForChatList()
}
