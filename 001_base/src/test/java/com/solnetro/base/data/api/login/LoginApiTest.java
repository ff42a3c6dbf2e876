/*
 * Checks the callback-based LoginApi against the billing stub server: a right password records the
 * device on the account, and a wrong one records none.
 */
package com.solnetro.base.data.api.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnetro.base.data.api.BillingApiTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LoginApiTest extends BillingApiTestBase {

    @Test
    public void rightPasswordLogsTheDeviceIn() throws Exception {
        assertTrue(login(PASSWORD));
        Map<?, ?> device = (Map<?, ?>) server.account(USER).stored.get("device");
        assertEquals("14336", device.get("osType"));
        assertEquals("1.0", device.get("dialerVersion"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertFalse(login("wrong"));
        assertEquals(null, server.account(USER).stored.get("device"));
    }

    /**
     * Turns the callback into a boolean. The callback stores its ok flag in an AtomicReference,
     * and the base class's await waits until it is set. The error argument is ignored.
     */
    private static boolean login(String password) throws InterruptedException {
        AtomicReference<Boolean> done = new AtomicReference<>();
        LoginApi.getInstance().login("1.0", USER, password, (e, ok) -> done.set(ok));
        return await(done);
    }
}
