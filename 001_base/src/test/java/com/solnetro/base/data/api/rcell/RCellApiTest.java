/*
 * Runs the RCellApi login and profile calls against the stub telephony server. Each test points
 * the billing URL at that server and seeds the user's server-side state. It then drives the API
 * through reply, whose array holds the listener method that fired followed by its arguments. The
 * login has to run before the profile request, in the same test.
 */
package com.solnetro.base.data.api.rcell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.GlobalCache;
import com.solnetro.base.data.api.TelephonyServerTest;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.TelephonyRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Operator login (the password comes back XOR-encoded) and the profile fetched after a nonce. */
@RunWith(RobolectricTestRunner.class)
public class RCellApiTest extends TelephonyServerTest {

    @Before
    public void pointAtServer() throws Exception {
        // The stub server's URL replaces the billing URL, so every RCellApi request reaches the
        // stub.
        GlobalCache.billingUrl = server().url();
    }

    @Test
    public void loginStoresTheCredentialsAndTheProfileIsFetched() throws Exception {
        // The server state for USER is what the profile reply is built from, so it is filled in
        // before any call.
        TelephonyRoutes.State st = telephony().state(USER);
        st.subscriber.put("name", "Alice");
        Map<String, Object> outgoing = new java.util.LinkedHashMap<>();
        // The audio expiry is one minute in the past and the video expiry one hour ahead, so the
        // profile must report audio as expired and video as not.
        outgoing.put("audio_call", TelephonyRoutes.expiration(System.currentTimeMillis() - 60000));
        outgoing.put("video_call", TelephonyRoutes.expiration(System.currentTimeMillis() + 3600000));
        st.serviceExpirations.put("outgoing", outgoing);
        // Blanking the stored credentials first means the asserts after the login can only pass if
        // loginRequest wrote them.
        PreferenceDataManager.setUserName("");
        PreferenceDataManager.setUserPassword("");

        // Element 0 of the reply array is the name of the callback that fired.
        assertEquals("onSuccess", reply(RCellApi.RCellApiListener.class, l -> RCellApi.getInstance().loginRequest(USER, PASSWORD, "1.0", l))[0]);
        assertEquals(USER, PreferenceDataManager.getUserName());
        assertEquals(PASSWORD, PreferenceDataManager.getUserPassword());

        assertEquals("onSuccess", reply(RCellApi.RCellApiListener.class, RCellApi::profileRequest)[0]);
        ProfileData profile = RCellApi.getInstance().getProfileData();
        assertEquals("Alice", profile.getSubscriberDetails().getName());
        assertTrue(profile.getServiceExpirations().getOutgoingService().isAudioCallExpired());
        assertEquals(false, profile.getServiceExpirations().getOutgoingService().isVideoCallExpired());
    }

    @Test
    public void wrongPasswordGivesTheServersReason() throws Exception {
        // With a wrong password, element 1 carries the failure text, and it must equal the reason
        // the server sent.
        Object[] failed = reply(RCellApi.RCellApiListener.class, l -> RCellApi.getInstance().loginRequest(USER, "wrong", "1.0", l));
        assertEquals("onFailed", failed[0]);
        assertEquals("Invalid username or password", failed[1]);
    }
}
