/*
 * Tests NativeContactUtil against a contacts provider registered in the test that answers every
 * query with two rows. createSubscriberLookup must store one lookup per device contact of a number
 * and must not duplicate them when run twice. saveContact must ask for the contact permission and
 * open the insert-or-edit editor only once it is granted. openEditContact must open the edit
 * screen on the lookup URI of the stored contact. setUp clears AppDatabase's static instance by
 * reflection so each test gets its database built anew. Database work goes through new
 * single-thread executors, and waits poll with a five-second limit.
 */
package com.solnetro.base.data.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.iftalab.runtimepermission.DangerousPermission;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.repo.ContactRepo;
import com.solnetro.base.data.db.entities.subscribe.SubscriberLookUp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/** Device contacts: the contact editor intent behind the permission, and subscriber lookups from the contacts provider. */
@RunWith(RobolectricTestRunner.class)
public class NativeContactUtilTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // Relies on the field name instance; the next AppDatabase.get() then builds the database
        // again.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void eachDeviceContactOfTheNumberGetsOneSubscriberLookup() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Registers PhoneLookupProvider under the contacts authority so the util's PhoneLookup
        // queries reach it.
        Robolectric.setupContentProvider(PhoneLookupProvider.class, ContactsContract.AUTHORITY);

        // The first call stores two lookups, one per provider row; the second call with the same
        // number must not raise the count above two.
        NativeContactUtil.createSubscriberLookup(app, "8801711111111");
        waitForLookups(2);
        NativeContactUtil.createSubscriberLookup(app, "8801711111111");
        // The pause gives the second call time to write before the final read, so a duplicate
        // would show up in it.
        Thread.sleep(300);
        List<SubscriberLookUp> stored = waitForLookups(2);

        assertEquals(2, stored.size());
        assertEquals("8801711111111", stored.get(0).number);
        // Rows come back in provider order, lk-a then lk-b, each with the number that was looked
        // up.
        assertEquals("lk-a", stored.get(0).lookUpKey);
        assertEquals("lk-b", stored.get(1).lookUpKey);
    }

    @Test
    public void saveContactOpensTheEditorOnlyWithThePermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without the permission, the call only requests it; the result is then fed back as denied
        // for both permissions.
        NativeContactUtil.saveContact(activity, "+880 1711-111111", "Rahim");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        DangerousPermission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The first started activity is the permission request itself; no editor follows it, and
        // the denial toast is shown.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(com.revesoft.dialer.appdata.R.string.contact_permission_denied), ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        NativeContactUtil.saveContact(activity, "+880 1711-111111", "Rahim");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, intent.getAction());
        assertEquals("Rahim", intent.getStringExtra(ContactsContract.Intents.Insert.NAME));
        // The phone extra holds only the digits: spaces, plus and hyphen are gone from the input
        // +880 1711-111111.
        assertEquals("8801711111111", intent.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void editContactOpensTheEditorOnTheContactsLookupUri() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // The insert runs on a separate executor, and get() blocks until it finishes, so the
        // contact exists before the editor is asked for.
        Executors.newSingleThreadExecutor().submit(() -> ContactRepo.get().insertAll(Collections.singletonList(
                Contact.newBuilder().setNumber("01711111111").setPhoneNumber("01711111111")
                        .setProcessedNumber("8801711111111").setName("Rahim").setLookUpKey("lk-101")
                        .setContact_id("101").build()))).get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // openEditContact reports its result through the main looper, so the loop idles the looper
        // and checks for a started activity until one appears or five seconds pass.
        NativeContactUtil.INSTANCE.openEditContact(activity, "8801711111111");
        Intent intent = null;
        for (long end = System.currentTimeMillis() + 5_000; intent == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
        }

        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        // The data URI is the contacts lookup URI with the stored lookup key lk-101 appended.
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, "lk-101"), intent.getData());
    }

    /**
     * Polls every 20 ms, for up to five seconds, until at least count lookups are stored, and
     * returns the last read even if it is short; each read runs on a new single-thread executor.
     */
    private static List<SubscriberLookUp> waitForLookups(int count) throws Exception {
        long end = System.currentTimeMillis() + 5_000;
        List<SubscriberLookUp> stored;
        do {
            Thread.sleep(20);
            stored = Executors.newSingleThreadExecutor().submit(() -> AppDatabase.get().subscriberLookUpDao().getAll()).get();
        } while (stored.size() < count && System.currentTimeMillis() < end);
        return stored;
    }

    /** The handset's contacts provider, answering PhoneLookup with two contacts for any number. */
    public static class PhoneLookupProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores uri, projection, selection and arguments: every query gets the same two rows,
         * with display name and lookup key columns.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.LOOKUP_KEY});
            cursor.addRow(new Object[]{"Rahim", "lk-a"});
            cursor.addRow(new Object[]{"Rahim (work)", "lk-b"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
