/*
 * Maps one row of the messages table, and Room reads and writes the public fields by their column
 * names. The index list on the class speeds lookups by group, number, MIME type, date and the view
 * and encryption flags. getContent and setContent are only another name for messagecontent.
 */
package com.solnetro.base.data.db.entities.message;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.solnetro.base.data.mime.MimeType;

/**
 * One chat message; callerid is the key. mime_type holds the MimeType's name
 * (RoomMimeTypeConverter) and the is_* flags are stored as 1/0 (RoomBoolIntConverter).
 */
@Entity(tableName = "messages",
        indices = {@Index(value = {"groupid"}), @Index(value = {"number"}), @Index(value = {"mime_type"}), @Index(value = {"date"}), @Index(value = {"is_im_ready_for_view"}), @Index(value = {"is_encrypted"}), @Index(value = {"number", "groupid", "is_encrypted", "is_im_ready_for_view", "date"}), @Index(value = {"callerid"})})
public class Message {
    @ColumnInfo(name = "_id")
    public int _id;

    @ColumnInfo(name = "groupid")
    public String groupId;

    @ColumnInfo(name = "filepath")
    public String filePath;

    @ColumnInfo(name = "messagetype")
    public int messageType;

    @ColumnInfo(name = "deliverystatus")
    public int deliveryStatus;

    @ColumnInfo(name = "notification")
    public int notification;

    // This is Integer rather than int, so the column is nullable and a read may give null;
    // unboxing it without a check can throw.
    @ColumnInfo(name = "received")
    public Integer received;

    @ColumnInfo(name = "editcount")
    public int editCount;

    @ColumnInfo(name = "futuresendtime")
    public long futureSendTime;

    @ColumnInfo(name = "send_original_timestamp")
    public long sendOriginalTimestamp;

    @ColumnInfo(name = "seentime")
    public long seenTime;

    @ColumnInfo(name = "query_id")
    public String queryId;

    @ColumnInfo(name = "mime_type")
    public MimeType mimeType;

    @ColumnInfo(name = "is_decrypted")
    public boolean isDecrypted;

    @ColumnInfo(name = "is_encrypted")
    public boolean isEncrypted;

    @ColumnInfo(name = "ocid")
    public String ocid;

    @ColumnInfo(name = "qcid")
    public String qcid;

    @ColumnInfo(name = "quote_preview_content")
    public String quotePreviewContent;

    @ColumnInfo(name = "quote_from_user")
    public String quoteFromUser;

    @ColumnInfo(name = "quote_file_path")
    public String quoteFilePath;

    @ColumnInfo(name = "is_emo_only")
    public boolean isEmoOnly;

    @ColumnInfo(name = "long_message")
    public String longMessage;

    @ColumnInfo(name = "is_im_ready_for_view")
    public boolean isImReadyForView;

    @ColumnInfo(name = "burn_timer_millis")
    public long burnTimerMillis;

    // The column name has a double underscore, so raw SQL must spell it burn__scheduled_timestamp.
    @ColumnInfo(name = "burn__scheduled_timestamp")
    public long burnScheduledTimestamp;

    // As primary key, a second message with the same callerid conflicts on insert; what happens
    // then depends on the conflict strategy of the DAO method used.
    @PrimaryKey
    @ColumnInfo(name = "callerid")
    @NonNull
    public String callerId;

    @ColumnInfo(name = "number")
    @NonNull
    public String number;

    // Besides its own index, date closes the five-column index. That index serves queries that
    // filter on number, groupid, is_encrypted and is_im_ready_for_view and then order by date.
    @ColumnInfo(name = "date")
    public long date;

    @ColumnInfo(name = "messagecontent")
    @NonNull
    public String messageContent;

    @ColumnInfo(name = "display_time")
    public long displayTime;

    @ColumnInfo(name = "link_preview_info")
    public String linkPreviewInfo;

    @ColumnInfo(name = "test")
    public int test;

    @ColumnInfo(name = "is_confined")
    public boolean isConfined;

    @ColumnInfo(name = "importance_status")
    public int importanceStatus;

    @ColumnInfo(name = "broadcast_message_id")
    public String broadcastMessageId;

    @ColumnInfo(name = "is_broadcast_message")
    public boolean isBroadcastMessage;

    /**
     * The message text (messagecontent), under the name the chat code reads and writes.
     */
    public String getContent() {
        return messageContent;
    }

    // The column is NOT NULL, so content must be non-null before the message is saved.
    public void setContent(String content) {
        messageContent = content;
    }
}
