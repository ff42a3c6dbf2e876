/*
 * Exercises ContactDao directly on an in-memory Room database, outside the AppDatabase singleton.
 * Two contacts are inserted and then found by processed number, by phone number and by a mixed
 * number list. One is deleted by processed number, and a blocked flag is set and read. Each DAO
 * call goes through AppDatabaseTest.off or valueOf.
 */
package com.solnetro.base.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.solnetro.base.data.db.dao.ContactDao;
import com.solnetro.base.data.db.entities.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactDaoTest {

    /**
     * The number equals the processed number and the contact id equals the lookup key. Each test
     * contact therefore has one processed form, such as 8801711, and one phone form, such as
     * 01711.
     */
    private static Contact contact(String processed, String phone, String lookupKey, String name) {
        Contact contact = new Contact();
        contact.processedNumber = processed;
        contact.number = processed;
        contact.phoneNumber = phone;
        contact.lookupKey = lookupKey;
        contact.contactId = lookupKey;
        contact.name = name;
        return contact;
    }

    /** The lookups whose bodies were joined to their callers, and the delete kept from the two versions. */
    @Test
    public void lookupsFindByProcessedOrPhoneNumberAndDeleteGoesByProcessedNumber() throws Exception {
        // A fresh in-memory database, closed at the end, so nothing carries over to other tests.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        ContactDao dao = db.contactDao();
        AppDatabaseTest.off(() -> dao.insertAll(Arrays.asList(
                contact("8801711", "01711", "key-a", "Anna"),
                contact("8801812", "01812", "key-b", "Bob"))));

        // Both IN lists of getContactsByNumber take the same numbers: one processed, one phone number.
        List<Contact> found = AppDatabaseTest.off(() -> dao.getContactsByNumber(new String[]{"8801711", "01812"}));
        // Anna matches through her processed number 8801711 and Bob through his phone number
        // 01812, so both rows come back.
        assertEquals(2, found.size());
        assertEquals("Anna", AppDatabaseTest.off(() -> dao.getByPhoneNumber("01711")).name);
        // isContactExists returns a list, here holding both stored contacts.
        assertEquals(2, AppDatabaseTest.off(() -> dao.isContactExists()).size());
        assertEquals("Bob", AppDatabaseTest.valueOf(dao.getContactByProcessedNumber("8801812")).name);

        // The key of another contact deletes nothing; its processed number deletes it.
        AppDatabaseTest.off(() -> { dao.deleteContactByProcessedNumber("key-b"); return null; });
        assertEquals(2, AppDatabaseTest.off(() -> dao.getAll()).size());
        AppDatabaseTest.off(() -> { dao.deleteContactByProcessedNumber("8801812"); return null; });
        List<Contact> left = AppDatabaseTest.off(() -> dao.getAll());
        assertEquals(1, left.size());
        assertEquals("8801711", left.get(0).processedNumber);

        // isBlockedContact reads a stored flag and treats a missing contact as not blocked.
        AppDatabaseTest.off(() -> { dao.updateSingleBlockedStatus("01711", 1); return null; });
        assertTrue(AppDatabaseTest.off(() -> dao.isBlockedContact("8801711")));
        assertFalse(AppDatabaseTest.off(() -> dao.isBlockedContact("999")));
        db.close();
    }
}
