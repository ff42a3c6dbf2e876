/*
 * Room entity keyed by the int _id, not by caller id or group, so the same caller id and group can
 * appear in more than one row.
 */
package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * How many messages a caller id may still send in a group.
 */
@Entity(tableName = "group_message_eligible_table")
public class GroupMessageEligible {
    @PrimaryKey
    @ColumnInfo(name = "_id")
    public int _id;

    /**
     * The callId field maps to the column named callerid.
     */
    @ColumnInfo(name = "callerid")
    @NonNull
    public String callId;

    @ColumnInfo(name = "groupid")
    public String groupId;

    @ColumnInfo(name = "eligibleCount")
    public int eligibleCount;
}
