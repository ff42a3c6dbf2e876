package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A call rate for a country and operator.
 */
@Entity(tableName = "rate_table")
public class Rate {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    @ColumnInfo(name = "country")
    @NonNull
    public String country;

    @ColumnInfo(name = "operator")
    @NonNull
    public String operator;

    @ColumnInfo(name = "call_rate")
    @NonNull
    public String callRate;
}
