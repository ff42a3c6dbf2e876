/*
 * Minimal message fields for attachment previews: the confide flag, the local file path and the
 * content type.
 */
package com.solnetro.base.data.util;

import com.solnetro.base.data.mime.MimeType;

/**
 * A chat bubble's message as the preview code reads it: the local file and its type, and whether
 * it is a confide (hidden) message.
 */
public class Message {
    public boolean isConfide;
    public String filePathLocal;
    public MimeType mimeType;
}
