/*
 * Reads rows from the SMS content provider and copies selected columns into plain SimpleSMS
 * holders.
 */
package com.solnetro.base.apputil.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

public class SMSEngine {

    private static final Uri MESSAGE_CONTENT_URI = Uri.parse("content://sms/");

    /**
     * Mutable holder for one row. time comes from the provider's date column, and isRead holds the
     * raw int from its read column.
     */
    public static class SimpleSMS {

        public long _id;
        public String address;
        public String body;
        public long time;
        public int isRead;
    }

    public static ArrayList<SimpleSMS> getAllSMS(Context context) {
        ArrayList<SimpleSMS> smses = new ArrayList<>();
        // Only rows whose type column equals 1 are returned. A null projection requests every
        // column, and a null sort order leaves ordering to the provider.
        final Cursor cursor = context.getContentResolver().query(MESSAGE_CONTENT_URI, null, "type = 1", null, null);
        // A null cursor or an empty result skips the loop, and an empty list is returned.
        if (cursor != null && cursor.moveToFirst()) {
            do {

                final SimpleSMS sms = new SimpleSMS();
                sms._id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                sms.address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                sms.body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                sms.time = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                sms.isRead = cursor.getInt(cursor.getColumnIndexOrThrow("read"));

                smses.add(sms);
            } while (cursor.moveToNext());
        }

        // The cursor is closed once every row has been copied, because the returned objects keep
        // no reference to it.
        if (cursor != null) {
            cursor.close();
        }

        return smses;
    }




}
