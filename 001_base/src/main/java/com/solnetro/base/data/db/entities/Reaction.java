package com.solnetro.base.data.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored reaction. The id is assigned by Room on insert while left at 0.
 */
@Entity(tableName = "reaction")
public class Reaction {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "reaction_index")
    public int reactionIndex;

    @ColumnInfo(name = "reaction_time")
    public long reactionTime;

    @ColumnInfo(name = "sender")
    public String sender;

    @ColumnInfo(name = "ocid")
    public String ocid;
}
