package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.dialer.DialerEvent;
import com.solnetro.base.apputil.dialer.DialerEventHook;
import com.solnetro.base.apputil.dialer.DialerListener;
import com.solnetro.base.apputil.dialer.EventData;
import com.solnetro.base.apputil.eventlistener.SubscriberPacketSendEventData;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.subscribe.SubscriberSenderEntity;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SubscriberSenderEntityRepoTest {
    private final BlockingQueue<SubscriberPacketSendEventData> sent = new LinkedBlockingQueue<>();
    private final DialerListener engine = new DialerListener() {
        @Override
        public void registerDialerListener() {
        }

        @Override
        public boolean performOnEvent(DialerEvent dialerEvent, EventData eventData) {
            if (dialerEvent == DialerEvent.SubscriberMessageSendEvent) sent.add((SubscriberPacketSendEventData) eventData);
            return true;
        }
    };

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        PreferenceDataManager.register(RuntimeEnvironment.getApplication());
        PreferenceDataManager.setUserName("8801711");
        DialerEventHook.getInstance().addListener(engine);
    }

    @After
    public void tearDown() {
        DialerEventHook.getInstance().removeListener(engine);
    }

    /** Numbers stored get a call ID, and the subscribe packet goes to the engine under it with the users. */
    @Test
    public void subscribePacketDispatchedWithItsCallId() throws Exception {
        SubscriberSenderEntity bob = new SubscriberSenderEntity();
        bob.processedNumber = "8801712";
        bob.name = "Bob";
        bob.unSubscriberSendingStatus = -1;
        // Room refuses queries on the main thread.
        String stored = Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.get().subscriberSenderEntityDao().insertAll(Collections.singletonList(bob));
            SubscriberSenderEntityRepo.get().allocateCallerId();
            SubscriberSenderEntityRepo.get().generateAndSendSubscriberPacket();
            return AppDatabase.get().subscriberSenderEntityDao().getAll().get(0).callerId;
        }).get();

        SubscriberPacketSendEventData packet = sent.poll(5, TimeUnit.SECONDS);
        assertEquals(stored, packet.getCallerId());
        assertEquals(stored, packet.getJsonObject().callID);
        assertEquals("8801712", packet.getJsonObject().body.users.get(0).number);
        assertEquals("Bob", packet.getJsonObject().body.users.get(0).name);
    }

    /** A single subscriber is sent under a call ID of its own, not the text of a list of pending ones. */
    @Test
    public void singleSubscriberSentWithACallId() throws Exception {
        SubscriberSenderEntityRepo.get().generateAndSendSubscriber("Cy", "8801713");

        SubscriberPacketSendEventData packet = sent.poll(5, TimeUnit.SECONDS);
        assertTrue(packet.getCallerId(), packet.getCallerId().matches("[0-9a-f]{40}"));
        assertEquals(packet.getCallerId(), packet.getJsonObject().callID);
        assertEquals("8801713", packet.getJsonObject().body.users.get(0).number);
    }
}
