/*
 * Room entity keyed by target, so each chat or group has at most one row of settings. The ring
 * tone and channel fields are strings, and the vibration modes are ints.
 */
package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Ring tone, vibration and pop-up settings for one chat or group (target).
 */
@Entity(tableName = "custom_notification_param")
public class CustomNotificationParam {
    @PrimaryKey
    @ColumnInfo(name = "target")
    @NonNull
    public String target;

    @ColumnInfo(name = "call_ring_tone")
    public String callRingTone;

    @ColumnInfo(name = "call_vibration")
    public int callVibrationMode;

    @ColumnInfo(name = "popup_notification")
    public boolean popUpNotification;

    @ColumnInfo(name = "message_ring_tone")
    public String messageRingTone;

    @ColumnInfo(name = "message_vibration")
    public int messageVibrationMode;

    @ColumnInfo(name = "notification_id")
    public String notificationChannelID;

    @ColumnInfo(name = "custom_notification_enable")
    public boolean isCustomNotificationEnable;

    /**
     * The default of 1 is the SQL column default, so rows inserted without this column read as
     * enabled; a new Java object still starts with false.
     */
    @ColumnInfo(name = "group_notification_allowed", defaultValue = "1")
    public boolean isGroupNotificationEnabled;

    /**
     * Same rule as above: the SQL default is 1, while the field's Java default is false.
     */
    @ColumnInfo(name = "call_sound", defaultValue = "1")
    public boolean isCallSoundEnable;
}
