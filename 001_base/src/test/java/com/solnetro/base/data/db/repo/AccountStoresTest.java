/*
 * Checks three account repositories on a fresh database. UserNumberRepo and WorkingTimeRepo
 * replace their whole table on reInitializeAll. BroadCastNotificationRepo treats a second insert
 * with the same id as an update and counts unseen notices. Each test writes through the repository
 * on an offMain worker and reads back the repository's LiveData with DbTestSupport.await.
 */
package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;

import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.entities.BroadCastNotification;
import com.solnetro.base.data.db.entities.UserNumber;
import com.solnetro.base.data.db.entities.WorkingTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The account's stores: the user's own numbers, working hours and the server's notices.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStoresTest {
    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    @Test
    public void userNumbersAreReplacedAndVerified() throws Exception {
        DbTestSupport.offMain(() -> {
            // After the second call the number 8801711000009 must be gone. The final single-row
            // check shows that reInitializeAll replaces the table rather than appending to it.
            UserNumberRepo.get().reInitializeAll(new ArrayList<>(Collections.singletonList(
                    new UserNumber("8801711000009", "old", 0, 9L, "880", 0))));
            UserNumberRepo.get().reInitializeAll(new ArrayList<>(Arrays.asList(
                    new UserNumber("8801711000001", "home", 0, 1L, "880", 0),
                    new UserNumber("8801711000002", "work", 0, 2L, "880", 0))));

            // The number is addressed together with the same "880" value the row was stored with.
            UserNumberRepo.get().markedAsVerified("8801711000001", "880");
            // Removing the second number leaves only the verified one, so live holds one row whose
            // isVerified is 1.
            UserNumberRepo.get().removeFromUserNumber("8801711000002");

            List<UserNumber> live = DbTestSupport.await(UserNumberRepo.get().getUserNumbers());
            assertEquals(1, live.size());
            assertEquals(1, live.get(0).isVerified());
        });
    }

    @Test
    public void workingTimesAreReplaced() throws Exception {
        DbTestSupport.offMain(() -> {
            // The Tue slot below replaces this one. A single row afterwards shows that the Mon
            // slot was dropped.
            WorkingTimeRepo.get().reInitializeAll(new ArrayList<>(Collections.singletonList(
                    new WorkingTime(1, "Mon", "Asia/Dhaka", "Office", 32_400_000L, 61_200_000L, 0, 360))));
            WorkingTimeRepo.get().reInitializeAll(new ArrayList<>(Collections.singletonList(
                    new WorkingTime(2, "Tue", "Asia/Dhaka", "Office", 36_000_000L, 61_200_000L, 0, 360))));

            List<WorkingTime> live = DbTestSupport.await(WorkingTimeRepo.get().getWorkingTime());
            assertEquals(1, live.size());
            assertEquals("Tue", live.get(0).getSlot());
        });
    }

    @Test
    public void noticeStoredTwiceIsUpdatedAndCountedUntilSeen() throws Exception {
        DbTestSupport.offMain(() -> {
            // Both inserts use id 7. The second must replace the first's description rather than
            // add a row, so the new-notice count is 1, not 2.
            BroadCastNotificationRepo.get().insert(new BroadCastNotification(7, null, "acc", "first", 100L, "Maintenance", 0, 1, 0));
            BroadCastNotificationRepo.get().insert(new BroadCastNotification(7, null, "acc", "moved", 200L, "Maintenance", 0, 1, 0));

            assertEquals("moved", DbTestSupport.await(BroadCastNotificationRepo.get().getAllNotice()).get(0).getDescription());
            assertEquals(1, (int) DbTestSupport.await(BroadCastNotificationRepo.get().getNewNotificationCount()));

            // Marking id 7 as seen brings the new-notice count to 0.
            BroadCastNotificationRepo.get().markNotificationAsSeen(7);
            assertEquals(0, (int) DbTestSupport.await(BroadCastNotificationRepo.get().getNewNotificationCount()));
        });
    }
}
