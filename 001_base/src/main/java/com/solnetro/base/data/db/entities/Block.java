/*
 * Room entity for the block table: number is the primary key, so each number is stored once; _id
 * is a plain column.
 */
package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A blocked number.
 */
@Entity(tableName = "block")
public class Block {
    @ColumnInfo(name = "_id")
    public long _id;

    @PrimaryKey
    @ColumnInfo(name = "number")
    @NonNull
    public String number;
}
