/*
 * Content kinds for chat messages. They are stored by name, so a renamed constant no longer
 * matches rows written before.
 */
package com.solnetro.base.data.mime;

/**
 * Kind of content a chat message carries. The messages table stores it by name in mime_type
 * (RoomMimeTypeConverter, MimeTypeUtil.getMimeTypeByName).
 */
public enum MimeType {
    Text,
    Image,
    Video,
    Audio,
    Document,
    GIF,
    Sticker,
    System,
    NumberChange,
    UserDeleted,
    Event,
    Reaction,
    Poll,
    PollVote
}
