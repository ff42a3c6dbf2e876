/*
 * Room table holding one integer notification status per number group, keyed by the group id; the
 * empty constructor serves Room and the two-argument one fills both columns.
 */
package com.solnetro.base.data.db.entities.message;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "message_notification_status")
public class MessageNotificationStatus {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "number_group_id")
    public String numberGroupId = "";

    /**
     * Stays 0 unless set through the two-argument constructor or directly.
     */
    @ColumnInfo(name = "notification_status")
    public int notificationStatus = 0;

    public MessageNotificationStatus() {
    }

    public MessageNotificationStatus(String target, int status) {
        this.numberGroupId = target;
        this.notificationStatus = status;
    }


}
