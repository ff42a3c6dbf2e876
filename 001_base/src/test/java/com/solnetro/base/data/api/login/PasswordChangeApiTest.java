/*
 * Checks PasswordChangeApi and PasswordResetApi through their callbacks against the billing stub,
 * then reads the password the server now holds.
 */
package com.solnetro.base.data.api.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.api.BillingApiTestBase;
import com.solnetro.base.data.api.RechargeApi;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.BillingServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Both password calls change the server's password: requests signed with the old one then fail. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeApiTest extends BillingApiTestBase {

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        AtomicReference<Boolean> done = new AtomicReference<>();
        PasswordChangeApi.getInstance().changePassword("n3w-pass", (e, ok) -> done.set(ok));
        assertTrue(await(done));
        assertEquals("n3w-pass", server.account(USER).password);

        // The app still holds the old password in preferences, so the signed history request fails
        // with STATUS_AUTH_FAILED. Storing the new password makes the same request return 0.
        assertEquals(BillingServer.STATUS_AUTH_FAILED, historyStatus());
        PreferenceDataManager.setUserPassword("n3w-pass");
        assertEquals(0, historyStatus());
    }

    @Test
    public void resetSendsTheNewPasswordAndReportsDone() throws Exception {
        AtomicReference<Boolean> done = new AtomicReference<>();
        PasswordResetApi.getInstance().changePassword("r3set", (e, ok) -> done.set(ok));
        assertTrue(await(done));
        assertEquals("r3set", server.account(USER).password);
    }

    /**
     * Fetches recharge history through the base class's reply helper and returns the statusCode
     * field of the JSON reply. The result serves as a probe of whether the stored credentials
     * still pass.
     */
    private static int historyStatus() throws Exception {
        return new JSONObject(reply(RechargeApi::getRechargeHistory)).getInt("statusCode");
    }
}
