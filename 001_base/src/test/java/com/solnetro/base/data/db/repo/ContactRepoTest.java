package com.solnetro.base.data.db.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.paging.LimitOffsetDataSource;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.DbTestSupport;
import com.solnetro.base.data.db.dao.ContactDao;
import com.solnetro.base.data.db.entities.Block;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.ContactNameNumber;
import com.solnetro.base.data.db.entities.callLog.QueryContactListItem;
import com.solnetro.base.data.db.entities.contact.DirectorySearchContact;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactRepoTest {
    private final ContactRepo repo = ContactRepo.get();

    @Before
    public void setUp() throws Exception {
        DbTestSupport.freshDatabase();
    }

    private static Contact contact(String name, String processedNumber, String contactId, int isSignedUp) {
        return Contact.newBuilder().setName(name).setNumber("0" + processedNumber.substring(3))
                .setProcessedNumber(processedNumber).setPhoneNumber(processedNumber)
                .setContact_id(contactId).setLookUpKey("lk" + contactId).withIsSignedUp(isSignedUp).build();
    }

    @Test
    public void storedContactIsFoundByNumberIdAndLiveList() throws Exception {
        DbTestSupport.offMain(() -> {
            assertEquals(2, repo.insertAll(Arrays.asList(contact("Alice", "8801711000001", "1", 0),
                    contact("Bob", "8801711000002", "2", 0))).size());

            assertEquals("Alice", repo.getNameByNumber("01711000001"));
            assertEquals("lk2", repo.lookUpKeyByProcessedNumber("8801711000002"));
            assertEquals("Bob", repo.getContactsBytIdList(Collections.singletonList("2")).get(0).name);
            List<ContactNameNumber> pairs = DbTestSupport.await(repo.getNameNumberPair());
            assertEquals(2, pairs.size());
            assertEquals(2, DbTestSupport.await(repo.getAllContactsLive()).size());

            repo.deleteContactByLookUpKey("lk1");
            repo.deleteContactByContactIdList(Collections.singletonList("2"));
            assertTrue(repo.getAllContactIdList().isEmpty());
        });
    }

    @Test
    public void unknownNumberNamesItself() throws Exception {
        DbTestSupport.offMain(() -> {
            assertEquals("8801799999999", repo.getNameByNumber("8801799999999"));
        });
    }

    @Test
    public void emergencyContactsAreKeptApartFromPhoneContacts() throws Exception {
        DbTestSupport.offMain(() -> {
            repo.insertAll(Arrays.asList(contact("Phone", "8801711000001", "1", 0),
                    contact("Fire", "880999", "880999", 1)));

            assertEquals(Collections.singletonList("1"), repo.getAllContactIdList());
            assertEquals(Collections.singletonList("880999"), repo.getAllEmergencyContactsProcessedNumber());
            List<DirectorySearchContact> emergency = DbTestSupport.await(repo.getEmergencyContacts("%%"));
            assertEquals("Fire", emergency.get(0).name);

            repo.deleteOldContactByProcessedNumberList(repo.getAllEmergencyContactsProcessedNumber());
            assertTrue(repo.getAllEmergencyContactsProcessedNumber().isEmpty());
            assertEquals(Collections.singletonList("1"), repo.getAllContactIdList());
        });
    }

    /** The filtered name list leaves out excluded numbers, and the blocked list keeps to its filter. */
    @Test
    @SuppressWarnings("unchecked")
    public void filteredListsKeepToTheFilterAndTheExcludedNumbers() throws Exception {
        DbTestSupport.offMain(() -> {
            repo.insertAll(Arrays.asList(contact("Alice", "8801711000001", "1", 0),
                    contact("Bob", "8801711000002", "2", 0)));
            ContactDao dao = AppDatabase.get().contactDao();
            assertEquals(Collections.singletonList("Bob"),
                    DbTestSupport.await(dao.getAllContactNameFiltered("%", Collections.singletonList("8801711000001"))));

            for (String number : Arrays.asList("8801711000001", "8801711000002")) {
                Block block = new Block();
                block.number = number;
                AppDatabase.get().blockDao().insert(block);
            }
            List<QueryContactListItem> blocked = ((LimitOffsetDataSource<QueryContactListItem>)
                    dao.getBlockedLivePagedFiltered("%Bob%", Collections.singletonList("0")).create()).loadRange(0, 10);
            assertEquals(1, blocked.size());
            assertEquals("Bob", blocked.get(0).name);
        });
    }
}
