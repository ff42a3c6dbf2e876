/*
 * Room type converters that store a MimeType by constant name and read it back through
 * MimeTypeUtil.
 */
package com.solnetro.base.data.db.typeConverter;

import androidx.room.TypeConverter;

import com.solnetro.base.data.mime.MimeType;
import com.solnetro.base.data.mime.MimeTypeUtil;

/**
 * Room stores a MimeType column as the constant's name; null and unknown names read back as null.
 */
public class RoomMimeTypeConverter {
    @TypeConverter
    public static String fromMimeType(MimeType mimeType) {
        // Renaming a constant leaves rows with the old name, and those then read back as null.
        return mimeType == null ? null : mimeType.name();
    }

    @TypeConverter
    public static MimeType toMimeType(String name) {
        return MimeTypeUtil.getMimeTypeByName(name);
    }
}
