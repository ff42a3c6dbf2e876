/*
 * Maps one message row from a Cursor onto public fields, one column per field, including
 * quoted-message details and an optional long message body. The constructor is the only code here
 * that fills the fields, and toString prints them one per line.
 */
package com.solnetro.base.data.model;

import android.annotation.SuppressLint;
import android.database.Cursor;

import com.solnetro.base.data.mime.MimeType;
import com.solnetro.base.data.mime.MimeTypeUtil;

public class Message {

    public String phoneNumber;
    public String content;
    public String filePath;
    public long time;
    public int status;
    public int type;
    public String callId;
    public MimeType mimeType;
    public boolean isEdited;
    public String ocid;
    public String qcid;
    public String groupId;
    //quoted
    public String quoteFromUser;
    public String quoteData;
    public String quoteFilePath;
    public String longMessage;

    /**
     * getColumnIndex returns -1 for a missing column instead of throwing; the annotation only
     * silences the lint check, so the cursor must contain every column read here.
     */
    @SuppressLint("Range")
    public Message(Cursor cursor) {
        content = cursor.getString(cursor.getColumnIndex("content"));
        filePath = cursor.getString(cursor.getColumnIndex("filepath"));
        // time takes whatever long the date column holds; no unit conversion happens here.
        time = cursor.getLong(cursor.getColumnIndex("date"));
        status = cursor.getInt(cursor.getColumnIndex("deliverystatus"));
        type = cursor.getInt(cursor.getColumnIndex("messagetype"));
        groupId = cursor.getString(cursor.getColumnIndex("groupid"));
        callId = cursor.getString(cursor.getColumnIndex("callerid"));
        // The mime_type text goes through MimeTypeUtil, so the field holds the mapped MimeType
        // rather than the raw column text.
        mimeType = MimeTypeUtil.getMimeTypeByName(cursor.getString(cursor.getColumnIndex("mime_type")));
        // Any positive editcount marks the message edited; zero or a negative count leaves it
        // false.
        isEdited = cursor.getInt(cursor.getColumnIndex("editcount")) > 0;
        phoneNumber = cursor.getString(cursor.getColumnIndex("number"));
        ocid = cursor.getString(cursor.getColumnIndex("ocid"));
        qcid = cursor.getString(cursor.getColumnIndex("qcid"));
        quoteFromUser = cursor.getString(cursor.getColumnIndex("quote_from_user"));
        quoteData = cursor.getString(cursor.getColumnIndex("quote_preview_content"));
        quoteFilePath = cursor.getString(cursor.getColumnIndex("quote_file_path"));
        longMessage = cursor.getString(cursor.getColumnIndex("long_message"));
    }

    /**
     * longMessage is the one field left out of this dump.
     */
    @Override
    public String toString() {
        return "model.Message{" +
                "phoneNumber=" + phoneNumber +
                '\n' + ", content=" + content +
                '\n' + ", filePath=" + filePath +
                '\n' + ", time=" + time +
                '\n' + ", status=" + status +
                '\n' + ", type=" + type +
                '\n' + ", groupId=" + groupId +
                '\n' + ", callId=" + callId +
                '\n' + ", mimeType=" + mimeType +
                '\n' + ", isEdited=" + isEdited +
                '\n' + ", ocid=" + ocid +
                '\n' + ", qcid=" + qcid +
                '\n' + ", quoteFromUser=" + quoteFromUser +
                '\n' + ", quoteData=" + quoteData +
                '\n' + ", quoteFilePath=" + quoteFilePath +
                '\n' + '}';
    }
}
