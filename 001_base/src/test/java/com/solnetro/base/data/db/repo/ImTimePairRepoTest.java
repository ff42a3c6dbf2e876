/*
 * Checks how ImTimePairRepo stores fetch windows, as from and to times, for a user number or for a
 * group id. For a number, overlapping windows merge into one: 1000 to 2000 and 1500 to 3000 become
 * 1000 to 3000. The window 5000 to 6000 stays separate, so two windows remain, with the merged one
 * first.
 */
package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;

import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.entities.ImTimePair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImTimePairRepoTest {
    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    @Test
    public void overlappingFetchWindowsOfAUserMerge() throws Exception {
        DbTestSupport.offMain(() -> {
            ImTimePairRepo.INSTANCE.insertNewPair(1_000L, null, "8801711000001", 2_000L);
            ImTimePairRepo.INSTANCE.insertNewPair(1_500L, null, "8801711000001", 3_000L);
            ImTimePairRepo.INSTANCE.insertNewPair(5_000L, null, "8801711000001", 6_000L);

            List<ImTimePair> pairs = DbTestSupport.await(ImTimePairRepo.INSTANCE.getAllLiveTimePairsForThisUser("8801711000001", false));
            assertEquals(2, pairs.size());
            assertEquals(1_000L, pairs.get(0).getFromTime().getTime());
            assertEquals(3_000L, pairs.get(0).getToTime().getTime());
        });
    }

    @Test
    public void groupWindowIsKeptUnderTheGroup() throws Exception {
        DbTestSupport.offMain(() -> {
            // With a group id and no number, the window is found by passing the id as text with
            // the group flag set to true.
            ImTimePairRepo.INSTANCE.insertNewPair(1_000L, 5L, null, 2_000L);

            assertEquals(1, DbTestSupport.await(ImTimePairRepo.INSTANCE.getAllLiveTimePairsForThisUser("5", true)).size());
        });
    }
}
