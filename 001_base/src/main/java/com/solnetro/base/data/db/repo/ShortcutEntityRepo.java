/*
 * Keeps the link between app shortcuts and the conversation each one opens. Each record is keyed
 * by either a group id or a phone number, plus its shortcut id. Lookups, existence checks and
 * deletions come in one variant per key, and each is forwarded to the DAO. A single eagerly
 * created instance is returned by get(), which is synchronized even though it only returns the
 * existing field.
 */
package com.solnetro.base.data.db.repo;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.ShortcutEntity;

public class ShortcutEntityRepo {
    private static ShortcutEntityRepo shortcutEntityRepo = new ShortcutEntityRepo();

    public static synchronized ShortcutEntityRepo get() {
        return shortcutEntityRepo;
    }

    private ShortcutEntityRepo() {
    }

    public ShortcutEntity getShortcutEntityByGroupId(String groupId) {
        return AppDatabase.get().shortcutEntityDao().getShortcutEntityByGroupId(groupId);
    }

    public boolean hasShortcutEntityForGroupId(String groupId) {
        return AppDatabase.get().shortcutEntityDao().hasShortcutEntityByGroupId(groupId);
    }

    public void deleteShortcutEntityByGroupId(String groupId) {
        AppDatabase.get().shortcutEntityDao().deleteShortcutEntityByGroupId(groupId);
    }

    public ShortcutEntity getShortcutEntityByNumber(String number) {
        return AppDatabase.get().shortcutEntityDao().getShortcutEntityByNumber(number);
    }

    public boolean hasShortcutEntityForNumber(String number) {
        return AppDatabase.get().shortcutEntityDao().hasShortcutEntityByNumber(number);
    }

    public void deleteShortcutEntityByNumber(String number) {
        AppDatabase.get().shortcutEntityDao().deleteShortcutEntityByNumber(number);
    }

    public ShortcutEntity getShortcutEntityByShortcutId(String shortcutId) {
        return AppDatabase.get().shortcutEntityDao().getShortcutEntityByShortcutId(shortcutId);
    }

    public void deleteShortcutEntityByShortcutId(String shortcutId) {
        AppDatabase.get().shortcutEntityDao().deleteShortcutEntityByShortcutId(shortcutId);
    }

    /**
     * Exactly one of groupId and number is filled. For a group, target becomes the groupId and
     * number stays null; otherwise target is stored as the number. For example, target "123" with
     * isGroup false gives number "123" and groupId null.
     */
    public void insertShortcutInfo(String target, boolean isGroup, String shortcutId) {
        ShortcutEntity shortcutEntity = new ShortcutEntity();
        shortcutEntity.setGroupId(isGroup ? target : null);
        shortcutEntity.setNumber(isGroup ? null : target);
        shortcutEntity.setShortcutId(shortcutId);
        AppDatabase.get().shortcutEntityDao().insert(shortcutEntity);
    }
}
