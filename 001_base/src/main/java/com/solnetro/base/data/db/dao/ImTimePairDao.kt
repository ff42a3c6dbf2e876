/*
 * Stores time ranges per user, per group, or for neither, and finds stored ranges that overlap a
 * new range. A row counts as user-only when groupId is NULL, '-1', empty or 'null'. The plain list
 * queries suit one-off reads, while the LiveData variants re-emit when imtimepair changes.
 */
package com.solnetro.base.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.solnetro.base.data.db.entities.ImTimePair

@Dao
interface ImTimePairDao : BaseDao<ImTimePair> {
    @Query("SELECT * FROM imtimepair WHERE groupId =:groupId ORDER BY fromTime")
    fun getAllTimePairsForThisGroup(groupId: String): List<ImTimePair>

    /**
     * Inclusive overlap test: stored 10–20 matches new 20–30 because 20 >= 20 and 10 <= 30. The
     * parameters come in the order toTimeNew, then fromTimeNew.
     */
    @Query("SELECT * FROM imtimepair WHERE groupId =:groupId AND ( toTime >= :fromTimeNew AND fromTime <= :toTimeNew)  ORDER BY fromTime")
    fun getMatchedGroupPairs(groupId: String, toTimeNew: Long, fromTimeNew: Long): List<ImTimePair>

    @Query("SELECT * FROM imtimepair WHERE userId =:userId AND (groupId IS NULL OR groupId = '-1' OR groupId = ''OR groupId = 'null') ORDER BY fromTime")
    fun getAllTimePairsForThisUser(userId: String): List<ImTimePair>

    @Query("SELECT * FROM imtimepair WHERE userId =:userId AND ( toTime >= :fromTimeNew AND fromTime <= :toTimeNew) AND (groupId IS NULL OR groupId = '-1' OR groupId = ''OR groupId = 'null') ORDER BY fromTime")
    fun getMatchedUserPairs(userId: String, toTimeNew: Long, fromTimeNew: Long): List<ImTimePair>

    @Query(" DELETE FROM imtimepair ")
    fun deleteAllPairs()


    @Query("SELECT * FROM imtimepair WHERE userId =:userId AND (groupId IS NULL OR groupId = '-1' OR groupId = ''OR groupId = 'null') ORDER BY fromTime")
    fun getAllLiveTimePairsForThisUser(userId: String): LiveData<List<ImTimePair>>

    @Query("SELECT * FROM imtimepair WHERE groupId =:target ORDER BY fromTime")
    fun getAllLiveTimePairsForThisGroup(target: String): LiveData<List<ImTimePair>>

    /**
     * Rows with neither a group nor a user; unlike the user queries, the string 'null' is not
     * treated as empty here.
     */
    @Query("SELECT * FROM imtimepair WHERE (groupId IS NULL OR groupId == '-1' OR groupId == '')  AND (userId IS NULL OR userId == '-1' OR userId == '')   ORDER BY fromTime")
    fun getAllLiveTimePairsForChatList(): LiveData<List<ImTimePair>>


}
