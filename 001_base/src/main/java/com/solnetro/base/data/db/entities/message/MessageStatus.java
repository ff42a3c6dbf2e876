/*
 * Maps message_status_table, where callerid and number together form the key, so each message has
 * at most one row per recipient number.
 */
package com.solnetro.base.data.db.entities.message;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Delivery and seen times of one message for one recipient.
 */
@Entity(tableName = "message_status_table",
        primaryKeys = {"callerid", "number"})
public class MessageStatus {
    // _id lies outside the key and is never auto-filled.
    @ColumnInfo(name = "_id")
    public int _id;

    @ColumnInfo(name = "callerid")
    @NonNull
    public String callerId;

    @ColumnInfo(name = "number")
    @NonNull
    public String number;

    @ColumnInfo(name = "delivery_time")
    public long deliveryTime;

    @ColumnInfo(name = "seen_time")
    public long seenTime;
}
