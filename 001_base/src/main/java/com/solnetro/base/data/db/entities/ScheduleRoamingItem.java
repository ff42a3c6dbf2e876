package com.solnetro.base.data.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A point in time scheduled for a roaming change, with the uri it applies.
 */
@Entity(tableName = "schedule_roaming_item")
public class ScheduleRoamingItem {
    /**
     * A boxed Long that stays null until insert; a null key lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Long id;

    @ColumnInfo(name = "year")
    private int year;

    @ColumnInfo(name = "month")
    private int month;

    @ColumnInfo(name = "day")
    private int day;

    @ColumnInfo(name = "hour")
    private int hour;

    @ColumnInfo(name = "minute")
    private int minute;

    @ColumnInfo(name = "millisecond")
    private long millisecond;

    @ColumnInfo(name = "uri")
    private String uri;

    // The time of the item in epoch milliseconds; year to minute are its calendar parts.
    public ScheduleRoamingItem(long millisecond) {
        // This is the only assignment of millisecond, because getMillisecond has no matching
        // setter.
        this.millisecond = millisecond;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public long getMillisecond() {
        return millisecond;
    }


    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
