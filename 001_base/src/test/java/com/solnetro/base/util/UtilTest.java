package com.solnetro.base.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.apputil.arch.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The base URL: the billing URL on mobile data with a SIM of MCC 417 / MNC 50, else the signalling domain. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        SIPProvider.getProvisioningInfo().billingUrl = " http://127.0.0.1:8081/billing/ ";
        SIPProvider.getProvisioningInfo().signallingDomain = new String[]{"127.0.0.1:8082", "127.0.0.1:8083"};
    }

    @Test
    public void theListedSimOnMobileDataGetsTheBillingUrlAnyOtherTheSignallingDomain() {
        mobileData(true);
        sim("41750");
        assertEquals("http://127.0.0.1:8081/billing/", Util.getBaseURL(app));
        assertEquals("http://127.0.0.1:8081/billing/", DataUtil.getBaseURL(app));

        sim("47001");
        assertEquals("127.0.0.1:8082", Util.getBaseURL(app));
        assertEquals("127.0.0.1:8082", DataUtil.getBaseURL(app));

        sim("41750");
        mobileData(false);
        assertEquals("127.0.0.1:8082", Util.getBaseURL(app));
        assertEquals("127.0.0.1:8082", DataUtil.getBaseURL(app));
    }

    private void mobileData(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private void sim(String operator) {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimOperator(operator);
    }
}
