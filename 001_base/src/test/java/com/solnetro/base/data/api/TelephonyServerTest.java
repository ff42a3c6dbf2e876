/*
 * Shared setup for telephony API tests: one local billing server per sandbox, created lazily and
 * never closed, because some APIs read its URL only once. Before each test the account is added
 * with balance 10.0 and kept in account, and the billing URL and credentials are set. await polls
 * a condition while idling the main looper. reply turns any listener interface into a recorded
 * first callback through a dynamic proxy, and idle just runs the looper for a given time.
 */
package com.solnetro.base.data.api;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.stubserver.BillingServer;
import com.solnetro.stubserver.TelephonyRoutes;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The telephony tests' setting: the local billing server (one per sandbox, as some APIs read its
 * URL once), the account alice/secret with a fresh state, and the app pointed at the server.
 */
public abstract class TelephonyServerTest {
    public static final String USER = "alice";
    public static final String PASSWORD = "secret";
    /**
     * Static, so every test in the sandbox reaches the same server at the same URL.
     */
    private static BillingServer server;

    protected BillingServer.Account account;

    /**
     * synchronized so two callers can't each start a server.
     */
    public static synchronized BillingServer server() throws Exception {
        if (server == null) {
            server = new BillingServer().start();
        }
        return server;
    }

    protected static TelephonyRoutes telephony() throws Exception {
        return server().telephony;
    }

    @Before
    public void setUpServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        PreferenceDataManager.register(app);
        // Runs before every test against the same server; the returned account is kept so tests
        // can read or change its state.
        account = server().addAccount(USER, PASSWORD, 10.0);
        SIPProvider.getProvisioningInfo().billingUrl = server().url();
        PreferenceDataManager.setUserName(USER);
        PreferenceDataManager.setUserPassword(PASSWORD);
    }

    /** Idles the main looper, where the callbacks post, until done says so (at most 10 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the loop runs callbacks posted during the last sleep, before the
        // final check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no callback in time", done.getAsBoolean());
    }

    /**
     * Sends request with a listener of the given interface that keeps its first callback, and
     * gives that callback back as {method name, first argument}.
     */
    public static <T> Object[] reply(Class<T> type, Consumer<T> request) throws InterruptedException {
        AtomicReference<Object[]> got = new AtomicReference<>();
        T listener = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            // Object methods are answered without being recorded: equals by identity, hashCode 0,
            // toString the interface name.
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : type.getName();
            }
            // compareAndSet keeps only the first callback and ignores later ones; args is null for
            // a method with no parameters, which gives a null second element.
            got.compareAndSet(null, new Object[]{m.getName(), args == null ? null : args[0]});
            // Returning null fits void callback methods; a callback returning a primitive would
            // get NullPointerException on unboxing.
            return null;
        }));
        request.accept(listener);
        await(() -> got.get() != null);
        return got.get();
    }

    /** Idles the main looper for ms, for a reply whose effect is that nothing changes. */
    public static void idle(long ms) throws InterruptedException {
        // Unlike await, this never fails; it runs the looper in 10 ms steps until ms have passed,
        // so a test can then check that nothing changed.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
