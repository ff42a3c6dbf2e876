/*
 * Room queries that test whether a one-to-one or group chat is hidden, and that remove hidden
 * entries by number, by group or all at once.
 */
package com.solnetro.base.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.message.HiddenMessage;

import java.util.List;

/**
 * Chats hidden behind a PIN code.
 */
@Dao
public interface HiddenMessageDao extends BaseDao<HiddenMessage> {
    @Query("SELECT * FROM hidden_message")
    List<HiddenMessage> getAll();

    /**
     * Returns the raw match count, so a number hidden in several rows gives more than 1.
     */
    @Query("SELECT COUNT(*) FROM HIDDEN_MESSAGE WHERE number=:number")
    int checkIfHiddenChatByNumber(String number);

    @Query("SELECT COUNT(*) FROM HIDDEN_MESSAGE WHERE groupid=:groupId")
    boolean checkIfHiddenChatByGroupId(String groupId);

    /**
     * isEncrypted must match exactly, so a row for the number with another flag value does not
     * count.
     */
    @Query("SELECT COUNT(*) FROM HIDDEN_MESSAGE WHERE number=:number AND is_encrypted=:isEncrypted")
    boolean checkIfHiddenChatByNumberAndEncryption(String number, int isEncrypted);

    @Query("DELETE FROM HIDDEN_MESSAGE")
    void deleteAllHiddenMessage();

    /**
     * Rows with this group id whose is_group_chat is not 1 are kept.
     */
    @Query("DELETE FROM HIDDEN_MESSAGE WHERE groupid=:groupId AND is_group_chat=1")
    void deleteByGroupId(String groupId);

    /**
     * Unlike deleteByGroupId, this does not check is_group_chat, so every row with the number is
     * removed.
     */
    @Query("DELETE FROM HIDDEN_MESSAGE WHERE number=:number")
    void deleteByNumber(String number);
}
