/*
 * Checks that rows written into the backup database reach the app database. A call log, a contact,
 * a voice mail and a message status are inserted through the backup's DAOs, then
 * copyDataFromBackupDb is called and each row is read back from AppDatabase. The test waits with
 * eventually, so it does not assume the copy is finished when the call returns.
 */
package com.solnetro.base.data.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.VoiceMail;
import com.solnetro.base.data.db.entities.callLog.CallLog;
import com.solnetro.base.data.db.entities.message.MessageStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BackUpDatabaseTest {
    @Before
    public void setUp() throws Exception {
        // Each test starts from an empty AppDatabase file, so the single-row and count checks
        // below see only what this test copied.
        DbTestSupport.freshDatabase();
    }

    @Test
    public void backupRowsAreCopiedIntoTheAppDatabase() throws Exception {
        DbTestSupport.offMain(() -> {
            Context context = RuntimeEnvironment.getApplication();
            // The backup database is a separate file with its own DAOs; nothing is written to
            // AppDatabase directly.
            BackUpDatabase backup = BackUpDatabase.Companion.getInstance(context);
            CallLog log = new CallLog();
            log.callId = "call-1";
            log.number = "8801711000001";
            log.date = new Date(1L);
            backup.callLogDao().insert(log);
            // getNameByNumber is queried later with the processed number 8801711000001, not with
            // the raw 01711000001.
            backup.contactDao().insert(Contact.newBuilder().setName("Alice").setNumber("01711000001")
                    .setProcessedNumber("8801711000001").setContact_id("1").setLookUpKey("lk1").build());
            VoiceMail voiceMail = new VoiceMail();
            voiceMail.setVoiceMailID("vm1");
            backup.voiceMailDao().insert(voiceMail);
            MessageStatus status = new MessageStatus();
            status.callerId = "msg-1";
            status.number = "8801711000001";
            status.seenTime = 5L;
            backup.messageStatusDao().insert(status);

            BackUpDatabase.Companion.copyDataFromBackupDb(context, AppDatabase.get());

            // The message statuses are the last of the 14 tables copied.
            DbTestSupport.eventually(() -> AppDatabase.get().messageStatusDao().getAll().size() == 1);
            // The last table has arrived, so the earlier tables are read without waiting. seenTime
            // 5 shows that the row's fields were copied, not only that a row exists.
            assertEquals(5L, AppDatabase.get().messageStatusDao().getAll().get(0).seenTime);
            assertEquals("call-1", AppDatabase.get().callLogDao().getAll().get(0).callId);
            assertEquals("Alice", AppDatabase.get().contactDao().getNameByNumber("8801711000001"));
            assertEquals(1, AppDatabase.get().voiceMailDao().countVoiceMails());
        });
    }
}
