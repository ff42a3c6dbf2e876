/*
 * Checks that RCellApi's login request goes to the first signalling domain, here the local server,
 * and that a successful login stores the password in preferences. The domain list is emptied after
 * the test so other tests don't reach the server through it.
 */
package com.solnetro.base.data.api;

import static org.junit.Assert.assertEquals;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older RCellApi copy: off mobile data its base URL is the first signalling domain. */
@RunWith(RobolectricTestRunner.class)
public class RCellApiTest extends TelephonyServerTest {

    @After
    public void noSignallingDomain() {
        SIPProvider.getProvisioningInfo().signallingDomain = new String[0];
    }

    @Test
    public void loginGoesToTheSignallingDomainAndStoresThePassword() throws Exception {
        SIPProvider.getProvisioningInfo().signallingDomain = new String[]{server().url()};
        // Clearing the stored password first shows that the value found afterwards was written by
        // the login.
        PreferenceDataManager.setUserPassword("");
        // reply builds a proxy RCellApiListener and gives back the name of its first callback; the
        // login passes version 1.0.
        assertEquals("onSuccess", reply(RCellApi.RCellApiListener.class, l -> RCellApi.getInstance().loginRequest(USER, PASSWORD, l, "1.0"))[0]);
        assertEquals(PASSWORD, PreferenceDataManager.getUserPassword());
    }
}
