/*
 * Checks that SMSEngine.getAllSMS keeps only received messages from the "sms" content provider and
 * copies address, body, date and read into SimpleSMS. A fake provider under that authority serves
 * three rows: two received (type 1) and one sent (type 2).
 */
package com.solnetro.base.apputil.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SMSEngineTest {

    /** The phone's SMS provider: two received messages and one sent, served for "type = 1" as the provider does. */
    public static class SmsProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The column names are those of Android's SMS provider, so getAllSMS reads them by the
            // same names it would use on a device.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "address", "body", "date", "read", "type"});
            Object[][] rows = {{1L, "+8801711", "hello", 1000L, 1, 1}, {2L, "+8801712", "sent", 2000L, 1, 2},
                    {3L, "+8801713", "unread", 3000L, 0, 1}};
            for (Object[] row : rows) {
                // Only the exact selection "type = 1" filters; any other selection, null included,
                // returns all three rows, so a size of 2 proves getAllSMS asked for the inbox this
                // way.
                if (!"type = 1".equals(selection) || (int) row[5] == 1) cursor.addRow(row);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void getAllSMSReadsTheInboxOnly() {
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        List<SMSEngine.SimpleSMS> inbox = SMSEngine.getAllSMS(RuntimeEnvironment.getApplication());
        assertEquals(2, inbox.size());
        assertEquals("+8801711", inbox.get(0).address);
        assertEquals("hello", inbox.get(0).body);
        assertEquals(1000L, inbox.get(0).time);
        // The second inbox row is id 3, the unread one: row order follows the provider, and isRead
        // carries read = 0.
        assertEquals(0, inbox.get(1).isRead);
    }
}
