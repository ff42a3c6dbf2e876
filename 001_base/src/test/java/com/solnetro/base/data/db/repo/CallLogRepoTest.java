/*
 * Checks how CallLogRepo stores calls. createCallLog turns a fetched CallLogEntry into one CallLog
 * row with a processed number and a date. A later update changes type and duration in place.
 * Consecutive calls with one number share a consecutiveId whatever the insert order.
 * replaceRecordingFile repoints a stored recording path. Every test runs on a fresh database
 * inside offMain.
 */
package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.mapper.CallLogEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CallLogRepoTest {
    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    @Test
    public void fetchedCallIsCreatedOnceThenUpdated() throws Exception {
        DbTestSupport.offMain(() -> {
            CallLogEntry cle = new CallLogEntry();
            cle.callID = "call-1";
            cle.number = "01711000000";
            cle.type = 1;
            cle.duration = 45000;
            cle.callRate = 0.00002;
            cle.time = 1_700_000_000_000L;
            // Absent before creation and present after, so the id check reads the table that
            // createCallLog writes.
            assertFalse(CallLogRepo.get().isCallIDPresentInAllCallList("call-1"));

            CallLogRepo.get().createCallLog(cle);
            assertTrue(CallLogRepo.get().isCallIDPresentInAllCallList("call-1"));
            // Type 2, duration 0 and cost 0.0 overwrite the created type 1 and duration 45000, and
            // the row count stays 1.
            CallLogRepo.get().updateCallLogTypeCostAndDuration("call-1", 2, 0, 0.0);

            List<CallLog> logs = AppDatabase.get().callLogDao().getAll();
            assertEquals(1, logs.size());
            CallLog log = logs.get(0);
            assertEquals("01711000000", log.number);
            // The raw 01711000000 is kept as entered and also stored in processed form as
            // 8801711000000.
            assertEquals("8801711000000", log.processedNumber);
            // The entry's time becomes the row's date, in milliseconds.
            assertEquals(1_700_000_000_000L, log.date.getTime());
            assertEquals(2, log.callLogType);
            assertEquals(0, log.duration);
        });
    }

    @Test
    public void consecutiveCallsWithOneNumberShareAGroupWhateverTheOrderTheyAreStoredIn() throws Exception {
        // Calls A, A, B, A at times 1..4, stored in time order, in reverse, interleaved, and with B last.
        String[] numbers = {"01711000001", "01711000001", "01711000002", "01711000001"};
        // The same four calls are inserted in each order. The order goes into each assertion
        // message, so a failure names the order that grouped the calls differently.
        for (int[] order : new int[][]{{1, 2, 3, 4}, {4, 3, 2, 1}, {3, 1, 4, 2}, {1, 2, 4, 3}}) {
            DbTestSupport.offMain(() -> {
                // offMain runs once per order, so each run starts by clearing the table.
                AppDatabase.get().callLogDao().clearTable();
                for (int time : order) {
                    CallLogEntry cle = new CallLogEntry();
                    cle.callID = "call-" + time;
                    // The time doubles as the index: time t uses numbers[t-1], so calls 1, 2 and 4
                    // are A and call 3 is B.
                    cle.number = numbers[time - 1];
                    cle.time = time;
                    CallLogRepo.get().createCallLog(cle);
                }
                Map<String, Long> groupOf = new HashMap<>();
                for (CallLog log : AppDatabase.get().callLogDao().getAll()) {
                    groupOf.put(log.callId, log.consecutiveId);
                }
                String stored = Arrays.toString(order);
                // Calls 1 and 2 are back to back with number A, so they must share a group.
                assertEquals(stored, groupOf.get("call-1"), groupOf.get("call-2"));
                // Three groups are expected, {1, 2}, {3} and {4}, because B at time 3 separates
                // the last A from the first two.
                assertEquals(stored, 3, new HashSet<>(groupOf.values()).size());
            });
        }
    }

    @Test
    public void recordingFileIsRepointed() throws Exception {
        DbTestSupport.offMain(() -> {
            CallLog log = new CallLog();
            log.callId = "call-2";
            log.number = "8801711000000";
            log.date = new java.util.Date(1L);
            log.recorderFilePath = "/tmp/old.amr";
            // Inserted through the DAO, so the check depends only on replaceRecordingFile.
            AppDatabase.get().callLogDao().insert(log);

            // The new path comes first and the old path second; the row is found by its old path.
            CallLogRepo.get().replaceRecordingFile("/rec/new.amr", "/tmp/old.amr");

            assertEquals("/rec/new.amr", AppDatabase.get().callLogDao().getAll().get(0).recorderFilePath);
        });
    }
}
