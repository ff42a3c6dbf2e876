/*
 * Room DAO for per-target custom notification settings in CUSTOM_NOTIFICATION_PARAM. Writes come
 * from BaseDao; the methods here only read and bulk-delete.
 */
package com.solnetro.base.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.CustomNotificationParam;

import java.util.List;

/**
 * Per-chat notification settings, keyed by target.
 */
@Dao
public interface CustomNotificationParamsDao extends BaseDao<CustomNotificationParam> {
    @Query("SELECT * FROM CUSTOM_NOTIFICATION_PARAM")
    List<CustomNotificationParam> getAll();

    @Query("SELECT * FROM CUSTOM_NOTIFICATION_PARAM WHERE target=:target")
    CustomNotificationParam getCustomNotificationParam(String target);

    /**
     * Room turns the COUNT into a boolean, so any nonzero count, duplicates included, gives true.
     * A target with no row, or with custom_notification_enable not 1, gives false.
     */
    @Query("SELECT COUNT(*) FROM CUSTOM_NOTIFICATION_PARAM WHERE target=:target AND custom_notification_enable=1")
    boolean isCustomNotificationEnable(String target);

    @Query("SELECT COUNT(*) FROM CUSTOM_NOTIFICATION_PARAM WHERE target=:target")
    boolean isCustomNotificationExists(String target);

    /**
     * Only enabled rows are emitted. Observers get a fresh list after writes to the table.
     */
    @Query("SELECT * FROM CUSTOM_NOTIFICATION_PARAM WHERE custom_notification_enable=1")
    LiveData<List<CustomNotificationParam>> getNotificationLiveDataAll();

    /**
     * Returns how many rows were removed, which is 0 on an empty table.
     */
    @Query("DELETE FROM CUSTOM_NOTIFICATION_PARAM")
    int deleteAllCustomNotificationParams();
}
