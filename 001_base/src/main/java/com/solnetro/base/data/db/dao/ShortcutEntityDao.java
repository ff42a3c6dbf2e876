/*
 * Declares Room queries on the shortcut_entity table that fetch or delete rows by group_id, number
 * or shortcut_id, check whether a row exists by group_id or number, and delete everything; any
 * other operations come from BaseDao for ShortcutEntity.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.solnetro.base.data.db.entities.ShortcutEntity;

@Dao
public interface ShortcutEntityDao extends BaseDao<ShortcutEntity> {
    /**
     * Returns null when no row matches; if several rows match, only the first is returned.
     */
    @Query("select * from shortcut_entity where group_id=:groupId")
    public ShortcutEntity getShortcutEntityByGroupId(String groupId);

    /**
     * Room turns the count into a boolean: 0 gives false, and any count from 1 up gives true.
     */
    @Query("select count(*) from shortcut_entity where group_id=:groupId")
    public boolean hasShortcutEntityByGroupId(String groupId);

    @Query("delete from shortcut_entity where group_id=:groupId")
    public void deleteShortcutEntityByGroupId(String groupId);

    @Query("select * from shortcut_entity where number=:number")
    public ShortcutEntity getShortcutEntityByNumber(String number);

    @Query("select count(*) from shortcut_entity where number=:number")
    public boolean hasShortcutEntityByNumber(String number);

    @Query("delete from shortcut_entity where number=:number")
    public void deleteShortcutEntityByNumber(String number);

    @Query("select * from shortcut_entity where shortcut_id=:shortcutId")
    public ShortcutEntity getShortcutEntityByShortcutId(String shortcutId);

    @Query("delete from shortcut_entity where shortcut_id=:shortcutId")
    public void deleteShortcutEntityByShortcutId(String shortcutId);

    /**
     * Returns how many rows the delete removed.
     */
    @Query("DELETE FROM shortcut_entity")
    public int deleteAllShortcuts();
}
