package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnetro.base.data.db.entities.message.MessageNotificationStatus;

import java.util.List;

@Dao
public interface MessageNotificationStatusDao extends BaseDao<MessageNotificationStatus> {

    /**
     * REPLACE keys on number_group_id, so setting a status again for the same id overwrites the
     * earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void setNotificationStatus(MessageNotificationStatus obj);

    @Query("SELECT * FROM message_notification_status")
    List<MessageNotificationStatus> getAll();

    /**
     * Get Notification Status of a User or Mobile Number
     * @param n User or Mobile Number
     * @return stored status, or 0 when no entry exists
     */
    @Query("SELECT notification_status from message_notification_status where number_group_id=:n")
    int getNotificationStatus(final String n);

    /**
     * Returns how many status rows were removed; 0 when the table was already empty.
     */
    @Query("DELETE FROM message_notification_status")
    int deleteAllMessageNotificationStatuses();
}
