/*
 * Carries one row of a call log query into Java. Room fills each field from the result column
 * named in its ColumnInfo, so any query feeding this class must select or alias its columns to
 * exactly these names.
 */
package com.solnetro.base.data.db.entities.callLog;

import androidx.room.ColumnInfo;

import java.util.Date;

/**
 * One row of the call log listings: the call's columns with the contact name and block state
 * joined in.
 */
public class QueryItemCallLogList {
    @ColumnInfo(name = "callId")
    public String callId;

    @ColumnInfo(name = "number")
    public String number;

    @ColumnInfo(name = "processed_number")
    public String processedNumber;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "isBlocked")
    public boolean isBlocked;

    /**
     * The query's type column lands in callLogType, kept apart from callType, which comes from
     * call_type.
     */
    @ColumnInfo(name = "type")
    public int callLogType;

    /**
     * Room has no native Date column type, so the database must register a type converter for this
     * field.
     */
    @ColumnInfo(name = "date")
    public Date date;

    @ColumnInfo(name = "duration")
    public long duration;

    @ColumnInfo(name = "call_type")
    public int callType;

    @ColumnInfo(name = "record_file_path")
    public String recordFilePath;

    @ColumnInfo(name = "call_rate")
    public float callRate;

    @ColumnInfo(name = "is_video_call")
    public boolean isVideoCall;

    @ColumnInfo(name = "groupid")
    public String groupId;

    @ColumnInfo(name = "onlineStatus")
    public int onlineStatus;
}
