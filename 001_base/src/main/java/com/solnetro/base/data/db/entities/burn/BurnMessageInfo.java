/*
 * Room entity keyed by number, not by callerId, so each number holds at most one row of burn
 * settings. The entry time is a long, while the burn time and the timer index are ints.
 */
package com.solnetro.base.data.db.entities.burn;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Burn (self-destruct) settings of one message for a number.
 */
@Entity(tableName = "burn_message_info")
public class BurnMessageInfo {
    /**
     * This field is nullable and is not part of the key.
     */
    @ColumnInfo(name = "callerId")
    public String callerId;

    @PrimaryKey
    @ColumnInfo(name = "number")
    @NonNull
    public String number;

    @ColumnInfo(name = "entry_type")
    public int entryType;

    @ColumnInfo(name = "burn_entry_time")
    public long burnEntryTime;

    @ColumnInfo(name = "burn_time")
    public int burnTime;

    @ColumnInfo(name = "burn_timer_index")
    public int burnTimeIndex;

    @ColumnInfo(name = "messagetype")
    public int messageType;
}
