/*
 * Drives the contact sync against PhoneContactsProvider, registered under
 * ContactsContract.AUTHORITY. Phone rows go in through the ContentResolver, and a cursor over them
 * is handed to ContactAppDatabaseLoader. The app database is then checked. updateModifiedContact
 * adds or renames contacts from the cursor. deleteContactIdByContactIdNotFound removes stored
 * contacts that are missing from it. Each test changes the provider rows first and then passes a
 * fresh cursor.
 */
package com.solnetro.base.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.repo.ContactRepo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ContactAppDatabaseLoaderTest {
    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
        // Resolver calls on Phone.CONTENT_URI now reach the list of rows that
        // PhoneContactsProvider keeps.
        Robolectric.setupContentProvider(PhoneContactsProvider.class, ContactsContract.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * Adds one phone row. The lookup key is "lk" plus the contact id, for example "lk11" for id
     * 11. A starred value of 1 is what later shows up as isFavorite.
     */
    private void putPhoneContact(String contactId, String number, String name, int starred) {
        ContentValues values = new ContentValues();
        values.put(Phone.CONTACT_ID, contactId);
        values.put(Phone.NUMBER, number);
        values.put(Phone.DISPLAY_NAME, name);
        values.put(Phone.LOOKUP_KEY, "lk" + contactId);
        values.put(Phone.STARRED, starred);
        resolver.insert(Phone.CONTENT_URI, values);
    }

    /**
     * A new cursor over every stored row. The provider ignores projection and selection, so every
     * row comes back with all six columns.
     */
    private Cursor phoneContacts() {
        return resolver.query(Phone.CONTENT_URI, null, null, null, null);
    }

    @Test
    public void phoneContactIsSyncedInRenamedAndDeleted() throws Exception {
        DbTestSupport.offMain(() -> {
            putPhoneContact("11", "01711-000001", "Alice", 1);
            // The dashed raw number 01711-000001 is expected to be stored under the processed
            // number 8801711000001.
            ContactAppDatabaseLoader.updateModifiedContact(phoneContacts());

            Contact stored = AppDatabase.get().contactDao().getByProcessedNumber("8801711000001");
            assertEquals("Alice", stored.name);
            assertTrue(stored.isFavorite);

            // The provider's delete matches only the first selection argument, so every row of
            // contact 11 is removed before the renamed row goes in.
            resolver.delete(Phone.CONTENT_URI, Phone.CONTACT_ID + "=?", new String[]{"11"});
            putPhoneContact("11", "01711-000001", "Alice Smith", 0);
            // Same contact id and number with a new name, so the stored name is expected to follow
            // the phone.
            ContactAppDatabaseLoader.updateModifiedContact(phoneContacts());
            assertEquals("Alice Smith", ContactRepo.get().getNameByNumber("8801711000001"));

            resolver.delete(Phone.CONTENT_URI, Phone.CONTACT_ID + "=?", new String[]{"11"});
            // Contact 11 is now absent from the cursor, so the delete pass must drop its stored
            // row.
            ContactAppDatabaseLoader.deleteContactIdByContactIdNotFound(phoneContacts());
            assertNull(AppDatabase.get().contactDao().getByProcessedNumber("8801711000001"));
        });
    }

    @Test
    public void deletePassLeavesContactsThatDidNotComeFromThePhone() throws Exception {
        DbTestSupport.offMain(() -> {
            // Inserted directly rather than from the phone, and marked signed up. Its id 880999
            // never appears in the cursor.
            ContactRepo.get().insertAll(Collections.singletonList(Contact.newBuilder().setName("Fire")
                    .setNumber("999").setProcessedNumber("880999").setContact_id("880999")
                    .setLookUpKey("880999").withIsSignedUp(1).build()));

            // The cursor is empty here. A delete pass that removed every id absent from the phone
            // would remove this contact too, but the test expects it to stay.
            ContactAppDatabaseLoader.deleteContactIdByContactIdNotFound(phoneContacts());

            assertEquals("Fire", ContactRepo.get().getNameByNumber("880999"));
        });
    }
}
