/*
 * Saves and reads per-conversation message notification settings through the database DAO, using
 * one eagerly created shared instance.
 */
package com.solnetro.base.data.db.repo;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.message.MessageNotificationStatus;

public class MessageNotificationStatusRepo {
    public static final MessageNotificationStatusRepo instance = new MessageNotificationStatusRepo();

    public static MessageNotificationStatusRepo get() {
        return instance;
    }


    /**
     * Only a nonzero status is ever written through this method, so callers clear a setting by
     * passing 0 rather than calling delete themselves.
     */
    public void setNotificationStatus(MessageNotificationStatus msgStatus) {
        // A status of 0 removes the stored entry instead of saving it
        if (msgStatus.notificationStatus == 0)
            AppDatabase.get().messageNotificationStatusDao().delete(msgStatus);
        else
            AppDatabase.get().messageNotificationStatusDao().setNotificationStatus(msgStatus);

    }

    /**
     * The status is looked up by the numberGroupId key; what comes back when no row matches is
     * decided by the DAO query.
     */
    public int getNotificationStatus(String numberGroupId) {
        return AppDatabase.get().messageNotificationStatusDao().getNotificationStatus(numberGroupId);
    }


}
