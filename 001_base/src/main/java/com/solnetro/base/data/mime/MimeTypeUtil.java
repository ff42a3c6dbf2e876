/*
 * Name-to-MimeType lookup for the Room converter and for imported message history.
 */
package com.solnetro.base.data.mime;

/**
 * Maps the mime_type text stored in the messages table back to a MimeType.
 */
public class MimeTypeUtil {
    /**
     * The constant with the given name, or null when the name is null or names no constant.
     */
    public static MimeType getMimeTypeByName(String name) {
        if (name == null) {
            return null;
        }
        // Linear, case-sensitive scan: "text" gives null. Unlike valueOf, an unknown name returns
        // null instead of throwing.
        for (MimeType mimeType : MimeType.values()) {
            if (mimeType.name().equals(name)) {
                return mimeType;
            }
        }
        return null;
    }
}
