/*
 * Routes the signalling engine's DatabaseHook calls to the app's repositories. Group checks, group
 * creation and key lookups go to GroupRepo. Fetched history goes to MessageRepo after toMessage
 * copies each MessageEntry into a Message entity. Both history callbacks share that conversion;
 * each entry's groupId tells a group message from a one-to-one one.
 */
package com.solnetro.base.data.db.repo;

import com.solnetro.base.data.db.entities.Group;
import com.solnetro.base.data.db.entities.message.Message;
import com.solnetro.base.data.mime.MimeType;
import com.solnetro.base.data.mime.MimeTypeUtil;
import com.revesoft.itelmobiledialer.e2eencryption.E2EPublicKeySeedAndPrivateKeyHolder;
import com.revesoft.itelmobiledialer.signalling.DatabaseHook;
import com.revesoft.itelmobiledialer.signalling.model.MessageEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's DatabaseHook (SIPProvider.getConfiguaration().databaseHook): what the engine and
 * the history fetch hand over is stored through MessageRepo and GroupRepo.
 */
public class MessagingDatabaseHook implements DatabaseHook {

    @Override
    public boolean checkForGroup(String groupId) {
        // A group counts as present only when its row is stored here.
        return GroupRepo.get().getGroupById(groupId) != null;
    }

    @Override
    public void createGroup(String callId, String groupId, String groupName, String groupImage, String members,
                            int groupType, String creatorNumber, int member) {
        GroupRepo.get().createGroup(groupId, groupName, groupImage, members, groupType, creatorNumber, member);
    }

    @Override
    public void createHistoryFetchingMessageLog(List<?> messageEntries) {
        MessageRepo.get().createMessages(toMessages(messageEntries));
    }

    @Override
    public void createHistoryFetchingGroupMessageLog(List<?> messageEntries) {
        MessageRepo.get().createMessages(toMessages(messageEntries));
    }

    /**
     * The group's private key and seed; both null when the group is not stored.
     */
    @Override
    public E2EPublicKeySeedAndPrivateKeyHolder getE2EPublicKeySeedAndPrivateKeyHolderForGroup(String groupId) {
        Group group = GroupRepo.get().getGroupById(groupId);
        return group == null ? new E2EPublicKeySeedAndPrivateKeyHolder(null, null)
                : new E2EPublicKeySeedAndPrivateKeyHolder(group.groupPrivateKey, group.buddySeed);
    }

    /**
     * Every item must be a MessageEntry. Any other type throws ClassCastException, and nothing
     * from the list is stored, since the insert runs only after the whole loop.
     */
    private static List<Message> toMessages(List<?> messageEntries) {
        List<Message> messages = new ArrayList<>();
        for (Object item : messageEntries) {
            messages.add(toMessage((MessageEntry) item));
        }
        return messages;
    }

    private static Message toMessage(MessageEntry entry) {
        Message message = new Message();
        message.callerId = entry.callerId;
        message.number = entry.number;
        message.groupId = entry.groupId;
        message.setContent(entry.content);
        MimeType mimeType = MimeTypeUtil.getMimeTypeByName(entry.mimeType);
        // A missing or unknown mime type name falls back to Text instead of null, so every fetched
        // message has a type.
        message.mimeType = mimeType == null ? MimeType.Text : mimeType;
        message.date = entry.time;
        // An entry carries one timestamp, so the stored and the displayed time start out equal.
        message.displayTime = entry.time;
        message.futureSendTime = entry.futureSendTime;
        message.messageType = entry.type;
        message.deliveryStatus = entry.delivery_status;
        message.notification = entry.status;
        message.editCount = entry.editCount;
        message.filePath = entry.filePath;
        message.longMessage = entry.longMessage;
        // Only exactly 1 counts as true here, unlike RoomBoolIntConverter, which takes any
        // non-zero value.
        message.isEncrypted = entry.isEncrypted == 1;
        message.isDecrypted = true;
        message.isImReadyForView = entry.isReadyForView == 1;
        message.sendOriginalTimestamp = entry.sendOriginalTimestampFlag;
        message.isConfined = entry.isConfide;
        message.ocid = entry.ocid;
        message.qcid = entry.qcid;
        message.quoteFromUser = entry.quoteFromUser;
        message.quotePreviewContent = entry.quoteData;
        return message;
    }
}
