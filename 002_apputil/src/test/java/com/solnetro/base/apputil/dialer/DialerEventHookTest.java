/*
 * Checks that DialerEventHook passes each event and its data to every registered listener, and
 * stops doing so once a listener is removed.
 */
package com.solnetro.base.apputil.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.apputil.eventlistener.GroupInfoFetchRequestData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DialerEventHookTest {

    /**
     * Records every event and its data in arrival order, and registers itself with the shared
     * hook.
     */
    static class RecordingListener implements DialerListener {
        final List<DialerEvent> events = new ArrayList<>();
        final List<EventData> data = new ArrayList<>();

        @Override
        public void registerDialerListener() {
            DialerEventHook.getInstance().addListener(this);
        }

        @Override
        public boolean performOnEvent(DialerEvent dialerEvent, EventData eventData) {
            events.add(dialerEvent);
            data.add(eventData);
            return true;
        }
    }

    @Test
    public void dispatchedEventReachesEachRegisteredListenerUntilRemoved() {
        RecordingListener first = new RecordingListener();
        RecordingListener second = new RecordingListener();
        first.registerDialerListener();
        second.registerDialerListener();

        DialerEventHook.getInstance().dispatchEvent(DialerEvent.RequestToFetchGroupInfo, new GroupInfoFetchRequestData("g-7"));
        // After the first event, second is removed, so only first receives
        // SubscriberMessageSendEvent.
        DialerEventHook.getInstance().removeListener(second);
        DialerEventHook.getInstance().dispatchEvent(DialerEvent.SubscriberMessageSendEvent, new EventData());
        // The hook is a process-wide singleton, so both listeners are removed before the test ends
        // to keep them out of later tests.
        DialerEventHook.getInstance().removeListener(first);

        assertEquals(List.of(DialerEvent.RequestToFetchGroupInfo, DialerEvent.SubscriberMessageSendEvent), first.events);
        // The data object arrives as dispatched, so the cast recovers the group id g-7.
        assertEquals("g-7", ((GroupInfoFetchRequestData) first.data.get(0)).getGroupId());
        assertEquals(List.of(DialerEvent.RequestToFetchGroupInfo), second.events);
        assertTrue(second.data.get(0) instanceof GroupInfoFetchRequestData);
    }
}
