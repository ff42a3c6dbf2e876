/*
 * Converts between Date and epoch-millisecond Long so Room can store dates, mapping null to null
 * both ways.
 */
package com.solnetro.base.data.db.typeConverter;

import androidx.room.TypeConverter;

import java.util.Date;

public class RoomDateTypeConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }
}
