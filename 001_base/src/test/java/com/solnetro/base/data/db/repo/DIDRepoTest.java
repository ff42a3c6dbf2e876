/*
 * Verifies that DIDRepo.updateDidById merges a partial DIDV3 into the row with the same id. The
 * stored row is inserted through the DAO directly, and the update carries only id, status, expiry
 * and auto-renew. The row read back must keep the stored number and take every field the update
 * set.
 */
package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.model.did.DIDV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DIDRepoTest {
    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    @Test
    public void boughtDidOverwritesTheStoredOne() throws Exception {
        DbTestSupport.offMain(() -> {
            DIDV3 stored = new DIDV3();
            stored.setDidID(5);
            stored.setDidNumber("09612000005");
            stored.setVerificationStatus("Pending");
            AppDatabase.get().didDao().insert(stored);

            // bought has no number; if the update replaced the whole row, the number check at the
            // end would fail.
            DIDV3 bought = new DIDV3();
            bought.setDidID(5);
            bought.setVerificationStatus("Verified");
            bought.setExpireDate("2027-01-01");
            bought.setExpireTimestamp(1_798_761_600_000L);
            bought.setAutoRenew(false);
            DIDRepo.get().updateDidById(bought);

            DIDV3 read = AppDatabase.get().didDao().getById(5);
            assertEquals("09612000005", read.getDidNumber());
            assertEquals("Verified", read.getVerificationStatus());
            assertEquals("2027-01-01", read.getExpireDate());
            assertEquals(1_798_761_600_000L, read.getExpireTimestamp());
            assertFalse(read.isAutoRenew());
        });
    }
}
