/*
 * Exercises GlobalCache's lookups of contact names, subscribers, groups and special numbers once
 * it has loaded from the Room database. setUp resets static state by reflection, the preference
 * manager's registration flag and the database singleton, then signs in a user and sets the
 * support extension. Each test writes data off the main thread, starts the cache and polls with
 * the main looper idled until the loaded values appear. The second test checks that the cache can
 * be started again after its scope is shut down.
 */
package com.solnetro.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.repo.ContactRepo;
import com.solnetro.base.data.db.repo.GroupRepo;
import com.solnetro.base.data.db.repo.SubscriberRepo;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** The number-to-name, subscriber and group lookups, filled from the Room database. */
@RunWith(RobolectricTestRunner.class)
public class GlobalCacheTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // The static isRegistered flag is cleared before register is called, so registration is
        // made again against this test's application.
        Field registered = PreferenceDataManager.class.getDeclaredField("isRegistered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        PreferenceDataManager.register(app);
        PreferenceDataManager.setUserName("8801700000000");
        PreferenceDataManager.setUserCountryCode("880");
        // The support extension is what later makes isSpecialNumber true for this number and maps
        // it to the support string.
        SIPProvider.getProvisioningInfo().SUPPORT_EXTENSION = "8801799999999";
        // The AppDatabase singleton is nulled so the repos open a database for this test's
        // application.
        Field db = AppDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
    }

    @Test
    public void aStoredContactSubscriberAndGroupAreFoundByNumberAndId() throws Exception {
        // Room refuses main-thread queries, so the inserts go through off(); both the processed
        // and the plain number of the contact are looked up later.
        off(() -> {
            ContactRepo.get().insertAll(Collections.singletonList(Contact.newBuilder()
                    .setNumber("01711111111").setPhoneNumber("01711111111")
                    .setProcessedNumber("8801711111111").setName("Rahim").setLookUpKey("lk1").setContact_id("1").build()));
            SubscriberRepo.get().createSubscriber("8801711111111", "01711111111");
            // The member list is one semicolon-separated string of two numbers.
            GroupRepo.get().createGroup("g1", "Friends", "", "8801711111111;8801722222222", 0, "8801700000000", 1);
            return null;
        });

        // Loading is asynchronous, so the loop polls for up to 10 s, idling the main looper every
        // 20 ms, until the group name, the subscriber flag and the loaded flag are all seen.
        GlobalCache.INSTANCE.initializeDataBaseCache();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && (GlobalCache.getGroupName("g1").isEmpty()
                || !GlobalCache.isSubscriber("8801711111111") || !GlobalCache.isDataLoaded())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Both the processed and the plain form of the number resolve to the stored name.
        assertEquals("Rahim", GlobalCache.getContactNameFromNumberOrEmail("8801711111111"));
        assertEquals("Rahim", GlobalCache.getContactNameFromNumberOrEmail("01711111111"));
        assertTrue(GlobalCache.isSubscriber("8801711111111"));
        assertEquals("Friends", GlobalCache.getGroupName("g1"));
        assertEquals("8801711111111", GlobalCache.getPhoneNumberByProcessedNumber("8801711111111"));
        // This number matches no stored contact; it is special only because it equals the
        // SUPPORT_EXTENSION set in setUp, and its name comes from the support string resource.
        assertTrue(GlobalCache.INSTANCE.isSpecialNumber("8801799999999"));
        assertEquals(RuntimeEnvironment.getApplication().getString(com.revesoft.dialer.appdata.R.string.support),
                GlobalCache.getContactNameFromNumberOrEmail("8801799999999"));
    }

    /** A shutdown, as at sign-out, and a new initialization, as at the next sign-in, fill the cache again. */
    @Test
    public void initializingAgainAfterAShutdownFillsTheCacheAgain() throws Exception {
        // Start, shutdown and start run back to back; the insert comes after the second start, so
        // the name can only appear if the restarted cache follows the database.
        GlobalCache.INSTANCE.initializeDataBaseCache();
        GlobalCache.INSTANCE.shutdownCacheScope();
        GlobalCache.INSTANCE.initializeDataBaseCache();
        off(() -> {
            ContactRepo.get().insertAll(Collections.singletonList(Contact.newBuilder()
                    .setNumber("01733333333").setPhoneNumber("01733333333")
                    .setProcessedNumber("8801733333333").setName("Karim").setLookUpKey("lk3").setContact_id("3").build()));
            return null;
        });

        long end = System.currentTimeMillis() + 10_000;
        // Polls for the name itself rather than the loaded flag, because the row arrives after
        // initialization.
        while (System.currentTimeMillis() < end && !"Karim".equals(GlobalCache.getContactNameFromNumberOrEmail("8801733333333"))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Karim", GlobalCache.getContactNameFromNumberOrEmail("8801733333333"));
    }

    @Test
    public void anEmptyOrUnknownNumberFindsNothing() {
        assertEquals("", GlobalCache.getContactNameFromNumberOrEmail(""));
        assertEquals("NULL", GlobalCache.getContactNameFromNumberOrEmail(null));
        assertEquals("+8801812345678", GlobalCache.getContactNameFromNumberOrEmail("8801812345678"));
        assertEquals("5", GlobalCache.getContactNameFromNumberOrEmail("5"));
        assertFalse(GlobalCache.isSubscriber(""));
        assertNull(GlobalCache.getProfilePhoto("8801812345678"));
        assertEquals("", GlobalCache.getGroupName("unknown"));
        assertEquals("", GlobalCache.getGroupName(null));
    }

    /** Room refuses queries on the main thread, which the test runs on. */
    private static <T> T off(Callable<T> work) throws Exception {
        // A new single-thread executor runs each call and get blocks until it ends, so an
        // exception thrown by the work reaches the test wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
