/*
 * Room row keyed by a processed number, holding a name, caller id, two integer sending statuses, a
 * native-contact flag and a last send time.
 */
package com.solnetro.base.data.db.entities.subscribe;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "subscriber_sender_entity")
public class SubscriberSenderEntity {

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "caller_id")
    public String callerId;

    /**
     * The key is not generated, so callers must set it, and no two rows can share a processed
     * number.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    @ColumnInfo(name = "processed_number")
    public String processedNumber = "";

    @ColumnInfo(name = "subscriber_sending_status")
    public int subscriberSendingStatus;

    @ColumnInfo(name = "un_subscriber_sending_status")
    public int unSubscriberSendingStatus;

    @ColumnInfo(name = "is_number_in_native_db")
    public boolean isNumberInNativeContact;

    @ColumnInfo(name = "last_send_time")
    public long lastSendTime;
}
