/*
 * Checks CallerIdV2Api: updateCallerId replaces an ID the server holds, and a later handleCallerId
 * writes the new ID into the stored user phone number. The listener maps its two callbacks to
 * "success" and "failed", so either one ends the wait.
 */
package com.solnetro.base.data.api.callerid_v2;

import static org.junit.Assert.assertEquals;

import com.solnetro.base.data.api.TelephonyServerTest;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Caller ID v2: an update (nonce fetched first) is what handleCallerId stores next; an unknown one fails. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdV2ApiTest extends TelephonyServerTest {

    @Test
    public void updatedIdIsStoredAsThePhoneNumber() throws Exception {
        telephony().state(USER).callerIds.add("8801711000001");
        assertEquals("success", update("8801711000001", "8801811000002"));

        // Cleared first, so the wait below can tell when handleCallerId has written the number.
        PreferenceDataManager.setUserPhoneNo("");
        CallerIdV2Api.getInstance().handleCallerId();
        await(() -> !PreferenceDataManager.getUserPhoneNo().isEmpty());
        assertEquals("8801811000002", PreferenceDataManager.getUserPhoneNo());
    }

    @Test
    public void updatingAnUnknownIdGivesTheErrorStatus() throws Exception {
        // The old ID was never seeded on the server, so the update is refused through onFailed.
        assertEquals("failed", update("8801711999999", "8801811000002"));
    }

    private static String update(String oldId, String newId) throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        CallerIdV2Api.getInstance().updateCallerId(oldId, newId, true, new CallerIdApiListener() {
            @Override
            public void onSuccess() {
                result.set("success");
            }

            @Override
            public void onFailed() {
                result.set("failed");
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }
}
