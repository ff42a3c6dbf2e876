/*
 * Writes message parts straight into the multipartmessages table through AppDatabase's writable
 * database. The one shared instance is reached through get(), and each call inserts a single row.
 */
package com.revesoft.itelmobiledialer.sdkdb.repository;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.solnetro.base.data.db.AppDatabase;
import com.revesoft.itelmobiledialer.signalling.newMessaging.MultipartMessage;

/**
 * The parts of multipart messages, in AppDatabase's multipartmessages table (which has no DAO).
 */
public class MultipartMessageRepo {
    private static final MultipartMessageRepo multipartMessageRepo = new MultipartMessageRepo();

    private MultipartMessageRepo() {
    }

    public static MultipartMessageRepo get() {
        return multipartMessageRepo;
    }

    /**
     * Stores the part under its call ID, replacing one stored under the same ID.
     */
    public void createMultiPartMessageEntry(MultipartMessage message) {
        ContentValues values = new ContentValues();
        values.put("_id", 0);
        values.put("callerid", message.callerID);
        values.put("calleridlocal", message.callerIDLocal);
        // A null number, group ID or content is stored as an empty string rather than as NULL.
        values.put("number", message.number == null ? "" : message.number);
        values.put("groupid", message.groupID == null ? "" : message.groupID);
        values.put("date", message.date);
        values.put("multipart_number", message.multipartNumber);
        values.put("is_decrypted", message.isDeCrypted);
        values.put("total_parts", message.totalParts);
        values.put("is_outgoing", message.isOutgoing);
        values.put("messagecontent", message.content == null ? "" : message.content);
        // Runs on the caller's thread and writes at once; the row id that insert returns is not
        // used.
        AppDatabase.get().getOpenHelper().getWritableDatabase()
                .insert("multipartmessages", SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}
