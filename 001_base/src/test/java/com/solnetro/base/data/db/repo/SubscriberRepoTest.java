/*
 * Tests SubscriberRepo and SubscriberLookUpRepo on a fresh database. A subscriber created for a
 * number takes its name from the stored contact with that processed number and appears in the live
 * list. Subscribers can be removed by a list of numbers, or by the caller id of the packet that
 * sent them, which is resolved through the subscriber sender rows. A lookup key counts as known
 * only after a lookup row with that key is stored.
 */
package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.subscribe.Subscriber;
import com.solnetro.base.data.db.entities.subscribe.SubscriberLookUp;
import com.solnetro.base.data.db.entities.subscribe.SubscriberSenderEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubscriberRepoTest {
    private final SubscriberRepo repo = SubscriberRepo.get();

    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    @Test
    public void createdSubscriberTakesContactNameAndIsLive() throws Exception {
        DbTestSupport.offMain(() -> {
            // The contact must exist before createSubscriber, because the name Alice is expected
            // to come from it.
            ContactRepo.get().insertAll(Collections.singletonList(Contact.newBuilder().setName("Alice")
                    .setNumber("01711000001").setProcessedNumber("8801711000001").setContact_id("1")
                    .setLookUpKey("lk1").build()));

            // The live row's callerId is expected to equal the second argument, which is the same
            // number here.
            repo.createSubscriber("8801711000001", "8801711000001");

            List<Subscriber> live = DbTestSupport.await(repo.getSubscriberLive());
            assertEquals("Alice", live.get(0).name);
            assertEquals("8801711000001", live.get(0).callerId);
            repo.deleteOldSubscriberByNumberList(Collections.singletonList("8801711000001"));
            assertTrue(AppDatabase.get().subscriberDao().getAll().isEmpty());
        });
    }

    @Test
    public void deleteSubscriberRemovesTheNumbersOfThatPacket() throws Exception {
        DbTestSupport.offMain(() -> {
            // Three subscribers are stored, and one sender row per number ties the first two to
            // packet-a and the one ending in 3 to packet-b.
            List<Subscriber> subscribers = new ArrayList<>();
            List<SubscriberSenderEntity> sent = new ArrayList<>();
            for (String number : Arrays.asList("8801711000001", "8801711000002", "8801711000003")) {
                subscribers.add(Subscriber.newBuilder().number(number).name(number).presenceNote("").build());
                SubscriberSenderEntity entity = new SubscriberSenderEntity();
                entity.processedNumber = number;
                entity.callerId = number.endsWith("3") ? "packet-b" : "packet-a";
                sent.add(entity);
            }
            assertEquals(3, repo.insertAll(subscribers).size());
            AppDatabase.get().subscriberSenderEntityDao().insertAll(sent);

            // Deleting by packet-a removes only the subscribers whose numbers the sender rows link
            // to it, so 8801711000003 is left.
            repo.deleteSubscriber("packet-a");

            List<Subscriber> left = AppDatabase.get().subscriberDao().getAll();
            assertEquals(1, left.size());
            assertEquals("8801711000003", left.get(0).number);
        });
    }

    @Test
    public void lookupKeyIsFoundOnceStored() throws Exception {
        DbTestSupport.offMain(() -> {
            // The check is false on the empty table and turns true once a row with that key is
            // inserted.
            assertFalse(SubscriberLookUpRepo.get().checkForSubscriberLookupInLookupTable("lk1"));
            AppDatabase.get().subscriberLookUpDao().insert(
                    SubscriberLookUp.newBuilder().lookUpKey("lk1").number("8801711000001").build());
            assertTrue(SubscriberLookUpRepo.get().checkForSubscriberLookupInLookupTable("lk1"));
        });
    }
}
