/*
 * Runs the library end to end as one Robolectric test that main starts through JUnitCore. It sets
 * up the app context, the preferences, the account and an internet network, starts a local billing
 * server with two accounts and one DID country, and points the library's billing and signalling
 * URLs at it. It then prints a number translation, a call-log insert and lookup through Room, the
 * DID country list, and a balance transfer with both balances afterwards.
 */
package com.solnetro.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.GlobalCache;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.utils.number.PhoneNumberUtil;
import com.solnetro.base.data.api.balance_transfer.BalanceTransferApi;
import com.solnetro.base.data.api.did.api.DIDApiV3;
import com.solnetro.base.data.api.did.api.listeners.OnCountryListResponse;
import com.solnetro.base.data.api.did.api.models.Country;
import com.solnetro.base.data.db.mapper.CallLogEntry;
import com.solnetro.base.data.db.repo.CallLogRepo;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.BillingServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A caller of the library: Robolectric is the Android host, the stand-in billing server in stubs/
 * runs on 127.0.0.1, and a few of the library's jobs print what they give back.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private static final String USER = "8801700000001";
    private static final String FRIEND = "8801700000002";

    public static void main(String[] args) {
        // JUnitCore runs the test under RobolectricTestRunner, which supplies the Android classes;
        // the exit code is 0 only if the test passed.
        Result result = JUnitCore.runClasses(Example.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // What the app does at start: its Context, the preferences, the account, a network.
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        PreferenceDataManager.register(app);
        // Must match the account added to the server below.
        PreferenceDataManager.setUserName(USER);
        PreferenceDataManager.setUserPassword("secret1");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

        // try-with-resources stops the server when the block ends, even after a failure.
        try (BillingServer server = new BillingServer().start()) {
            server.addAccount(USER, "secret1", 50);
            server.addAccount(FRIEND, "secret2", 5);
            // One DID country, so the list below should print just BD.
            server.telephony.addCountry("BD", "Bangladesh", "880", true);
            String url = server.url();
            // All three URL holders get the same local address, so every request goes to this
            // server.
            SIPProvider.getProvisioningInfo().billingUrl = url;
            GlobalCache.billingUrl = url;
            GlobalCache.signallingDomainUrl = url;

            System.out.println("Number 01711-223344 in Bangladesh: "
                    + PhoneNumberUtil.translateNumber("01711-223344", 880));

            CallLogEntry call = new CallLogEntry();
            call.callID = "example-call-1";
            call.number = "8801711223344";
            call.time = System.currentTimeMillis();
            call.duration = 65;
            // Room refuses the main thread, as on a device.
            Future<Boolean> stored = Executors.newSingleThreadExecutor().submit(() -> {
                CallLogRepo.get().createCallLog(call);
                return CallLogRepo.get().isCallIDPresentInAllCallList(call.callID);
            });
            // get waits for the worker and rethrows any failure in it as an ExecutionException.
            System.out.println("Call log example-call-1 stored and found: " + stored.get());

            AtomicReference<String> countries = new AtomicReference<>();
            // The listener is called on the main looper, which Robolectric runs only when it is
            // idled, hence await.
            DIDApiV3.Companion.getAccess().getDIDCountryList(new OnCountryListResponse() {
                @Override
                public void onCountryListResponse(List<Country> list) {
                    StringBuilder names = new StringBuilder();
                    for (Country country : list) names.append(country.getCountryIso()).append(' ');
                    countries.set(names.toString().trim());
                }

                @Override
                public void onFailed(String response) {
                    countries.set("failed: " + response);
                }
            });
            System.out.println("DID countries: " + await(countries));

            AtomicReference<String> transfer = new AtomicReference<>();
            // Sends from USER, the logged-in account, to FRIEND; starting from 50 and 5, a plain
            // transfer of 20 would print 30 and 25.
            BalanceTransferApi.getInstance().transfer(FRIEND, "20", (e, message) -> transfer.set(message));
            System.out.println("Transfer of 20 to " + FRIEND + ": " + await(transfer) + "; balances now "
                    + server.account(USER).balance + " and " + server.account(FRIEND).balance);
        }
    }

    /** Runs the main looper, where the library calls its listeners, until an answer comes. */
    private static String await(AtomicReference<String> answer) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds. Sleeping lets the network threads answer,
        // and idle then runs what they posted; on timeout null is returned and printed.
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }
}
