/*
 * Room type converters between boolean fields and integer columns.
 */
package com.solnetro.base.data.db.typeConverter;

import androidx.room.TypeConverter;

/**
 * Room stores boolean columns as INTEGER 1/0. Reading back, any non-zero value is true, since the
 * queries also feed counts through toBoolean.
 */
public class RoomBoolIntConverter {
    @TypeConverter
    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    @TypeConverter
    public static boolean toBoolean(int value) {
        // Example: a count of 3 reads as true, 0 as false.
        return value != 0;
    }
}
