/*
 * Maps each hidden_message row to one object whose id SQLite assigns; it holds plain column values
 * and no logic.
 */
package com.solnetro.base.data.db.entities.message;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A chat hidden behind a PIN code.
 */
@Entity(tableName = "hidden_message")
public class HiddenMessage {
    /**
     * With autoGenerate, an id of 0 on insert counts as unset and SQLite picks the next rowid, so
     * new objects can leave it alone.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    @ColumnInfo(name = "number")
    public String number;

    @ColumnInfo(name = "groupid")
    public String groupId;

    @ColumnInfo(name = "is_encrypted")
    public boolean isEncrypted;

    @ColumnInfo(name = "pin_code")
    public String pin_code;

    @ColumnInfo(name = "is_group_chat")
    public boolean isGroupChat;
}
