/*
 * Opens AppDatabase and checks that the rate, broadcast-notice and call-log DAOs read back rows
 * they wrote, through a plain query, a LiveData query and a paged query. Room refuses queries on
 * the main thread, so writes and reads go through off on a single background thread. LiveData
 * values are collected by valueOf, which pumps the main looper.
 */
package com.solnetro.base.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.paging.LimitOffsetDataSource;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.db.entities.BroadCastNotification;
import com.solnetro.base.data.db.entities.Rate;
import com.solnetro.base.data.db.entities.callLog.CallLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * A single background thread, so the queries sent through off run one at a time in the order
     * they are submitted.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    /** Room refuses queries on the main thread, so the test runs them on another one. */
    static <T> T off(Callable<T> call) throws Exception {
        // get blocks until the call is done. An exception thrown by the call comes back wrapped in
        // an ExecutionException.
        return BACKGROUND.submit(call).get();
    }

    /** Lets Room's observer run its query and post the value to the main thread. */
    static <T> T valueOf(LiveData<T> live) throws InterruptedException {
        // The empty observer makes the LiveData active, which is what starts Room's query.
        live.observeForever(value -> { });
        // The loop polls up to 200 times at 10 ms, about two seconds, and idles the main looper
        // each time so a posted value is delivered. If nothing comes, null is returned.
        for (int i = 0; i < 200 && live.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live.getValue();
    }

    @Test
    public void getOpensTheDatabaseAndDaosReadBackWhatTheyWrote() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        AppDatabase db = AppDatabase.get();
        // get returns the same instance on a second call.
        assertSame(db, AppDatabase.get());

        // plain insert and read
        Rate rate = new Rate();
        rate.country = "Bangladesh";
        rate.operator = "db-test-operator";
        rate.callRate = "0.02";
        off(() -> db.rateDao().insert(rate));
        List<Rate> rates = off(() -> db.rateDao().getAll());
        // anyMatch is used because the table may already hold rows besides the one inserted.
        assertTrue(rates.stream().anyMatch(r -> "db-test-operator".equals(r.operator) && "0.02".equals(r.callRate)));

        // LiveData query
        off(() -> db.broadCastNotificationDao().insert(
                new BroadCastNotification(7007, null, null, "text", 1000L, "Notice", 0, 1, 0)));
        List<BroadCastNotification> notices = valueOf(db.broadCastNotificationDao().getAllNotice());
        assertTrue(notices.stream().anyMatch(n -> n.getId() == 7007 && "Notice".equals(n.getSubject())));

        // paged query
        CallLog call = new CallLog();
        call.callId = "c1";
        call.number = "+8801799000111";
        call.processedNumber = "8801799000111";
        call.date = new Date(5000L);
        call.isVideoCall = true;
        off(() -> db.callLogDao().insert(call));
        // create builds the paged source for the number, and loadRange is then run off the main
        // thread like the other queries.
        LimitOffsetDataSource<CallLog> page = (LimitOffsetDataSource<CallLog>)
                db.callLogDao().getAllLiveByNumberForContactsPage("8801799000111", "8801799000111").create();
        List<CallLog> calls = off(() -> page.loadRange(0, 10));
        assertEquals(1, calls.size());
        assertEquals("c1", calls.get(0).callId);
        // The Date of 5000 ms must come back unchanged, as must the video flag.
        assertEquals(5000L, calls.get(0).date.getTime());
        assertEquals(true, calls.get(0).isVideoCall);
    }
}
