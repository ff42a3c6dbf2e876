/*
 * Room queries that read eligibility rows by caller and wipe the whole table.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.GroupMessageEligible;

import java.util.List;

/**
 * Message allowances of callers in groups.
 */
@Dao
public interface GroupMessageEligibleDao extends BaseDao<GroupMessageEligible> {
    @Query("SELECT * from group_message_eligible_table")
    List<GroupMessageEligible> getAll();

    /**
     * Reads eligibleCount from a matching row. When the caller has no row, Room yields 0, so a
     * missing caller and a zero count look the same.
     */
    @Query("SELECT eligibleCount FROM GROUP_MESSAGE_ELIGIBLE_TABLE WHERE callerid=:callerId")
    int eligiblePersonCountByCallId(String callerId);

    /**
     * Room turns the count into true only when some row matches all three values.
     */
    @Query("SELECT COUNT(*) FROM GROUP_MESSAGE_ELIGIBLE_TABLE WHERE groupid=:groupId AND callerid=:callerId AND eligibleCount=:eligibleCount")
    boolean checkIfDataExists(String groupId, String callerId, int eligibleCount);

    /**
     * Returns how many rows were deleted.
     */
    @Query("DELETE FROM GROUP_MESSAGE_ELIGIBLE_TABLE")
    int deleteAllGroupMessageEligibles();
}
