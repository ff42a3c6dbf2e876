/*
 * Room entity keyed by shortcutId; groupId or number names the chat the shortcut opens. Room reads
 * and writes the private fields through the getters and setters.
 */
package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A home screen shortcut for a chat with a number or group.
 */
@Entity(tableName = "shortcut_entity")
public class ShortcutEntity {
    @ColumnInfo(name = "group_id")
    private String groupId;

    @ColumnInfo(name = "number")
    private String number;

    /**
     * The primary key, so each shortcut id is stored only once.
     */
    @PrimaryKey
    @ColumnInfo(name = "shortcut_id")
    @NonNull
    private String shortcutId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getShortcutId() {
        return shortcutId;
    }

    public void setShortcutId(String shortcutId) {
        this.shortcutId = shortcutId;
    }
}
