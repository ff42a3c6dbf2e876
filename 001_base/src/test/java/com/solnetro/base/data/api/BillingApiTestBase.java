/*
 * Sets up every billing API test with a new local billing server holding two accounts with
 * balances 50 and 5. It points the provisioning billing URL at the server, signs in as the first
 * account and gives the shadow active network internet capability. The server is closed after each
 * test. await, into and reply turn the callback APIs into blocking calls: a listener writes into
 * an AtomicReference and the main looper is idled until the value arrives.
 */
package com.solnetro.base.data.api;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.BillingAccountService;
import com.solnetro.stubserver.BillingServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The local billing server with its account and money routes, two accounts on it, the app
 * signed in as the first one, and a network with internet. Some API classes read the user name once when they load, so every
 * test signs in with the same user.
 */
public abstract class BillingApiTestBase {
    public static final String USER = "8801700000001";
    public static final String PASSWORD = "secret1";
    public static final String FRIEND = "8801700000002";

    protected BillingServer server;
    protected BillingAccountService service;

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        PreferenceDataManager.register(app);
        // A new server for each test, so balances and issued OTPs always start fresh.
        server = new BillingServer().start();
        // The account routes give tests direct access to issued OTPs and recorded requests.
        service = server.accountRoutes;
        server.addAccount(USER, PASSWORD, 50);
        server.addAccount(FRIEND, "secret2", 5);
        // Ending in "/": jobs that append "/api/..." ask for "//api/...", which the server reads as "/api/...".
        SIPProvider.getProvisioningInfo().billingUrl = server.url();
        PreferenceDataManager.setUserName(USER);
        PreferenceDataManager.setUserPassword(PASSWORD);
        // Marking the active network with NET_CAPABILITY_INTERNET makes Robolectric report
        // internet to code that checks network capabilities.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Runs the main looper, where the listeners are called, until the reference is set. */
    public static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // At most 1000 rounds of a 10 ms sleep, about 10 s: the sleep gives the network thread
        // time to post, and the idle runs what it posted.
        for (int i = 0; i < 1000 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test with this message instead of returning null.
        assertNotNull("no answer reached the listener", ref.get());
        return ref.get();
    }

    /** A listener that keeps the reply, or "failed: " and the reason. */
    public static ApiResponseListener into(AtomicReference<String> ref) {
        return new ApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                ref.set(response);
            }

            @Override
            public void onFailed(String reason) {
                // The prefix keeps failures apart from replies; a test that parses the result as
                // JSON then fails at once on a failure.
                ref.set("failed: " + reason);
            }
        };
    }

    /** The reply of one call made through the listener. */
    public static String reply(java.util.function.Consumer<ApiResponseListener> call) throws InterruptedException {
        // Each call gets its own reference, so consecutive calls never see each other's result.
        AtomicReference<String> ref = new AtomicReference<>();
        call.accept(into(ref));
        return await(ref);
    }
}
