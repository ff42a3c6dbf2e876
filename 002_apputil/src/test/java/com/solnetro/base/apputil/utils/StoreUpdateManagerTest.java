/*
 * Checks that StoreUpdateManager.checkForUpdate starts the immediate update flow when the Play
 * store offers an update. Two Robolectric shadows stand in for the device:
 * AppUpdateManagerFactory.create hands out whatever manager the test put in PlayStore.store, and
 * Play services always report SUCCESS. instrumentedPackages lets Robolectric shadow those library
 * classes.
 */
package com.solnetro.base.apputil.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StoreUpdateManagerTest.PlayStore.class, StoreUpdateManagerTest.PlayServices.class},
        instrumentedPackages = {"com.google.android.play.core.appupdate", "com.google.android.gms.common"})
public class StoreUpdateManagerTest {

    /** The Play store on this device: FakeAppUpdateManager, answering what the test sets. */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayStore {
        /**
         * Set by the test before checkForUpdate and cleared in reset after each test, so one
         * test's manager never reaches another.
         */
        static AppUpdateManager store;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return store;
        }
    }

    /** Google Play services installed on this device (without this shadow they are missing: MapUtilTest). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @After
    public void reset() {
        PlayStore.store = null;
    }

    @Test
    public void anAvailableUpdateStartsTheImmediateFlow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        // Version code 2 with immediate updates allowed: the fake then reports an available
        // update.
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        PlayStore.store = store;

        StoreUpdateManager manager = new StoreUpdateManager();
        manager.checkForUpdate(activity);
        // Idling the main looper runs the listeners that checkForUpdate queued, so the flow has
        // started before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // True only once an immediate flow has been started on this fake.
        assertTrue(store.isImmediateFlowVisible());
    }
}
