/*
 * Room queries over chat messages that look up, patch and count rows by callerid, and gather file
 * paths and counts per one-to-one number or per group. Number-based queries keep only rows whose
 * groupid is null or empty, so a group message from the same number is never counted there.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.solnetro.base.data.db.entities.message.Message;

import java.util.List;

/**
 * Chat messages in the messages table, keyed by callerid.
 */
@Dao
public interface MessageDao extends BaseDao<Message> {
    @Query("SELECT * FROM messages")
    List<Message> getAll();

    /**
     * Returns null when no row matches. If several rows share the callerid, only one of them is
     * returned.
     */
    @Query("SELECT * FROM messages WHERE callerid = :callId")
    Message getMessageByCallId(String callId);

    /**
     * Each of these updates changes every row with the callerid and does nothing when none
     * matches.
     */
    @Query("UPDATE messages SET filepath = :filePath WHERE callerid = :callId")
    void updateMessageFilePath(String callId, String filePath);

    @Query("UPDATE messages SET deliverystatus = :deliveryStatus WHERE callerid = :callId")
    void updateMessageDeliveryStatus(String callId, int deliveryStatus);

    @Query("UPDATE messages SET messagecontent = :content WHERE callerid = :callId")
    void updateMessageContent(String callId, String content);

    /**
     * A message deleted for everyone keeps its row with edit count -1.
     */
    @Query("UPDATE messages SET editcount = -1 WHERE callerid = :callId")
    void markAsDeleted(String callId);

    /**
     * Null both when the message has no file and when no row exists.
     */
    @Query("SELECT filepath FROM messages WHERE callerid = :callId")
    String getMessageFilePath(String callId);

    @Query("SELECT filepath FROM messages WHERE number = :number AND (groupid IS NULL OR groupid = '') AND filepath IS NOT NULL")
    List<String> getMessageFilePathsByNumber(String number);

    @Query("SELECT filepath FROM messages WHERE groupid = :groupId AND filepath IS NOT NULL")
    List<String> getMessageFilePathsByGroupId(String groupId);

    /**
     * A result above 1 means the callerid is shared by several rows.
     */
    @Query("SELECT COUNT(*) FROM messages WHERE callerid = :callId")
    int getMessageCountByCallId(String callId);

    @Query("SELECT COUNT(*) FROM messages WHERE number = :number AND (groupid IS NULL OR groupid = '')")
    int getMessageCountForNumber(String number);

    @Query("SELECT COUNT(*) FROM messages WHERE groupid = :groupId")
    int getMessageCountForGroup(String groupId);
}
