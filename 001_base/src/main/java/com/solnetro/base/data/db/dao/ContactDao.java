package com.solnetro.base.data.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.ContactNameNumber;
import com.solnetro.base.data.db.entities.ContactNumberPicture;
import com.solnetro.base.data.db.entities.callLog.QueryContactListItem;
import com.solnetro.base.data.db.entities.contact.ContactDetailsItem;
import com.solnetro.base.data.db.entities.contact.DirectorySearchContact;

import java.util.List;

/**
 * Contact queries on the contacts table, keyed by processed_number.
 */
@Dao
public interface ContactDao extends BaseDao<Contact> {
    @Query("SELECT * FROM contacts group by processed_number")
    List<Contact> getAll();

    @Query("SELECT processed_number from contacts where contact_id=:contactId LIMIT 1")
    String getProcessedNumberByContactId(String contactId);

    @Query("SELECT email FROM CONTACTS WHERE contact_id=:contactId LIMIT 1")
    String getEmailByContactId(String contactId);

    @Query("SELECT c.*,s.presencestate, s.number as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.name like :query OR c1.number like :query OR c1.processed_number like :query and c1.processed_number not in (:identifierList)  and c1.phoneNumber not in (:identifierList)      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header,(select count(*) from block b where b.number=c.processed_number) as isBlocked FROM contacts c left join subscriber s on  c.processed_number=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number where (c.name like :query OR c.number like :query OR processed_number like :query or email like :query ) and processed_number not in (:identifierList) and phoneNumber not in (:identifierList) and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    DataSource.Factory<Integer, QueryContactListItem> getAllLivePagedFiltered(String query, List<String> identifierList);

    @Query("SELECT c.*, s.presencestate, s.number as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from subscriber) AND (c1.processed_number in (SELECT callerid from subscriber) OR c1.processed_number in (SELECT number from subscriber))            and (c1.name like :filter OR c1.number like :filter OR c1.processed_number like :filter and c1.processed_number not in (:exceptedList)  and c1.phoneNumber not in (:exceptedList))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header,(select count(*) from block b where b.number=c.processed_number) as isBlocked FROM contacts c inner join subscriber s on c.phoneNumber=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number  where (c.name like :filter OR c.number like :filter OR processed_number like :filter or email like :filter ) and processed_number not in (:exceptedList) and phoneNumber not in (:exceptedList) and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    DataSource.Factory<Integer, QueryContactListItem> getAppLivePagedFiltered(String filter, List<String> exceptedList);

    @Query(" SELECT c.*,s.presencestate,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.is_favourite=1 and (c1.name like :filter OR c1.number like :filter OR c1.processed_number like :filter and c1.processed_number not in (:exceptedList)  and c1.phoneNumber not in (:exceptedList))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header,(select count(*) from block b where b.number=c.processed_number) as isBlocked  FROM contacts c left join subscriber s on  c.processed_number=s.number where is_favourite=1  and (c.name like :filter OR c.number like :filter OR processed_number like :filter) and processed_number not in (:exceptedList)  and phoneNumber not in (:exceptedList)   group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    DataSource.Factory<Integer, QueryContactListItem> getFavoriteLivePagedFiltered(String filter, List<String> exceptedList);

    @Query("SELECT c.*,s.presencestate,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from block) or c1.processed_number in (SELECT number from block) and           (c1.name like :input OR c1.number like :input OR c1.processed_number like :input and c1.processed_number not in (:sortedBlockedNumbers)  and c1.phoneNumber not in (:sortedBlockedNumbers))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header,(select count(*) from block b where b.number=c.processed_number) as isBlocked  FROM contacts c left join subscriber s on  c.phoneNumber=s.number where (phoneNumber in (SELECT number from block) or processed_number in (SELECT number from block))and (c.name like :input OR c.number like :input OR processed_number like :input)  and processed_number not in (:sortedBlockedNumbers)  and phoneNumber not in (:sortedBlockedNumbers) group by phoneNumber ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    DataSource.Factory<Integer, QueryContactListItem> getBlockedLivePagedFiltered(String input, List<String> sortedBlockedNumbers);

    @Query("SELECT c.*,s.presencestate,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.name like :filter OR c1.number like :filter OR c1.processed_number like :filter and c1.processed_number not in (:exceptedList)  and c1.phoneNumber not in (:exceptedList)      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header,(select count(*) from block b where b.number=c.processed_number) as isBlocked  FROM contacts c left join subscriber s on  c.phoneNumber=s.number where phoneNumber not in (SELECT number from block)  and processed_number not in (SELECT number from block)  and phoneNumber in (SELECT number from subscriber) and (c.name like :filter OR c.number like :filter OR phoneNumber like :filter)  and phoneNumber not in (:exceptedList) group by phoneNumber ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    DataSource.Factory<Integer, QueryContactListItem> getNotBlockedLivePagedFiltered(String filter, List<String> exceptedList);

    @Query("SELECT name FROM contacts where (name like :filter OR number like :filter OR processed_number like :filter) and processed_number not in (:expectList) group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    LiveData<List<String>> getAllContactNameFiltered(String filter, List<String> expectList);

    @Query("SELECT name FROM contacts where processed_number in (SELECT number from subscriber) and (name like :filter OR number like :filter OR processed_number like :filter) and processed_number not in (:expectList) group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    LiveData<List<String>> getAppContactNameFiltered(String filter, List<String> expectList);

    @Query("SELECT name FROM contacts where is_favourite=1  and (name like :filter OR number like :filter OR processed_number like :filter) and processed_number not in (:expectList) group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    LiveData<List<String>> getFavoriteContactNameFiltered(String filter, List<String> expectList);

    @Query("SELECT name FROM contacts where processed_number in (SELECT number from block)and (name like :filter OR number like :filter OR processed_number like :filter) and processed_number not in (:expectList) group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    LiveData<List<String>> getBlockedContactNameFiltered(String filter, List<String> expectList);

    @Query("SELECT name FROM contacts where processed_number not in (SELECT number from block)  and processed_number in (SELECT number from subscriber) and (name like :filter OR number like :filter OR processed_number like :filter) and processed_number not in (:expectList)  group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    LiveData<List<String>> getNotBlockedContactNameFiltered(String filter, List<String> expectList);

    @Query("SELECT * FROM contacts where contact_id=:contactId")
    LiveData<List<Contact>> getByContactId(String contactId);

    @Query("SELECT * FROM contacts where contact_id=:contactId")
    List<Contact> getContactsBytId(String contactId);

    @Query("SELECT * FROM contacts where contact_id=:contactId AND processed_number=:processNumber")
    List<Contact> getContactsBytId(String contactId, String processNumber);

    @Query("SELECT * FROM contacts WHERE isSignedUp = 0 AND contact_id IN (:contactIdList)")
    List<Contact> getContactsBytIdList(List<String> contactIdList);

    @Query("SELECT contact_id from contacts where processed_number=:processed_number LIMIT 1")
    String getContactIdByFlatNumber(String processed_number);

    @Query("SELECT contact_id from contacts where number=:phone_number or phoneNumber=:phone_number or processed_number=:phone_number")
    String getContactIdByPhoneNumber(String phone_number);

    @Query("SELECT phoneNumber from contacts where phoneNumber=:num or processed_number=:num or number=:num")
    String getContactPhoneNumberByNumber(String num);

    @Query("SELECT phoneNumber from contacts where processed_number=:num")
    String getContactPhoneNumberByProcessedNumber(String num);

    @Query("SELECT processed_number from contacts where phoneNumber=:num")
    String getProcessedNumberByPhoneNumber(String num);

    @Query("SELECT processed_number from contacts where phoneNumber=:num or processed_number=:num or number=:num")
    String getProcessedNumberByNumber(String num);

    @Query("SELECT name FROM CONTACTS WHERE phoneNumber=:num OR processed_number=:num LIMIT 1")
    String getContactNameByPhoneNumberOrProcessNumber(String num);

    @Query("SELECT phoneNumber from contacts where number=:num")
    String getContactPhoneNumberByNumberCol(String num);

    @Query("SELECT distinct * from contacts where processed_number IN(:processed_numbers) group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    List<Contact> getContactByFlatNumber(List<String> processed_numbers);

    @Query("SELECT distinct * from contacts where phoneNumber IN(:phoneNumbers) group by phoneNumber ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    List<Contact> getContactPhoneNumbersByFlatNumber(List<String> phoneNumbers);

    @Query("SELECT * from contacts where processed_number IN (:processed_numbers)")
    List<Contact> getContactsByFlatNumber(List<String> processed_numbers);

    @Query("SELECT COALESCE((SELECT name FROM CONTACTS WHERE number=:number or processed_number=:number or phoneNumber=:number LIMIT 1), :number) AS name")
    String getNameByNumber(String number);

    @Query("SELECT name FROM CONTACTS WHERE phoneNumber=:phone LIMIT 1")
    String getNameByPhoneNumber(String phone);

    @Query("SELECT contact_id FROM CONTACTS WHERE number=:num or processed_number=:num or phoneNumber=:num LIMIT 1")
    String getContactIdByNumber(String num);

    @Query("SELECT lookup_key FROM CONTACTS WHERE processed_number=:processed_number OR phoneNumber=:processed_number LIMIT 1")
    String lookUpKeyByprocessed_number(String processed_number);

    @Query("SELECT * FROM CONTACTS WHERE lookup_key=:lookUpKey")
    List<Contact> getAllContactsByLookUpKey(String lookUpKey);

    @Query("SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC")
    List<Contact> getAllContacts();

    @Query("SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC")
    Cursor getAllContactsCursor();

    @Query("SELECT * FROM CONTACTS WHERE processed_number <> :userName AND ( name like :searchText OR processed_number like :searchText OR number like :searchText )GROUP BY processed_number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC")
    List<Contact> searchContact(String userName, String searchText);

    @Query("SELECT * FROM CONTACTS WHERE processed_number <> :userName AND ( name like :searchText OR processed_number like :searchText OR number like :searchText )GROUP BY processed_number ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC")
    Cursor searchContactCursor(String userName, String searchText);

    @Query("SELECT * FROM CONTACTS WHERE name like  :searchText  OR processed_number like :searchText GROUP BY contact_id ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC")
    Cursor searchAllGroupedContact(String searchText);

    @Query("SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name like  :searchText  OR processed_number like :searchText) GROUP BY contact_id ORDER BY  (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC")
    List<Contact> searchAllFavoriteContact(String searchText);

    @Query("SELECT COUNT(*) FROM CONTACTS WHERE processed_number=:translatedNumber OR phoneNumber=:translatedNumber")
    boolean isContact(String translatedNumber);

    @Query("SELECT COUNT(*) FROM CONTACTS WHERE contact_id=:contact_id")
    boolean isContactExistsByContactId(String contact_id);

    @Query("SELECT COUNT(*) FROM CONTACTS WHERE processed_number=:processed_number")
    boolean isContactExistsByProcessedNumber(String processed_number);

    @Query("SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name like  :searchText  OR processed_number like :searchText) GROUP BY contact_id ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC")
    Cursor favoriteCursor(String searchText);

    @Query("SELECT * FROM CONTACTS WHERE processed_number IN (:numberOfContactsToRead) GROUP BY processed_number")
    List<Contact> byProcessedNumbers(String[] numberOfContactsToRead);

    @Query("SELECT * FROM CONTACTS WHERE phoneNumber IN (:numberOfContactsToReload) GROUP BY phoneNumber")
    List<Contact> byPhoneNumbers(String[] numberOfContactsToReload);

    @Query("SELECT CONTACTS.name AS name,CONTACTS.phoneNumber AS processed_number,CONTACTS.lookup_key AS lookup_key,CONTACTS.photo_uri AS photo_uri FROM SUBSCRIBER LEFT JOIN CONTACTS ON SUBSCRIBER.number = CONTACTS.phoneNumber WHERE (CONTACTS.name LIKE :searchText OR CONTACTS.phoneNumber LIKE :searchText) AND CONTACTS.name IS NOT NULL AND CONTACTS.lookup_key IS NOT NULL GROUP BY SUBSCRIBER.number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC")
    Cursor getAppContactsCursor(String searchText);

    @Query("SELECT CONTACTS.name AS name,CONTACTS.processed_number AS processed_number,CONTACTS.lookup_key AS lookup_key,CONTACTS.photo_uri AS photo_uri FROM SUBSCRIBER LEFT JOIN CONTACTS ON SUBSCRIBER.number = CONTACTS.processed_number WHERE (CONTACTS.name LIKE :searchText OR CONTACTS.number LIKE :searchText) AND CONTACTS.name IS NOT NULL AND CONTACTS.lookup_key IS NOT NULL AND processed_number NOT IN (:excludeContactNumbers)GROUP BY SUBSCRIBER.number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC")
    Cursor getAppContactsCursorExcludingSome(String searchText, String[] excludeContactNumbers);

    @Query("SELECT CONTACTS.name AS name,CONTACTS.processed_number AS processed_number,CONTACTS.lookup_key AS lookup_key,CONTACTS.photo_uri AS photo_uri FROM CONTACTS WHERE (CONTACTS.name LIKE :searchText OR CONTACTS.number LIKE :searchText) AND CONTACTS.name IS NOT NULL AND CONTACTS.lookup_key IS NOT NULL AND processed_number NOT IN (SELECT number FROM SUBSCRIBER) GROUP BY CONTACTS.processed_number ORDER BY (case when CONTACTS.name is null or CONTACTS.name = ''  then 1 else 0 end), CONTACTS.name COLLATE NOCASE ASC")
    Cursor _getNonAppContactsCursor(String searchText);

    @Query("SELECT DISTINCT contact_id FROM CONTACTS WHERE isSignedUp = 0")
    List<String> getAllAppContactId();

    @Query("SELECT processed_number FROM CONTACTS")
    List<String> isContactExists();

    @Query("SELECT * FROM CONTACTS WHERE is_favourite=1 AND (name LIKE :searchText OR processed_number LIKE :searchText)ORDER BY name COLLATE NOCASE ASC")
    Cursor searchFavoriteContacts(String searchText);

    @Query("select * from contacts where processed_number in(:numbers) or phoneNumber in(:numbers) group by processed_number, phoneNumber order by name collate NOCASE asc")
    List<Contact> getContactsByNumber(String[] numbers);

    @Query("select * from contacts where phoneNumber in(:numbers) group by phoneNumber order by name collate NOCASE asc")
    List<Contact> getContactsByPhoneNumber(String[] numbers);

    @Query("select * from contacts where processed_number in(:numbers)  group by processed_number order by name collate NOCASE asc")
    @NonNull
    List<Contact> getContactsByProcessedNumber(@NonNull String[] numbers);

    @Query("SELECT c.processed_number, s.subscriberimagehash FROM contacts c  join subscriber s on  c.processed_number=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number WHERE s.subscriberimagehash IS NOT NULL AND c.profileHash IS NULL")
    @NonNull
    List<ContactNumberPicture> getSubscriberImageHash();

    @Query("SELECT * FROM CONTACTS WHERE is_favourite=1 GROUP BY contact_id order by name collate NOCASE asc")
    @NonNull
    LiveData<List<Contact>> getFavContactLiveData();

    @Query("SELECT name, processed_number, phoneNumber, photo_uri, profilePicture, isBlocked from contacts")
    @NonNull
    LiveData<List<ContactNameNumber>> getNameNumberPair();

    @Query("SELECT * FROM contacts where processed_number=:processed_number or phoneNumber=:processed_number or number=:processed_number")
    @Nullable
    Contact getByProcessedNumber(@NonNull String processed_number);

    @Query("SELECT * FROM contacts where processed_number=:processed_number")
    @NonNull
    LiveData<Contact> getContactByProcessedNumber(@NonNull String processed_number);

    @Query("SELECT c.name, c.isBlocked, c.number as contactNumber, COALESCE(c.profilePicture, c.photo_uri) as contactPhoto, c.processed_number as processedNumber, c.phoneNumber, s.presencestate, s.presencenote, s.last_online_time, c.is_favourite as isfavourite , (select count(*) from subscriber where number=:num or callerid=:num) as isSubscriber FROM contacts c LEFT JOIN subscriber s ON c.processed_number = s.number OR c.phoneNumber = s.callerid OR c.phoneNumber = s.number WHERE c.processed_number=:num OR c.phoneNumber=:num OR c.number=:num")
    @NonNull
    LiveData<ContactDetailsItem> getContactDetailsByNumber(@NonNull String num);

    @Query("SELECT processed_number FROM contacts WHERE isSignedUp = 1")
    @NonNull
    List<String> getAllEmergencyContactsProcessedNumber();

    @Query("SELECT processed_number FROM contacts WHERE isSignedUp = 3")
    @NonNull
    List<String> getAllSupportContactsProcessedNumber();

    @Query("SELECT email, processed_number as processedNumber, officeName, number as phoneNumber, isDeleted, name, designation, isSignedUp, photo_uri as photoUri FROM contacts WHERE isSignedUp = 1 AND (name like :filter OR number like :filter OR processed_number like :filter)")
    @NonNull
    LiveData<List<DirectorySearchContact>> getEmergencyContacts(@NonNull String filter);

    @Query("SELECT * FROM contacts where phoneNumber=:phone_number")
    @Nullable
    Contact getByPhoneNumber(@NonNull String phone_number);

    @Query("SELECT * FROM CONTACTS GROUP BY processed_number ORDER BY CONTACTS.name COLLATE NOCASE ASC")
    @NonNull
    LiveData<List<Contact>> getAllContactsLive();

    @Query("SELECT processed_number FROM contacts where (name like :filter OR number like :filter OR processed_number like :filter) and processed_number not in (:expectList) group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    @NonNull
    LiveData<List<String>> getAllStableIdsFiltered(@NonNull String filter, @NonNull List<String> expectList);

    @Query("SELECT processed_number FROM contacts where processed_number in (SELECT number from subscriber) and (name like :filter OR number like :filter OR processed_number like :filter) and processed_number not in (:expectList) group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    @NonNull
    LiveData<List<String>> getAppStableIdsFiltered(@NonNull String filter, @NonNull List<String> expectList);

    @Query(" SELECT processed_number FROM contacts  where is_favourite=1  and (name like :filter OR number like :filter OR processed_number like :filter) and processed_number not in (:expectList) group by contact_id ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    @NonNull
    LiveData<List<String>> getFavoriteStableIdsFiltered(@NonNull String filter, @NonNull List<String> expectList);

    @Query("SELECT processed_number FROM contacts where processed_number in (SELECT number from block)and (name like :filter OR number like :filter OR processed_number like :filter) and processed_number not in (:expectList) group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    @NonNull
    LiveData<List<String>> getBlockedStableIdsFiltered(@NonNull String filter, @NonNull List<String> expectList);

    @Query("SELECT processed_number FROM contacts where processed_number not in (SELECT number from block)  and processed_number in (SELECT number from subscriber) and (name like :filter OR number like :filter OR processed_number like :filter) and processed_number not in (:expectList)  group by processed_number ORDER BY (case when name is null or name = ''  then 1 else 0 end), name COLLATE NOCASE ASC")
    @NonNull
    LiveData<List<String>> getNotBlockedStableIdsFiltered(@NonNull String filter, @NonNull List<String> expectList);

    @Query("SELECT * FROM contacts")
    @NonNull
    LiveData<List<Contact>> getLiveContactRawDevTools();

    @Query("SELECT COUNT(*) FROM CONTACTS where isSignedUp = 0")
    int getContactTableSize();

    @Query("SELECT c.*, s.presencestate, s.number as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from subscriber) AND (c1.processed_number in (SELECT callerid from subscriber) OR c1.processed_number in (SELECT number from subscriber))            and (c1.name like :filter OR c1.number like :filter OR c1.processed_number like :filter and c1.processed_number not in (:exceptedList)  and c1.phoneNumber not in (:exceptedList))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header FROM contacts c inner join subscriber s on c.phoneNumber=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number  where (c.name like :filter OR c.number like :filter OR processed_number like :filter or email like :filter ) and processed_number not in (:exceptedList) and phoneNumber not in (:exceptedList) and isSignedUp = 4 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    PagingSource<Integer, QueryContactListItem> getPbxLivePagedFilteredFlow(String filter, List<String> exceptedList);

    @Query("SELECT c.*, s.presencestate, s.number as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from subscriber) AND (c1.processed_number in (SELECT callerid from subscriber) OR c1.processed_number in (SELECT number from subscriber))            and (c1.name like :filter OR c1.number like :filter OR c1.processed_number like :filter and c1.processed_number not in (:exceptedList)  and c1.phoneNumber not in (:exceptedList))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header FROM contacts c inner join subscriber s on c.phoneNumber=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number  where (c.name like :filter OR c.number like :filter OR processed_number like :filter or email like :filter ) and processed_number not in (:exceptedList) and phoneNumber not in (:exceptedList) and isSignedUp = 4 and c.isBlocked = 1 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    PagingSource<Integer, QueryContactListItem> getBlockedContactsPaged(String filter, List<String> exceptedList);

    @Query("SELECT c.*, s.presencestate, s.number as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.phoneNumber in (SELECT number from subscriber) AND (c1.processed_number in (SELECT callerid from subscriber) OR c1.processed_number in (SELECT number from subscriber))            and (c1.name like :filter OR c1.number like :filter OR c1.processed_number like :filter and c1.processed_number not in (:exceptedList)  and c1.phoneNumber not in (:exceptedList))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header FROM contacts c inner join subscriber s on c.phoneNumber=s.number OR c.processed_number=s.callerid OR c.processed_number=s.number  where (c.name like :filter OR c.number like :filter OR processed_number like :filter or email like :filter ) and processed_number not in (:exceptedList) and phoneNumber not in (:exceptedList) and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    PagingSource<Integer, QueryContactListItem> getAppLivePagedFilteredFlow(String filter, List<String> exceptedList);

    @Query("SELECT c.*, s.presencestate, s.number as subscriber_number, CASE WHEN c.processed_number IN (     SELECT sq1.processed_number FROM (         SELECT c1.*, upper(ifnull(c1.name, c1.number)) AS value,                substr(upper(ifnull(c1.name, c1.number)), 1, 1) AS header         FROM contacts c1         WHERE c1.isBlocked = 1           AND (c1.name LIKE :filter OR c1.number LIKE :filter OR c1.processed_number LIKE :filter)           AND c1.processed_number NOT IN (:exceptedList)           AND c1.phoneNumber NOT IN (:exceptedList)     ) sq1     GROUP BY sq1.header     HAVING sq1.value = MIN(sq1.value) ) THEN 1 ELSE 0 END AS is_header FROM contacts c LEFT JOIN subscriber s ON c.phoneNumber = s.number OR c.processed_number = s.number OR c.processed_number = s.callerid WHERE c.isBlocked = 1   AND (c.isSignedUp = 0 OR c.isSignedUp = 4)   AND (c.name LIKE :filter OR c.number LIKE :filter OR c.processed_number LIKE :filter OR c.email LIKE :filter)   AND c.processed_number NOT IN (:exceptedList)   AND c.phoneNumber NOT IN (:exceptedList) GROUP BY c.processed_number ORDER BY (CASE WHEN c.name IS NULL OR c.name = '' THEN 1 ELSE 0 END), c.name COLLATE NOCASE ASC")
    PagingSource<Integer, QueryContactListItem> getBlockedLivePagedFilteredFlow(String filter, List<String> exceptedList);

    @Query("SELECT c.*,s.presencestate,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.isBlocked=0 and (c1.name like :filter OR c1.number like :filter OR c1.processed_number like :filter and c1.processed_number not in (:exceptedList)  and c1.phoneNumber not in (:exceptedList))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header  FROM contacts c left join subscriber s on  c.processed_number=s.number where isBlocked=0  and (c.name like :filter OR c.number like :filter OR processed_number like :filter) and processed_number not in (:exceptedList)  and phoneNumber not in (:exceptedList) and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    PagingSource<Integer, QueryContactListItem> getNotBlockedLivePagedFilteredFlow(String filter, List<String> exceptedList);

    @Query(" SELECT c.*,s.presencestate,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.is_favourite=1 and (c1.name like :filter OR c1.number like :filter OR c1.processed_number like :filter and c1.processed_number not in (:exceptedList)  and c1.phoneNumber not in (:exceptedList))      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header  FROM contacts c left join subscriber s on  c.processed_number=s.number where is_favourite=1  and (c.name like :filter OR c.number like :filter OR processed_number like :filter) and processed_number not in (:exceptedList)  and phoneNumber not in (:exceptedList) and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    PagingSource<Integer, QueryContactListItem> getFavoriteLivePagedFilteredFlow(String filter, List<String> exceptedList);

    @Query("SELECT c.*,(select presencestate from subscriber where number = c.processed_number or callerid = c.processed_number) as presencestate,(select number from subscriber where number = c.processed_number or callerid = c.processed_number) as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.name like :filter OR c1.number like :filter OR c1.processed_number like :filter and c1.processed_number not in (:exceptedList)  and c1.phoneNumber not in (:exceptedList)      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header FROM contacts c where (c.name like :filter OR c.number like :filter OR processed_number like :filter or email like :filter ) and processed_number not in (:exceptedList) and phoneNumber not in (:exceptedList) and isSignedUp = 0 group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    PagingSource<Integer, QueryContactListItem> getAllLivePagedFilteredFlow(@Nullable String filter, @Nullable List<String> exceptedList);

    @Query("SELECT c.*,(select presencestate from subscriber where number = c.processed_number or callerid = c.processed_number) as presencestate,(select number from subscriber where number = c.processed_number or callerid = c.processed_number) as subscriber_number,CASE when c.processed_number in    (select sq1.processed_number from (select c1.*, upper(ifnull(c1.name,c1.number)) as value, substr( upper(ifnull(c1.name,c1.number))  ,1,1) as header from contacts c1           where c1.name like :filter OR c1.number like :filter OR c1.processed_number like :filter and c1.processed_number not in (:exceptedList)  and c1.phoneNumber not in (:exceptedList)      )sq1 group by sq1.header having sq1.value=min(sq1.value))then 1 else 0 end as is_header FROM contacts c where (c.name like :filter OR c.number like :filter OR processed_number like :filter or email like :filter ) and processed_number not in (:exceptedList) and phoneNumber not in (:exceptedList)group by processed_number ORDER BY (case when c.name is null or c.name = ''  then 1 else 0 end), c.name COLLATE NOCASE ASC")
    PagingSource<Integer, QueryContactListItem> getAllWithPbxLivePagedFilteredFlow(String filter, List<String> exceptedList);

    @Query("SELECT COALESCE(profilePicture, photo_uri) as contactPhoto FROM contacts WHERE processed_number=:target OR phoneNumber=:target OR number=:target")
    LiveData<String> getLiveProfileImage(String target);

    @Query("select isBlocked from contacts WHERE processed_number = :number OR phoneNumber=:number")
    boolean isBlockedContact(String number);

    @Query("select isBlocked from contacts WHERE processed_number = :number OR phoneNumber=:number")
    LiveData<Boolean> isBlockedContactLive(String number);

    @Query("UPDATE CONTACTS SET name=:name,number=:number,lookup_key=:lookUpKey,contact_id=:contact_id,photo_uri=:photo_uri,processed_number=:processed_number,is_favourite=:is_fav WHERE contact_id=:contact_id")
    void replaceModifiedContact(String name, String number, String lookUpKey, String contact_id, String photo_uri, String processed_number, int is_fav);

    @Query("DELETE FROM CONTACTS WHERE lookup_key=:lookUpKey")
    void deleteContactByLookUpKey(String lookUpKey);

    @Query("DELETE FROM CONTACTS WHERE processed_number=:processed_number")
    void deleteContactByProcessedNumber(String processed_number);

    @Query("UPDATE CONTACTS SET is_favourite=0 WHERE lookup_key=:lookUpKey")
    void removeFromFavoriteListByLookUpKey(String lookUpKey);

    @Query("UPDATE CONTACTS SET is_favourite=1 WHERE lookup_key=:lookUpKey")
    void addToFavoriteByLookUpKey(String lookUpKey);

    @Query("UPDATE CONTACTS SET phoneNumber=:pin WHERE processed_number=:processNum")
    void updatePhoneNumber(String pin, String processNum);

    @Query("DELETE FROM CONTACTS WHERE contact_id IN (:contactId)")
    void deleteContactByContactIdList(List<String> contactId);

    @Query("DELETE FROM CONTACTS WHERE isSignedUp = 0 AND contact_id IN (:contactId)")
    void deleteContactByNativeContactIdList(List<String> contactId);

    @Query("DELETE FROM CONTACTS WHERE processed_number IN (:processedNumberList)")
    void deleteOldContactByProcessedNumberList(List<String> processedNumberList);

    @Query("UPDATE CONTACTS SET is_favourite=1 WHERE processed_number=:processedNumber")
    void addToFavoriteByProcessedNumber(String processedNumber);

    @Query("UPDATE CONTACTS SET profilePicture=:profilePath, profileHash=:phash WHERE processed_number=:processedNumber")
    void updateProfilePicture(String processedNumber, String profilePath, String phash);

    @Query("UPDATE CONTACTS SET is_favourite=0 WHERE processed_number=:processedNumber")
    void removeFromFavoriteListByProcessedNumber(String processedNumber);

    @Query("UPDATE CONTACTS SET is_favourite=:status WHERE processed_number=:number")
    void updateFav(String number, int status);

    @Query("UPDATE CONTACTS SET is_favourite=:status WHERE contact_id=:contactId")
    void updateFavUsingContactId(String contactId, int status);

    @Query("DELETE FROM CONTACTS WHERE processed_number NOT IN (:numbersToKeep)")
    void deleteOtherContacts(List<String> numbersToKeep);

    @Query("DELETE FROM CONTACTS")
    void deleteAll();

    @Query("UPDATE contacts SET name = :newName WHERE processed_number = :processedNumber")
    void updateNameWithRandomName(String newName, String processedNumber);

    @Query("UPDATE contacts SET isBlocked = 1 WHERE processed_number IN (:blockedNumbers) OR phoneNumber IN (:blockedNumbers)")
    void updateBlockedStatus(List<String> blockedNumbers);

    @Query("UPDATE contacts SET isBlocked = 0 WHERE processed_number IN (:blockedNumbers) OR phoneNumber IN (:blockedNumbers)")
    void updateUnBlockedStatus(List<String> blockedNumbers);

    @Query("UPDATE contacts SET isBlocked = :isBlocked WHERE processed_number = :number OR phoneNumber=:number")
    void updateSingleBlockedStatus(String number, int isBlocked);

    @Query("UPDATE contacts SET isBlocked = CASE WHEN processed_number IN (:blockedNumbers) OR phoneNumber IN (:blockedNumbers) THEN 1 ELSE 0 END")
    void updateAllContactBlockedStatus(List<String> blockedNumbers);

    @Query("DELETE FROM contacts")
    int deleteAllContacts();
}
