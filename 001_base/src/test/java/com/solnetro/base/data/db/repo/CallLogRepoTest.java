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

import java.util.List;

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
            assertFalse(CallLogRepo.get().isCallIDPresentInAllCallList("call-1"));

            CallLogRepo.get().createCallLog(cle);
            assertTrue(CallLogRepo.get().isCallIDPresentInAllCallList("call-1"));
            CallLogRepo.get().updateCallLogTypeCostAndDuration("call-1", 2, 0, 0.0);

            List<CallLog> logs = AppDatabase.get().callLogDao().getAll();
            assertEquals(1, logs.size());
            CallLog log = logs.get(0);
            assertEquals("01711000000", log.number);
            assertEquals("8801711000000", log.processedNumber);
            assertEquals(1_700_000_000_000L, log.date.getTime());
            assertEquals(2, log.callLogType);
            assertEquals(0, log.duration);
        });
    }

    @Test
    public void recordingFileIsRepointed() throws Exception {
        DbTestSupport.offMain(() -> {
            CallLog log = new CallLog();
            log.callId = "call-2";
            log.number = "8801711000000";
            log.date = new java.util.Date(1L);
            log.recorderFilePath = "/tmp/old.amr";
            AppDatabase.get().callLogDao().insert(log);

            CallLogRepo.get().replaceRecordingFile("/rec/new.amr", "/tmp/old.amr");

            assertEquals("/rec/new.amr", AppDatabase.get().callLogDao().getAll().get(0).recorderFilePath);
        });
    }
}
