package com.solnetro.base.data.db.entities.callLog;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One call in the call history; rows with is_deleted set stay stored but are hidden from the lists.
 */
@Entity(tableName = "log",
        indices = {@Index(value = {"number"}), @Index(value = {"callId"}), @Index(value = {"consecutive_id"}), @Index(value = {"call_type"}), @Index(value = {"number", "processed_number"}), @Index(value = {"processed_number"})})
public class CallLog {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    @ColumnInfo(name = "callId")
    @NonNull
    public String callId;

    @ColumnInfo(name = "number")
    @NonNull
    public String number;

    // The field callLogType maps to the column named type, which is separate from call_type below.
    @ColumnInfo(name = "type")
    public int callLogType;

    @ColumnInfo(name = "call_type")
    public int callType;

    @ColumnInfo(name = "call_rate")
    public double callRate;

    @ColumnInfo(name = "is_video_call")
    public boolean isVideoCall;

    // The Date is stored through a type converter registered on the database.
    @ColumnInfo(name = "date")
    @NonNull
    public Date date;

    @ColumnInfo(name = "duration")
    public int duration;

    @ColumnInfo(name = "processed_number")
    public String processedNumber;

    @ColumnInfo(name = "record_file_path")
    public String recorderFilePath;

    @ColumnInfo(name = "groupid")
    public String groupId;

    // Deletion is an int flag; the SQL default of 0 makes rows inserted without this column count
    // as not deleted.
    @ColumnInfo(name = "is_deleted", defaultValue = "0")
    public int isDeleted;

    // An indexed long whose SQL default is 0 for rows that omit it.
    @ColumnInfo(name = "consecutive_id", defaultValue = "0")
    public long consecutiveId;
}
