/*
 * Reads and deletes MESSAGE_HISTORY_TIME_TABLE rows keyed by group_or_user, with the members
 * inherited from BaseDao.
 */
package com.solnetro.base.data.db.dao;

import android.database.Cursor;
import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.message.MessageHistoryTime;

import java.util.List;

/**
 * Time windows of fetched message history.
 */
@Dao
public interface MessageHistoryTimeDao extends BaseDao<MessageHistoryTime> {
    @Query("SELECT * FROM MESSAGE_HISTORY_TIME_TABLE")
    List<MessageHistoryTime> getAll();

    @Query("SELECT DISTINCT group_or_user FROM MESSAGE_HISTORY_TIME_TABLE")
    List<String> getAllGroupOrNumber();

    /**
     * Rows come sorted by group_or_user and then from_date, so each id's entries sit together in
     * start order; the caller must close the Cursor.
     */
    @Query("SELECT * FROM MESSAGE_HISTORY_TIME_TABLE WHERE group_or_user IN (:userOrGroupIds) ORDER BY group_or_user, from_date")
    Cursor getTimeLineItemOrderByUserOrGroupIDAndStartDate(List<String> userOrGroupIds);

    @Query("SELECT * FROM MESSAGE_HISTORY_TIME_TABLE WHERE group_or_user=:userOrGroupId")
    Cursor getTimeLineItemByUserOrGroupID(String userOrGroupId);

    /**
     * An empty id list matches no rows, so nothing is deleted.
     */
    @Query("DELETE FROM MESSAGE_HISTORY_TIME_TABLE WHERE group_or_user IN (:userOrGroupIds)")
    void deleteSelectedTimeLineEntries(List<String> userOrGroupIds);
}
