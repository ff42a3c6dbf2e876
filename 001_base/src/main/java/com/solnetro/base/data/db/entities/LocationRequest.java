/*
 * Room entity keyed by number, so each number has at most one pending request; _id is a plain
 * column, not the key.
 */
package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A pending location request for a number, with its expiry time.
 */
@Entity(tableName = "location_request_table")
public class LocationRequest {
    @ColumnInfo(name = "_id")
    public int _id;

    @PrimaryKey
    @ColumnInfo(name = "number")
    @NonNull
    public String number;

    /**
     * Room can store a Date only through a type converter, so the database must register one.
     */
    @ColumnInfo(name = "location_request_expire_time")
    public Date locationRequestExpireTime;
}
