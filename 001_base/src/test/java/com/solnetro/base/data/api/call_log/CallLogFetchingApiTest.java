/*
 * Drives CallLogFetchingApi's static fetches against the telephony stub and reads the local log
 * table with raw SQL. The request windows live both in static fields and in preferences, so every
 * test resets all four first. One test stores a row for a known call ID beforehand and checks that
 * the fetch fills in its duration without adding a second row, while new IDs are inserted. The
 * other starts the window far in the future and checks that nothing changes.
 */
package com.solnetro.base.data.api.call_log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.solnetro.base.data.api.TelephonyServerTest;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.mapper.CallLogEntry;
import com.solnetro.base.data.db.repo.CallLogRepo;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Call history from the server into the call log: new call IDs stored, known ones not stored twice. */
@RunWith(RobolectricTestRunner.class)
public class CallLogFetchingApiTest extends TelephonyServerTest {

    @Before
    public void freshWindows() {
        // The fields are static, so without this reset a window left by an earlier test would
        // carry over.
        CallLogFetchingApi.finalLastReqTimeIn = 0;
        CallLogFetchingApi.finalLastReqTimeOut = 0;
        PreferenceDataManager.setLastCallHistoryReqTimeIncoming(0);
        PreferenceDataManager.setLastCallHistoryReqTimeOutgoing(0);
    }

    @Test
    public void serverCdrsLandInTheCallLog() throws Exception {
        long now = System.currentTimeMillis();
        telephony().addCdr(USER, "c-in", "INCOMING", "8801711000001", USER, now - 60000, 45, 0.9, 0);
        telephony().addCdr(USER, "c-missed", "INCOMING", "8801711000002", USER, now - 50000, 0, 0, 1);
        telephony().addCdr(USER, "c-out", "OUTGOING", USER, "8801811000003", now - 40000, 30, 0, 2);
        CallLogEntry known = new CallLogEntry();
        known.callID = "c-in";
        known.number = "8801711000001";
        known.type = 1;
        known.time = now - 60000;
        // Written on its own thread and joined, so the row exists before the fetch starts.
        Thread store = new Thread(() -> CallLogRepo.get().createCallLog(known));
        store.start();
        store.join();

        CallLogFetchingApi.fetchCallLog();
        // Durations come from the server in seconds and are stored in milliseconds, so 45 becomes
        // 45000; the wait also covers the update of the already-known row.
        await(() -> count("c-out") == 1 && count("c-missed") == 1 && durationOf("c-in") == 45000);
        assertEquals(1, count("c-in"));
        // Columns are number, type, duration and call_type; the outgoing row keeps the called
        // number, not USER's.
        assertEquals("8801811000003|0|30000|0", row("c-out"));
        assertEquals("8801711000002|2|0|0", row("c-missed"));
        // A successful fetch moves the incoming window off zero.
        assertTrue(PreferenceDataManager.getLastCallHistoryReqTimeIncoming() > 0);
    }

    @Test
    public void errorReplyStoresNothingAndKeepsTheWindow() throws Exception {
        telephony().addCdr(USER, "c-late", "OUTGOING", USER, "8801811000004", System.currentTimeMillis(), 10, 0, 0);
        // A window start far past now gives the error reply, so the CDR at the current time is not
        // stored and the window does not move.
        PreferenceDataManager.setLastCallHistoryReqTimeOutgoing(Long.MAX_VALUE / 2);
        CallLogFetchingApi.fetchCallLogOutgoing();
        idle(1000);
        assertEquals(0, count("c-late"));
        assertEquals(Long.MAX_VALUE / 2, PreferenceDataManager.getLastCallHistoryReqTimeOutgoing());
    }

    private static int count(String callId) {
        try (Cursor c = AppDatabase.get().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM log WHERE callId = ?", new Object[]{callId})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static long durationOf(String callId) {
        try (Cursor c = AppDatabase.get().getOpenHelper().getReadableDatabase()
                .query("SELECT duration FROM log WHERE callId = ?", new Object[]{callId})) {
            // Returns -1 when the row is missing, so the await condition stays false until the row
            // exists.
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    private static String row(String callId) {
        try (Cursor c = AppDatabase.get().getOpenHelper().getReadableDatabase()
                .query("SELECT number, type, duration, call_type FROM log WHERE callId = ?", new Object[]{callId})) {
            c.moveToFirst();
            return c.getString(0) + "|" + c.getInt(1) + "|" + c.getLong(2) + "|" + c.getInt(3);
        }
    }
}
