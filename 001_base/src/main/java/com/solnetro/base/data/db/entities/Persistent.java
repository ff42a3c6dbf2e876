/*
 * Room entity of string pairs: id is the primary key, so each id has at most one row and one
 * value.
 */
package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored key and value.
 */
@Entity(tableName = "persistent")
public class Persistent {
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    public String id;

    @ColumnInfo(name = "value")
    public String value;
}
