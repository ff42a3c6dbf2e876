/*
 * Exercises call forwarding against the telephony stub. One path sets a forwarding service and
 * reads it back through a status query, and checks that a server refusal arrives as a raw JSON
 * reply with a non-zero status. The other path switches GSM forwarding, which fails while the
 * emulated device has no internet capability and reaches the server once the active network gains
 * it. Both listener kinds write into an AtomicReference, with failures prefixed by "failed: ", so
 * either outcome ends the wait.
 */
package com.solnetro.base.data.api.btcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.solnetro.base.data.api.GSMCallSettingsApi;
import com.revesoft.dialer.appdata.R;
import com.solnetro.base.apputil.arch.Supplier;
import com.solnetro.base.data.api.TelephonyServerTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicReference;

/** Call forwarding: the BTCL service set and queried (nonce first, then the request), and GSM forwarding (offline: no request). */
@RunWith(RobolectricTestRunner.class)
public class CallForwardingTest extends TelephonyServerTest {

    @Test
    public void serviceSetIsListedByTheNextStatusQuery() throws Exception {
        AtomicReference<String> set = new AtomicReference<>();
        BTCLCallForwardingApi.getInstance().setCallForward("ACTIVATE", "CFU", listener(set));
        await(() -> set.get() != null);
        // Status 0 means the server accepted the set; only then is the status query below
        // meaningful.
        assertEquals(0, new JSONObject(set.get()).getInt("statusCode"));

        AtomicReference<String> status = new AtomicReference<>();
        BTCLCallForwardingApi.getInstance().queryCallForwardStatus(listener(status));
        await(() -> status.get() != null);
        // The service code set above, "CFU", is the first entry of activeServices.
        assertEquals("CFU", new JSONObject(status.get()).getJSONArray("activeServices").getString(0));
    }

    @Test
    public void unavailableForwardingIsRefusedInTheRawReply() throws Exception {
        // With forwarding marked unavailable for USER, the server refuses the request.
        telephony().state(USER).callForwardAvailable = false;
        AtomicReference<String> reply = new AtomicReference<>();
        BTCLCallForwardingApi.getInstance().setCallForward("ACTIVATE", "CFU", listener(reply));
        await(() -> reply.get() != null);
        // The refusal comes through onSuccess as a reply with statusCode 1; a call to onFailed
        // would store a "failed: " string that cannot be parsed as JSON.
        assertEquals(1, new JSONObject(reply.get()).getInt("statusCode"));
        assertTrue(telephony().state(USER).forwardServices.isEmpty());
    }

    @Test
    public void gsmForwardingIsSwitchedOnTheServerWhenOnline() throws Exception {
        // Without a network that has the internet capability, the call fails locally with the
        // could-not-communicate message and the server flag stays off.
        assertEquals("failed: " + Supplier.getString(R.string.could_not_communicate_with_server), gsmForwarding());
        assertFalse(telephony().state(USER).gsmCallForwarding);

        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the internet capability through Robolectric shadows, so the
        // same call is sent this time.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        assertEquals(0, new JSONObject(gsmForwarding()).getInt("statusCode"));
        assertTrue(telephony().state(USER).gsmCallForwarding);
    }

    private static String gsmForwarding() throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        GSMCallSettingsApi.setGsmCallForwarding(true, new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                reply.set(response);
            }

            @Override
            public void onFailed(String reason) {
                // The prefix keeps a failure distinguishable from a JSON reply and makes the
                // reference non-null so the wait ends.
                reply.set("failed: " + reason);
            }
        });
        await(() -> reply.get() != null);
        return reply.get();
    }

    /**
     * Builds a forwarding listener that records success replies as they are and failures with a
     * "failed: " prefix into the given reference.
     */
    private static BTCLCallForwardingApi.BTCLCallForwardingApiListener listener(AtomicReference<String> into) {
        return new BTCLCallForwardingApi.BTCLCallForwardingApiListener() {
            @Override
            public void onSuccess(String string) {
                into.set(string);
            }

            @Override
            public void onFailed(String string) {
                into.set("failed: " + string);
            }
        };
    }
}
