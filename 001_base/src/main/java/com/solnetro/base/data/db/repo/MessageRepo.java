/*
 * Reads and writes chat messages keyed by call ID through MessageDao. It inserts batches, updates
 * one message's file path, delivery status or content, answers existence counts and collects a
 * chat's file paths. Each method is one DAO call fetched through AppDatabase.get().
 */
package com.solnetro.base.data.db.repo;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.dao.MessageDao;
import com.solnetro.base.data.db.entities.message.Message;

import java.util.List;

/**
 * Chat messages in the messages table, by call ID, over AppDatabase's MessageDao.
 */
public class MessageRepo {
    private static final MessageRepo messageRepo = new MessageRepo();

    private MessageRepo() {
    }

    public static MessageRepo get() {
        return messageRepo;
    }

    private MessageDao dao() {
        return AppDatabase.get().messageDao();
    }

    /**
     * null when no message has this call ID.
     */
    public Message getMessageByCallId(String callId) {
        return dao().getMessageByCallId(callId);
    }

    /**
     * Writes the whole entity back by its key, so the object should carry every column's current
     * value, as one read by getMessageByCallId does.
     */
    public void updateMessage(Message message) {
        dao().update(message);
    }

    /**
     * Stores the messages; one already stored under the same call ID is replaced.
     */
    public void createMessages(List<Message> messages) {
        dao().insertAll(messages);
    }

    public void updateMessageFilePath(String callId, String filePath) {
        dao().updateMessageFilePath(callId, filePath);
    }

    public void updateMessageDeliveryStatus(String callId, int deliveryStatus) {
        dao().updateMessageDeliveryStatus(callId, deliveryStatus);
    }

    /**
     * A broadcast message's text, downloaded as a file, becomes the message content.
     */
    public void updateBroadcastMessageContent(String callId, String content) {
        dao().updateMessageContent(callId, content);
    }

    public String getMessageFilePath(String callId) {
        return dao().getMessageFilePath(callId);
    }

    /**
     * The stored file paths of a chat: the group's when isGroup, else the one-to-one chat's with
     * that number.
     */
    public List<String> getMessageFilePathsByTargets(String target, boolean isGroup) {
        // target is a group id when isGroup is true and a number otherwise; passing one as the
        // other matches the wrong column.
        return isGroup ? dao().getMessageFilePathsByGroupId(target) : dao().getMessageFilePathsByNumber(target);
    }

    public boolean isMessageAlreadyInDb(String callId) {
        // Counts rows instead of loading the message; any count above zero is true.
        return dao().getMessageCountByCallId(callId) > 0;
    }

    public boolean isMessageExistsForNumber(String number) {
        return dao().getMessageCountForNumber(number) > 0;
    }

    public boolean isMessageExistsForGroup(String groupId) {
        return dao().getMessageCountForGroup(groupId) > 0;
    }

    public void markAsDeleted(String callId) {
        dao().markAsDeleted(callId);
    }
}
