/*
 * Maps the topuplog table, one row per top-up, with status and date kept as plain long numbers.
 */
package com.solnetro.base.data.db.entities.topup;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One top-up request and its status.
 */
@Entity(tableName = "topuplog")
public class TopUpLog {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public long _id;

    /**
     * topupid is a column separate from the generated _id key, and nothing here makes it unique.
     */
    @ColumnInfo(name = "topupid")
    public long topupid;

    @ColumnInfo(name = "number")
    @NonNull
    public String number;

    @ColumnInfo(name = "amount")
    @NonNull
    public String amount;

    @ColumnInfo(name = "status")
    public long status;

    @ColumnInfo(name = "date")
    public long date;
}
