package com.revesoft.itelmobiledialer.signalling;

import java.util.List;

/**
 * Where the messaging code stores what it fetched (SIPProvider.getConfiguaration().databaseHook).
 * The app hands in the implementation.
 */
public interface DatabaseHook {

    boolean checkForGroup(String groupId);

    void createGroup(String callId, String groupId, String groupName, String groupImage, String members,
                     int groupType, String creatorNumber, int member);

    /** messageEntries: the MessageEntry list of one-to-one messages. */
    void createHistoryFetchingMessageLog(List<?> messageEntries);

    /** messageEntries: the MessageEntry list of group messages. */
    void createHistoryFetchingGroupMessageLog(List<?> messageEntries);
}
