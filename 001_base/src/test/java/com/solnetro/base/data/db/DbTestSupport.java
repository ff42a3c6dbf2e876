/*
 * Shared plumbing for the database tests. freshDatabase resets the AppDatabase singleton before a
 * test. offMain runs a body on a worker while pumping the main looper. await and eventually wait
 * inside that body for LiveData values or polled conditions. Both block their thread, so they
 * belong in an offMain body; on the main thread await would block the very looper that must
 * deliver its value.
 */
package com.solnetro.base.data.db;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solnetro.base.apputil.arch.AppContext;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/**
 * Test plumbing. Room refuses queries on the main thread, where Robolectric runs a test, so a
 * test body runs on a worker (offMain) the way the callers run the repositories on Executor, while
 * the main looper keeps delivering LiveData values.
 */
public final class DbTestSupport {
    private DbTestSupport() {
    }

    /**
     * Like Runnable, but it may throw checked exceptions, so test bodies can call methods that
     * declare them.
     */
    public interface Body {
        void run() throws Exception;
    }

    /**
     * Hands the test's Application to AppContext and drops the AppDatabase a previous test opened
     * on its own Application, so AppDatabase.get() opens a fresh file.
     */
    public static void freshDatabase() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        // The singleton is found by type rather than by name: every static field of type
        // AppDatabase is closed and set to null.
        for (Field field : AppDatabase.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == AppDatabase.class) {
                field.setAccessible(true);
                AppDatabase old = (AppDatabase) field.get(null);
                if (old != null) {
                    // Closing before clearing releases the previous test's open connection to its
                    // file.
                    old.close();
                }
                field.set(null, null);
            }
        }
    }

    /**
     * Runs body on a worker thread and idles the main looper until it ends; rethrows its failure.
     */
    public static void offMain(Body body) throws Exception {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Catches Throwable, not just Exception. A failed assertion (an Error) is then carried
        // back to the test thread instead of ending only the worker.
        Thread worker = new Thread(() -> {
            try {
                body.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        worker.start();
        // A 30 s limit for the whole body. When it expires the worker is interrupted and the test
        // fails instead of hanging.
        long end = System.currentTimeMillis() + 30_000;
        while (worker.isAlive()) {
            if (System.currentTimeMillis() > end) {
                worker.interrupt();
                throw new AssertionError("test body did not end in time");
            }
            // Idling every 5 ms runs work posted to the main looper, such as LiveData deliveries
            // and the observer registration that await posts. Without this, await would time out.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        Throwable t = failure.get();
        // Rethrown with its own type, so JUnit reports the body's own failure.
        if (t instanceof Exception) {
            throw (Exception) t;
        } else if (t != null) {
            throw (Error) t;
        }
    }

    /**
     * From an offMain body: the first value of liveData for which done holds (any value when done
     * is null); fails after 5 s.
     */
    public static <T> T await(LiveData<T> liveData, Predicate<T> done) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<T> box = new AtomicReference<>();
        // The latch count check keeps only the first matching value. Deliveries that arrive before
        // the observer is removed are ignored.
        Observer<T> observer = value -> {
            if (latch.getCount() > 0 && (done == null || done.test(value))) {
                box.set(value);
                latch.countDown();
            }
        };
        Handler main = new Handler(Looper.getMainLooper());
        // observeForever has to run on the main thread, so it is posted there and runs when
        // offMain next idles the looper.
        main.post(() -> liveData.observeForever(observer));
        try {
            if (!latch.await(5, TimeUnit.SECONDS)) {
                throw new AssertionError("no LiveData value in time");
            }
        } finally {
            // Removal is also posted, in finally, so the observer is dropped even after a timeout.
            main.post(() -> liveData.removeObserver(observer));
        }
        return box.get();
    }

    public static <T> T await(LiveData<T> liveData) throws InterruptedException {
        return await(liveData, null);
    }

    /**
     * Polls check until it gives true; fails after 5 s.
     */
    public static void eventually(Callable<Boolean> check) throws Exception {
        // Polls every 20 ms for up to 5 s. An exception thrown by check propagates at once.
        long end = System.currentTimeMillis() + 5000;
        while (!check.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
