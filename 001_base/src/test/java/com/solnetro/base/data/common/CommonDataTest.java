/*
 * Checks that CommonData, once initialized with a running activity, fills its number and group
 * lookups from rows stored in the Room database. The test resets the preference registration and
 * the database singleton through reflection so that both bind to this test's application. It then
 * inserts the rows on a background thread and pumps the main looper until the observed values
 * arrive.
 */
package com.solnetro.base.data.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.NameResolver;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.repo.ContactRepo;
import com.solnetro.base.data.db.repo.GroupRepo;
import com.solnetro.base.data.db.repo.SubscriberRepo;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.base.util.SpecialMessageCheckerCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.Executors;

/** The activity-bound lookups of CommonData, filled through CommonDataViewModel from the Room database. */
@RunWith(RobolectricTestRunner.class)
public class CommonDataTest {

    @Test
    public void aStoredContactSubscriberAndGroupAreFoundOnceTheActivityObserves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // The private static isRegistered flag is reset because register would otherwise keep the
        // state bound to an earlier test's application.
        Field registered = PreferenceDataManager.class.getDeclaredField("isRegistered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        PreferenceDataManager.register(app);
        // This user name is the number CommonData later maps to "You".
        PreferenceDataManager.setUserName("8801700000000");
        PreferenceDataManager.setUserCountryCode("880");
        // The support extension becomes a special number and maps to "Support".
        SIPProvider.getProvisioningInfo().SUPPORT_EXTENSION = "8801799999999";
        // Setting the private static instance to null makes AppDatabase open a new database for
        // this application.
        Field db = AppDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        // The inserts run off the main thread, where Room allows queries, and get blocks until all
        // three have been written.
        Executors.newSingleThreadExecutor().submit(() -> {
            ContactRepo.get().insertAll(Collections.singletonList(Contact.newBuilder()
                    .setNumber("01711111111").setPhoneNumber("01711111111").setProcessedNumber("8801711111111")
                    .setName("Rahim").setLookUpKey("lk1").setContact_id("1").build()));
            SubscriberRepo.get().createSubscriber("8801711111111", "01711111111");
            GroupRepo.get().createGroup("g1", "Friends", "", "8801711111111", 0, "8801700000000", 1);
            return null;
        }).get();

        // setup drives the activity to resumed, so the LiveData observers that CommonData
        // registers can receive values.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonData.initialize(activity);
        // The main looper is idled every 20 ms for up to 10 seconds until both the subscriber and
        // the group name appear. After that, the asserts fail on whatever has not arrived.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && (!CommonData.isSubscriber("8801711111111") || !"Friends".equals(CommonData.groupIdToGroupName.get("g1")))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("Friends", NameResolver.getGroupNameById("g1"));
        assertEquals("Rahim", CommonData.contactNumberToContactName.get("8801711111111"));
        assertTrue(CommonData.isSubscriber("8801711111111"));
        assertTrue(SpecialMessageCheckerCache.INSTANCE.isSpecialNumber("8801799999999"));
        // Queued after clearAll(), so they stand after it.
        assertEquals("You", CommonData.contactNumberToContactName.get("8801700000000"));
        assertEquals("Support", CommonData.contactNumberToContactName.get("8801799999999"));
    }
}
