/*
 * Tests RechargeApi.getRechargeHistory, which goes through the nonce round of API.makeRequest,
 * against a new local billing server for each test. The account holds one recharge of 5.0, and the
 * stored password decides the outcome. The right password gives the history with status 0, and a
 * wrong one gives the server's auth-failed status. A closed server ends in onFailed. history()
 * collects the result, waiting on the main looper.
 */
package com.solnetro.base.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.BillingServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The nonce round of API.makeRequest, through RechargeApi against the local billing server. */
@RunWith(RobolectricTestRunner.class)
public class RechargeApiTest {
    private BillingServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        PreferenceDataManager.register(app);
        server = new BillingServer().start();
        // One recharge of 5.0 is stored, which the success test reads back as the first history
        // entry.
        server.addAccount("alice", "secret", 12.5).addRecharge(5.0, 1000L, "RECHARGE");
        SIPProvider.getProvisioningInfo().billingUrl = server.url();
        // The password is left for each test to set, since it is what the tests vary.
        PreferenceDataManager.setUserName("alice");
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void rightPasswordGivesTheHistoryTheServerHolds() throws Exception {
        PreferenceDataManager.setUserPassword("secret");
        JSONObject reply = new JSONObject(history());
        assertEquals(0, reply.getInt("statusCode"));
        // A delta of 0 requires the amount to come back exactly as 5.0.
        assertEquals(5.0, reply.getJSONArray("rechargeHistory").getJSONObject(0).getDouble("amount"), 0);
    }

    @Test
    public void wrongStoredPasswordGivesTheServersErrorStatus() throws Exception {
        PreferenceDataManager.setUserPassword("wrong");
        // The server's error arrives through onSuccess with a non-zero statusCode, not through
        // onFailed.
        assertEquals(BillingServer.STATUS_AUTH_FAILED, new JSONObject(history()).getInt("statusCode"));
    }

    @Test
    public void unreachableServerReachesOnFailed() throws Exception {
        // With the server closed before the call, nothing listens at the URL, so the request fails
        // on connecting and onFailed is called.
        server.close();
        assertTrue(history().startsWith("failed: "));
    }

    /** The reply body handed to onSuccess, or "failed: " and the reason; listeners run on the main looper. */
    private static String history() throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        RechargeApi.getRechargeHistory(new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                result.set(response);
            }

            @Override
            public void onFailed(String reason) {
                result.set("failed: " + reason);
            }
        });
        // At most 500 rounds of 10 ms, about 5 s; the callback is posted to the main looper, so it
        // only runs when the looper is idled.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result.get());
        return result.get();
    }
}
