/*
 * Room entity with no tableName, so its table takes the class name. Rows are keyed by callId, and
 * count is stored as text.
 */
package com.solnetro.base.data.db.entities.callLog;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity

public class TestQueryItemCallLogList {


    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "callId")
    public String callId;

    @ColumnInfo(name = "number")
    public String number;

    @ColumnInfo(name = "count")
    public String count;

}
