/*
 * A mutable record of one chat message, passed from the history fetch to DatabaseHook. Every field
 * is public and written directly, and only isReadyForView also has a setter. Numeric flags such as
 * status and isEncrypted are plain numbers whose values the caller fixes.
 */
package com.revesoft.itelmobiledialer.signalling.model;

/**
 * One chat message as the engine hands it to the database hook: the fields the history fetch
 * fills and the readers take back.
 */
public class MessageEntry {
    public String number;
    public String content;
    public String callerId;
    public String groupId;
    public String filePath;
    public String longMessage;
    /**
     * MimeType name, e.g. "Text".
     */
    public String mimeType;
    public long time;
    public long recvTime;
    public long futureSendTime;
    /**
     * 0 outgoing, 1 incoming.
     */
    public int type;
    public int status;
    public int delivery_status;
    public int editCount;
    public int isEncrypted;
    public int isReadyForView;
    public short isMulticast;
    public short sendOriginalTimestampFlag;
    public boolean isGroup;
    public boolean isConfide;
    public String confideFileName;
    public String ocid;
    public String qcid;
    public String quoteFromUser;
    public String quoteData;

    public void setIsReadyForView(int isReadyForView) {
        this.isReadyForView = isReadyForView;
    }
}
