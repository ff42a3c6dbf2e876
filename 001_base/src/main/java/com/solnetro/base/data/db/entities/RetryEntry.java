/*
 * Room entity keyed by caller id, so each caller id has at most one pending retry. exactRetryTime
 * is a Date and needs a type converter registered on the database; retryTime, retryCount and type
 * are plain ints.
 */
package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A message or request waiting to be sent again, keyed by its caller id.
 */
@Entity(tableName = "retry")
public class RetryEntry {
    @PrimaryKey
    @ColumnInfo(name = "callerid")
    @NonNull
    public String callerId;

    @ColumnInfo(name = "number")
    public String number;

    @ColumnInfo(name = "exact_retry_time")
    public Date exactRetryTime;

    @ColumnInfo(name = "retry_time")
    public int retryTime;

    @ColumnInfo(name = "retry_count")
    public int retryCount;

    @ColumnInfo(name = "type")
    public int type;

    /**
     * This id string is a separate column and is not the primary key.
     */
    @ColumnInfo(name = "id")
    public String id;
}
