/*
 * Checks that groups stored through MessagingDatabaseHook can be found and read back, and that
 * GroupInfoFetcher asks the dialer engine for each stored group's details. A listener registered
 * on the shared DialerEventHook plays the engine and records the group id of every
 * RequestToFetchGroupInfo event in a blocking queue. The test drains that queue with timeouts
 * because the requests may come from other threads. Database calls go through off.
 */
package com.solnetro.base.data.api.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.apputil.dialer.DialerEvent;
import com.solnetro.base.apputil.dialer.DialerEventHook;
import com.solnetro.base.apputil.dialer.DialerListener;
import com.solnetro.base.apputil.dialer.EventData;
import com.solnetro.base.apputil.eventlistener.GroupInfoFetchRequestData;
import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.repo.MessagingDatabaseHook;
import com.solnetro.base.data.model.Group;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.base.other.helper_chat.GroupMessageAssistant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GroupInfoFetcherTest {
    /**
     * Thread-safe queue: any dispatching thread may add to it while the test thread polls.
     */
    private final BlockingQueue<String> requested = new LinkedBlockingQueue<>();
    private final DialerListener engine = new DialerListener() {
        @Override
        public void registerDialerListener() {
        }

        @Override
        public boolean performOnEvent(DialerEvent dialerEvent, EventData eventData) {
            if (dialerEvent == DialerEvent.RequestToFetchGroupInfo) requested.add(((GroupInfoFetchRequestData) eventData).getGroupId());
            return true;
        }
    };

    @After
    public void tearDown() {
        // The hook is a shared instance, so the listener is removed to keep it out of later tests.
        DialerEventHook.getInstance().removeListener(engine);
    }

    /** Room refuses queries on the main thread. */
    private static <T> T off(Callable<T> call) throws Exception {
        // Each call gets a new single-thread executor and blocks on get, so an exception from the
        // call surfaces wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** Groups the hook stored are found as groups, and each one's details are asked of the engine. */
    @Test
    public void storedGroupsAreFetchedFromTheEngine() throws Exception {
        DbTestSupport.freshDatabase();
        PreferenceDataManager.register(RuntimeEnvironment.getApplication());
        PreferenceDataManager.setUserName("8801711");
        MessagingDatabaseHook hook = new MessagingDatabaseHook();
        assertFalse(off(() -> hook.checkForGroup("77")));
        off(() -> {
            // The name column holds the group name and photo joined by a separator, and the name
            // read back below is only the part before it. Members are kept as one semicolon-joined
            // string.
            hook.createGroup("c1", "77", "Friends_:::*:::_g77.png", "", "8801711;8801712", 0, "8801711", 1);
            hook.createGroup("c2", "78", "Work", "", "8801713", 0, "8801713", 1);
            return null;
        });
        assertTrue(off(() -> hook.checkForGroup("77")));
        Group group = off(() -> GroupMessageAssistant.getGroupById("77"));
        assertEquals("Friends", group.name);
        assertEquals("8801711;8801712", group.number);

        DialerEventHook.getInstance().addListener(engine);
        GroupInfoFetcher.Companion.fetchAllGroupInfo();

        Set<String> ids = new HashSet<>();
        // The order of requests is not fixed, so the ids go into a set. A poll that times out adds
        // null, which makes the set check fail.
        ids.add(requested.poll(5, TimeUnit.SECONDS));
        ids.add(requested.poll(5, TimeUnit.SECONDS));
        assertEquals(Set.of("77", "78"), ids);
    }
}
