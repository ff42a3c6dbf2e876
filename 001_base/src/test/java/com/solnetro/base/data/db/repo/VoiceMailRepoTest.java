/*
 * Checks VoiceMailRepo: voice mails inserted with received time stamps are paged newest first,
 * counted, given a local file path and deleted by id. getAll returns a data source factory. The
 * source it creates is cast to Room's LimitOffsetDataSource so a page can be loaded directly with
 * loadRange.
 */
package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;

import androidx.room.paging.LimitOffsetDataSource;

import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.entities.VoiceMail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceMailRepoTest {
    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    /**
     * Builds a voice mail with only an id, a received time stamp and a file URL derived from the
     * id.
     */
    private static VoiceMail voiceMail(String id, String received) {
        VoiceMail voiceMail = new VoiceMail();
        voiceMail.setVoiceMailID(id);
        voiceMail.setReceivedTimeStamp(received);
        voiceMail.setFileURL("http://127.0.0.1/vm/" + id + ".wav");
        return voiceMail;
    }

    @Test
    public void fetchedVoiceMailsArePagedNewestFirstAndGetTheirLocalFile() throws Exception {
        DbTestSupport.offMain(() -> {
            VoiceMailRepo.get().insert(Arrays.asList(voiceMail("vm1", "100"), voiceMail("vm2", "200")));

            // Loads up to ten rows from offset 0; vm2, received at 200, comes before vm1, received
            // at 100.
            List<VoiceMail> page = ((LimitOffsetDataSource<VoiceMail>) VoiceMailRepo.get().getAll().create()).loadRange(0, 10);
            assertEquals("vm2", page.get(0).getVoiceMailID());
            assertEquals(2, VoiceMailRepo.get().countVoiceMails());

            // page.get(1) is vm1 here, so the path is set on the row that survives the deletion of
            // vm2.
            VoiceMailRepo.get().updateVoiceMailPath(page.get(1), "/files/vm1.wav");
            VoiceMailRepo.get().deleteVoiceMailById("vm2");

            List<VoiceMail> left = VoiceMailRepo.get().getStaticVoiceMails();
            assertEquals(1, left.size());
            assertEquals("/files/vm1.wav", left.get(0).localFilePath);
        });
    }
}
