/*
 * Follows SubscriberSenderEntityRepo as it syncs stored contacts with the subscribe and
 * unsubscribe packets it sends. The repo reports each packet through DialerEventHook. A listener
 * is registered before each test and removed after it; it records the caller ids of subscribe and
 * unsubscribe events and keeps the subscribe events themselves. The first test walks a contact
 * from subscribe, through the response and subscriber creation, to its deletion and the
 * unsubscribe that follows. The second test sends a single subscriber and inspects the packet.
 */
package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.apputil.dialer.DialerEvent;
import com.solnetro.base.apputil.dialer.DialerEventHook;
import com.solnetro.base.apputil.dialer.DialerListener;
import com.solnetro.base.apputil.dialer.EventData;
import com.solnetro.base.apputil.eventlistener.SubscriberPacketSendEventData;
import com.solnetro.base.apputil.eventlistener.UnSubscriberPacketSendEventData;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.entities.Contact;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubscriberSenderEntityRepoTest {
    /**
     * Caller ids of subscribe packets, in the order the listener saw them.
     */
    private final List<String> subscribePackets = new ArrayList<>();
    /**
     * Synchronized because the second test polls it from the test thread without offMain, while
     * the events it holds are added by the listener.
     */
    private final List<SubscriberPacketSendEventData> subscribeEvents = Collections.synchronizedList(new ArrayList<>());
    private final List<String> unsubscribePackets = new ArrayList<>();
    /**
     * performOnEvent returns true for every event; registerDialerListener does nothing, because
     * setUp adds the listener to the hook itself.
     */
    private final DialerListener listener = new DialerListener() {
        @Override
        public void registerDialerListener() {
        }

        @Override
        public boolean performOnEvent(DialerEvent dialerEvent, EventData eventData) {
            if (eventData instanceof SubscriberPacketSendEventData) {
                subscribePackets.add(((SubscriberPacketSendEventData) eventData).getCallerId());
                subscribeEvents.add((SubscriberPacketSendEventData) eventData);
            } else if (eventData instanceof UnSubscriberPacketSendEventData) {
                unsubscribePackets.add(((UnSubscriberPacketSendEventData) eventData).getCallerId());
            }
            return true;
        }
    };

    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
        DialerEventHook.getInstance().addListener(listener);
    }

    @After
    public void tearDown() {
        // Removing the listener keeps it from recording events of later tests through the shared
        // hook instance.
        DialerEventHook.getInstance().removeListener(listener);
    }

    @Test
    public void phoneContactIsSubscribedAndAfterItsDeletionUnsubscribed() throws Exception {
        DbTestSupport.offMain(() -> {
            SubscriberSenderEntityRepo repo = SubscriberSenderEntityRepo.get();
            ContactRepo.get().insertAll(Collections.singletonList(Contact.newBuilder().setName("Alice")
                    .setNumber("01711000001").setProcessedNumber("8801711000001").setContact_id("1")
                    .setLookUpKey("lk1").build()));
            // The first sync finds the new contact and must send exactly one subscribe packet.
            repo.syncWithNativeContactDatabase();
            assertEquals(1, subscribePackets.size());
            // Acknowledging the packet by its caller id and then creating the subscriber builds
            // the state that the second sync must undo.
            repo.receivedSubscriberResponseForCallerId(subscribePackets.get(0));
            SubscriberRepo.get().createSubscriber("8801711000001", "8801711000001");

            // After the contact is deleted, the second sync must send one unsubscribe packet and
            // leave no subscriber rows.
            ContactRepo.get().deleteContactByLookUpKey("lk1");
            repo.syncWithNativeContactDatabase();

            assertEquals(1, unsubscribePackets.size());
            assertTrue(AppDatabase.get().subscriberDao().getAll().isEmpty());
        });
    }

    /** A single subscriber is sent under a call ID of its own, not the text of a list of pending ones. */
    @Test
    public void singleSubscriberSentWithACallId() throws Exception {
        // The event is awaited by polling the list up to 100 times at 50 ms, about five seconds,
        // before the first packet is read.
        SubscriberSenderEntityRepo.get().generateAndSendSubscriber("Cy", "8801713");
        for (int i = 0; i < 100 && subscribeEvents.isEmpty(); i++) Thread.sleep(50);

        SubscriberPacketSendEventData packet = subscribeEvents.get(0);
        // The caller id must be 40 lowercase hex characters and be reused as the packet's callID,
        // with the single user's name and number in the body.
        assertTrue(packet.getCallerId(), packet.getCallerId().matches("[0-9a-f]{40}"));
        assertEquals(packet.getCallerId(), packet.getJsonObject().callID);
        assertEquals("8801713", packet.getJsonObject().body.users.get(0).number);
        assertEquals("Cy", packet.getJsonObject().body.users.get(0).name);
    }
}
