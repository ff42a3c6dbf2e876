/*
 * Tests two Util behaviours against Robolectric shadows: choosing the base URL from network and
 * SIM state, and moving a recorded call file while updating its call log row. setUp fills the
 * provisioning info with a space-padded billing URL and two signalling domains. mobileData and sim
 * change the connectivity and telephony shadows between assertions, and Util and DataUtil must
 * give the same answer each time. The recording test resets the database singleton, inserts a call
 * log row on a worker thread, then moves the file through Util.
 */
package com.solnetro.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.callLog.CallLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * The base URL (the billing URL on mobile data with a SIM of MCC 417 / MNC 50, else the signalling
 * domain) and the recorded call file moved into the app's media folder with its call log entry.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // The surrounding spaces check that the billing URL comes back trimmed.
        SIPProvider.getProvisioningInfo().billingUrl = " http://127.0.0.1:8081/billing/ ";
        // Only the first of the two domains is expected to be returned.
        SIPProvider.getProvisioningInfo().signallingDomain = new String[]{"127.0.0.1:8082", "127.0.0.1:8083"};
    }

    @Test
    public void theListedSimOnMobileDataGetsTheBillingUrlAnyOtherTheSignallingDomain() {
        mobileData(true);
        // The operator string is the MCC followed by the MNC, as getSimOperator reports it.
        sim("41750");
        assertEquals("http://127.0.0.1:8081/billing/", Util.getBaseURL(app));
        assertEquals("http://127.0.0.1:8081/billing/", DataUtil.getBaseURL(app));

        // A different operator on mobile data falls back to the first signalling domain.
        sim("47001");
        assertEquals("127.0.0.1:8082", Util.getBaseURL(app));
        assertEquals("127.0.0.1:8082", DataUtil.getBaseURL(app));

        // The listed SIM without a mobile data connection also falls back, so both conditions are
        // needed for the billing URL.
        sim("41750");
        mobileData(false);
        assertEquals("127.0.0.1:8082", Util.getBaseURL(app));
        assertEquals("127.0.0.1:8082", DataUtil.getBaseURL(app));
    }

    @Test
    public void aRecordedCallFileIsCopiedAndItsCallLogPointsAtTheCopy() throws Exception {
        // the handset's shared storage, where getExternalMediaDirs points
        ShadowEnvironment.addExternalDir(new File(app.getFilesDir(), "sdcard").getAbsolutePath());
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the singleton makes AppDatabase.get() build a fresh instance for this test.
        instance.set(null, null);
        File source = new File(app.getCacheDir(), "call-42.amr");
        Files.write(source.toPath(), new byte[]{1, 2, 3});
        CallLog log = new CallLog();
        log.callId = "42";
        log.number = "8801711111111";
        log.processedNumber = "8801711111111";
        log.date = new Date();
        // The row starts out pointing at the source file; the assertion below expects the move to
        // rewrite it to the new path.
        log.recorderFilePath = source.getAbsolutePath();
        off(() -> AppDatabase.get().callLogDao().insert(log));

        // The move updates the call log table, so it runs off the main thread like the other
        // database calls.
        String moved = off(() -> Util.replaceAndMoveRecordedCallFile(source.getAbsolutePath()));

        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(moved).toPath()));
        assertEquals(moved, off(() -> AppDatabase.get().callLogDao().getAll().get(0).recorderFilePath));
        // A source file that does not exist yields an empty string instead of a path.
        assertEquals("", Util.replaceAndMoveRecordedCallFile(new File(app.getCacheDir(), "absent.amr").getAbsolutePath()));
    }

    /** Room refuses queries on the main thread, which the test runs on. */
    private static <T> T off(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private void mobileData(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state, network type, subtype 0, available true and state;
        // both states follow the connected flag.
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
