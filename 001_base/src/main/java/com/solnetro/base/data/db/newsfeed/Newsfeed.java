/*
 * Maps one newsfeed row keyed by an id the caller picks, since there is no autoGenerate. Room
 * builds rows through the three-argument constructor, and the DAO's OR ABORT insert fails on a
 * duplicate id.
 */
package com.solnetro.base.data.db.newsfeed;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The read status of one news feed item.
 */
@Entity(tableName = "newsfeed")
public class Newsfeed {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "category")
    @NonNull
    public String category;

    @ColumnInfo(name = "status")
    public int status;

    public Newsfeed(int id, @NonNull String category, int status) {
        this.id = id;
        this.category = category;
        this.status = status;
    }
}
