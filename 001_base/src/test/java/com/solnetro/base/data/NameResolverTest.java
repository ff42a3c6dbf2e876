/*
 * Checks that NameResolver, initialized on a running activity, resolves a stored contact by its
 * processed and plain number. It also checks that the resolver knows the signed-in user's own
 * number and forgets the contact once its row is deleted. The test resets preference registration
 * and the database singleton by reflection, then writes the contact on a worker thread. It builds
 * an AppCompatActivity with Robolectric, then polls first the loaded flag and later the
 * saved-number map while idling the main looper.
 */
package com.solnetro.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.repo.ContactRepo;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class NameResolverTest {

    @Test
    public void initializeOnAnActivityFindsAStoredContactsNameUntilItIsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        Field registered = PreferenceDataManager.class.getDeclaredField("isRegistered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        PreferenceDataManager.register(app);
        PreferenceDataManager.setUserName("8801700000000");
        PreferenceDataManager.setUserCountryCode("880");
        SIPProvider.getProvisioningInfo().SUPPORT_EXTENSION = "8801799999999";
        Field db = AppDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        // The insert runs on a separate thread and get waits for it, because Room refuses queries
        // on the main thread the test runs on.
        Executors.newSingleThreadExecutor().submit(() -> ContactRepo.get().insertAll(Collections.singletonList(
                Contact.newBuilder().setNumber("01711111111").setPhoneNumber("01711111111")
                        .setProcessedNumber("8801711111111").setName("Rahim").setLookUpKey("lk1").setContact_id("1").build()))).get();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompatActivity can only be created with an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // setup drives the activity through create, start and resume, so NameResolver gets an
        // activity that is already resumed.
        AppCompatActivity activity = controller.setup().get();

        // Loading is asynchronous; the loop waits up to 10 s, idling the main looper every 20 ms,
        // until isDataLoaded turns true.
        NameResolver.initialize(activity);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !NameResolver.isDataLoaded()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The own number is the user name written to preferences above.
        assertTrue(NameResolver.isOwnNumber("8801700000000"));
        assertEquals("Rahim", NameResolver.getContactNameFromNumberOrEmail("8801711111111"));
        assertEquals("Rahim", NameResolver.getContactNameFromNumberOrEmail("01711111111"));
        assertTrue(NameResolver.inInSavedNumberMap("8801711111111"));

        // The contact is deleted by the lookup key given at insert. The resolver must notice the
        // change by itself, so the loop polls inInSavedNumberMap until the entry is gone or 10 s
        // pass.
        Executors.newSingleThreadExecutor().submit(() -> ContactRepo.get().deleteContactByLookUpKey("lk1")).get();
        end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && NameResolver.inInSavedNumberMap("8801711111111")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(NameResolver.inInSavedNumberMap("8801711111111"));
        // hasContactName is asked with the plain number, showing that form is dropped together
        // with the processed one.
        assertFalse(NameResolver.hasContactName("01711111111"));
    }
}
