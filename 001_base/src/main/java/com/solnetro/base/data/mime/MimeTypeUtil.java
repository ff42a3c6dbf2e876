package com.solnetro.base.data.mime;

/**
 * Maps a stored mime type name back to the enum.
 */
public class MimeTypeUtil {

    /**
     * The constant with this exact name, or null for null or an unknown name.
     */
    public static MimeType getMimeTypeByName(String name) {
        if (name == null) return null;
        for (MimeType mimeType : MimeType.values()) {
            if (mimeType.name().equals(name)) return mimeType;
        }
        return null;
    }
}
