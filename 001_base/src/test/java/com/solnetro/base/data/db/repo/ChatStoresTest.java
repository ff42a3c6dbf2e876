/*
 * Checks three chat repositories on a fresh database. BurnTimerRepo keeps one timer per target and
 * can delete it. MessageNotificationStatusRepo drops the row when the status is set to 0.
 * ReactionRepo updates a reaction addressed by message id and sender. All reads and writes go
 * through the repositories on an offMain worker, with await for LiveData results.
 */
package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.entities.Reaction;
import com.solnetro.base.data.db.entities.burn.BurnTimer;
import com.solnetro.base.data.db.entities.message.MessageNotificationStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The chat window's small stores: burn timers, mute status and reactions.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStoresTest {
    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    @Test
    public void burnTimerIsSetPerTargetAndLive() throws Exception {
        DbTestSupport.offMain(() -> {
            // The target is the key for every later call; index 2 and 30 000 ms are stored as
            // given.
            BurnTimerRepo.get().insert(BurnTimer.BurnTimerBuilder.newBuilder().withTarget("8801711000001")
                    .withBurnTimerSelectionIndex(2).withBurnTimeMillis(30_000).build());

            assertEquals(30_000, BurnTimerRepo.get().getBurnTimerForTarget("8801711000001").getBurnTimeMillis());
            // This existence check answers through LiveData, so it is awaited rather than read
            // directly.
            assertTrue(DbTestSupport.await(BurnTimerRepo.get().isBurnTimeAlreadyExistsForTarget("8801711000001")));
            BurnTimerRepo.get().deleteBurnTimerForTargetIfExists("8801711000001");
            // After deletion the direct lookup returns null rather than a default timer.
            assertNull(BurnTimerRepo.get().getBurnTimerForTarget("8801711000001"));
        });
    }

    @Test
    public void muteStatusZeroRemovesTheEntry() throws Exception {
        DbTestSupport.offMain(() -> {
            MessageNotificationStatusRepo.get().setNotificationStatus(new MessageNotificationStatus("group-1", 2));
            assertEquals(2, MessageNotificationStatusRepo.get().getNotificationStatus("group-1"));

            // Status 0 is expected to delete the row rather than store 0. The read then gives 0
            // for a group that has no row.
            MessageNotificationStatusRepo.get().setNotificationStatus(new MessageNotificationStatus("group-1", 0));
            assertEquals(0, MessageNotificationStatusRepo.get().getNotificationStatus("group-1"));
            assertTrue(AppDatabase.get().messageNotificationStatusDao().getAll().isEmpty());
        });
    }

    @Test
    public void reactionIsUpdatedBySenderOfMessage() throws Exception {
        DbTestSupport.offMain(() -> {
            Reaction reaction = new Reaction();
            reaction.ocid = "msg-1";
            reaction.sender = "8801711000001";
            // Index 1 and time 100 are replaced by 4 and 200 through updateValues.
            reaction.reactionIndex = 1;
            reaction.reactionTime = 100;
            ReactionRepo.get().insert(reaction);

            // The row is found by ocid and sender together, and there is still only one reaction
            // afterwards.
            ReactionRepo.get().updateValues("msg-1", "8801711000001", 4, 200);

            List<Reaction> reactions = ReactionRepo.get().getReactionsByOCID("msg-1");
            assertEquals(1, reactions.size());
            assertEquals(4, reactions.get(0).reactionIndex);
            assertEquals(200, reactions.get(0).reactionTime);
        });
    }
}
