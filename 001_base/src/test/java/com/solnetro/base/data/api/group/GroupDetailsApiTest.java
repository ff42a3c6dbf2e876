/*
 * Fetches group details through GroupDetailsApi from a stub billing server that serves messaging
 * routes. Each test starts a fresh server holding one account and group 77, and points the
 * provisioning billing URL at it so that requests reach the stub. The helper fetch turns the
 * asynchronous listener into a plain (exception, details) pair, which the tests then check for the
 * known group, an unknown group and a closed server.
 */
package com.solnetro.base.data.api.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.BillingServer;
import com.solnetro.stubserver.MessagingRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailsApiTest {
    private BillingServer server;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        PreferenceDataManager.register(RuntimeEnvironment.getApplication());
        PreferenceDataManager.setUserName("8801711");
        PreferenceDataManager.setUserPassword("secret");
        server = new BillingServer().start();
        server.addAccount("8801711", "secret", 0);
        // Group 77 gets a name and a photo, and two members of which only the first is an admin.
        MessagingRoutes.install(server).addGroup("77", "Friends", "g77.png",
                Arrays.asList("8801711", "8801712"), Arrays.asList("8801711"));
        SIPProvider.getProvisioningInfo().billingUrl = server.url();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Returns the listener's (exception, details) pair, or null if the listener has not run after
     * 100 rounds of 50 ms, about 5 s. Each round idles the main looper because the answer may be
     * posted there.
     */
    private Object[] fetch(String groupId) throws InterruptedException {
        AtomicReference<Object[]> result = new AtomicReference<>();
        GroupDetailsApi.getInstance().get(groupId, (e, details) -> result.set(new Object[]{e, details}));
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return result.get();
    }

    /** A group's details are fetched from the server's groupInfo route. */
    @Test
    public void groupDetailsFetched() throws Exception {
        Object[] result = fetch("77");
        assertNull(result[0]);
        GroupDetailsResponse details = (GroupDetailsResponse) result[1];
        assertEquals(0, details.statusCode);
        assertEquals("Friends", details.groupName);
        assertEquals(Arrays.asList("8801711", "8801712"), details.members);
        assertEquals(Arrays.asList("8801711"), details.admins);
    }

    /** An unknown group is answered with the server's status and no details. */
    @Test
    public void unknownGroupAnswersWithItsStatus() throws Exception {
        Object[] result = fetch("99");
        assertNull(result[0]);
        // For an unknown group the status is 1 instead of 0, no exception is raised, and no name
        // is filled in.
        assertEquals(1, ((GroupDetailsResponse) result[1]).statusCode);
        assertNull(((GroupDetailsResponse) result[1]).groupName);
    }

    /** No server: the failure reaches the listener as an exception. */
    @Test
    public void noServerGivesAnException() throws Exception {
        // Closing the server before the fetch leaves nothing to connect to, so the listener gets
        // an exception and no details.
        server.close();
        Object[] result = fetch("77");
        assertNotNull(result[0]);
        assertNull(result[1]);
    }
}
