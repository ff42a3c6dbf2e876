/*
 * Reads and writes the contacts table through ContactDao, each method a single call on
 * AppDatabase's shared instance. Contacts are looked up by number, processed number, contact id or
 * lookup key. Processed numbers are the country-code form that CallLogRepo also writes. The ids
 * getAllContactIdList returns are the kind deleteContactByContactIdList removes. The LiveData
 * getters feed screens that watch contacts and name-number pairs.
 */
package com.solnetro.base.data.db.repo;

import androidx.lifecycle.LiveData;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.entities.ContactNameNumber;
import com.solnetro.base.data.db.entities.contact.DirectorySearchContact;

import java.util.List;

/**
 * Singleton over the contact DAO. Calls run on the calling thread; the LiveData getters return at
 * once and deliver their results later.
 */
public class ContactRepo {
    private static final ContactRepo ourInstance = new ContactRepo();

    public static ContactRepo get() {
        return ourInstance;
    }

    private ContactRepo() {
    }

    /**
     * The stored name of the contact with this number in any of its three forms, or the number
     * itself when none is stored.
     */
    public String getNameByNumber(String number) {
        return AppDatabase.get().contactDao().getNameByNumber(number);
    }

    public String lookUpKeyByProcessedNumber(String processedNumber) {
        return AppDatabase.get().contactDao().lookUpKeyByprocessed_number(processedNumber);
    }

    public List<Contact> getContactsBytIdList(List<String> contactIdList) {
        return AppDatabase.get().contactDao().getContactsBytIdList(contactIdList);
    }

    /**
     * The contact ids of the phone's own contacts (isSignedUp 0), the ones a contact sync from the
     * phone may delete.
     */
    public List<String> getAllContactIdList() {
        return AppDatabase.get().contactDao().getAllAppContactId();
    }

    public List<String> getAllEmergencyContactsProcessedNumber() {
        return AppDatabase.get().contactDao().getAllEmergencyContactsProcessedNumber();
    }

    /**
     * Room re-runs the query and delivers a new list whenever the table changes, for as long as
     * the LiveData is observed.
     */
    public LiveData<List<Contact>> getAllContactsLive() {
        return AppDatabase.get().contactDao().getAllContactsLive();
    }

    public LiveData<List<ContactNameNumber>> getNameNumberPair() {
        return AppDatabase.get().contactDao().getNameNumberPair();
    }

    /**
     * filter is matched with LIKE as given, so "%%" returns every emergency contact.
     */
    public LiveData<List<DirectorySearchContact>> getEmergencyContacts(String filter) {
        return AppDatabase.get().contactDao().getEmergencyContacts(filter);
    }

    /**
     * Room returns one row id per contact, in the order of the list.
     */
    public List<Long> insertAll(List<Contact> contacts) {
        return AppDatabase.get().contactDao().insertAll(contacts);
    }

    public void deleteContactByContactIdList(List<String> contactIdList) {
        AppDatabase.get().contactDao().deleteContactByContactIdList(contactIdList);
    }

    public void deleteContactByLookUpKey(String lookUpKey) {
        AppDatabase.get().contactDao().deleteContactByLookUpKey(lookUpKey);
    }

    /**
     * Takes processed numbers, the form used by getAllEmergencyContactsProcessedNumber and
     * lookUpKeyByProcessedNumber, not numbers as dialled.
     */
    public void deleteOldContactByProcessedNumberList(List<String> processedNumberList) {
        AppDatabase.get().contactDao().deleteOldContactByProcessedNumberList(processedNumberList);
    }
}
