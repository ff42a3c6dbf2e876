/*
 * Room row in working_time describing a named working-hours slot with time zone, start and end
 * times, an is24x7 flag and an offset.
 */
package com.solnetro.base.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "working_time")
data class WorkingTime(
    @ColumnInfo(name = "workingTimeId")
    val workingTimeId: Int,
    @ColumnInfo(name="slot")
    val slot: String,

    @ColumnInfo(name="time_zone")
    val timeZone: String,

    @ColumnInfo(name="name")
    val name: String,

    @ColumnInfo(name="start_time")
    val startTime: Long,

    @ColumnInfo(name="end_time")
    val endTime: Long,

    @ColumnInfo(name="is24x7")
    val is24x7: Int,

    @ColumnInfo(name="offset")
    val offset: Int,
) {
    /**
     * Because id sits outside the constructor, data-class equals and copy ignore it, and leaving
     * it at 0 lets Room generate a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
