/*
 * A field-only record of one message part, which MultipartMessageRepo copies column by column into
 * the table; fromTag has no column there and is not stored.
 */
package com.revesoft.itelmobiledialer.signalling.newMessaging;

/**
 * One part of a message as the multipartmessages table keeps it.
 */
public class MultipartMessage {
    public String callerID;
    public String callerIDLocal;
    public String number;
    public String groupID;
    public int multipartNumber;
    public int totalParts;
    public int isDeCrypted;
    public int isOutgoing;
    public long date;
    public String content;
    public String fromTag;
}
