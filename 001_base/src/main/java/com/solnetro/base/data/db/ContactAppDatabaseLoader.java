/*
 * Brings the app's stored contacts in line with a cursor over device phone rows read through
 * ContactsContract.CommonDataKinds.Phone columns. One method deletes stored contacts whose contact
 * id is absent from the cursor. The other normalizes each row's number, compares the row with the
 * stored contact of the same processed number, and writes new or changed ones in one insertAll.
 * Both are static synchronized, so they run one at a time.
 */
package com.solnetro.base.data.db;

import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;

import com.solnetro.base.apputil.utils.number.PhoneNumberUtil;
import com.solnetro.base.data.db.entities.Contact;
import com.solnetro.base.data.db.repo.ContactRepo;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.logger.Timber;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ContactAppDatabaseLoader {

    private static void deleteContactsByContactIdList(List<String> contactIdList) {
        Timber.d("delete contact count: %s", contactIdList.size());
        ContactRepo.get().deleteContactByContactIdList(contactIdList);
    }

    /**
     * Starts from every stored contact id and crosses off each id seen in the cursor; whatever
     * remains is deleted. Iteration begins with moveToNext, so the cursor must sit before its
     * first row, or rows before its position are never seen.
     */
    public static synchronized void deleteContactIdByContactIdNotFound(@NotNull Cursor cursor) {
        Timber.d("deleteContactIdByContactIdNotFound ++ isMainThread: %s", Looper.myLooper() == Looper.getMainLooper());

        String contact_id;
        List<String> notFoundContactIdList = ContactRepo.get().getAllContactIdList();

        if (cursor.moveToNext()) {
            do {
                try {
                    contact_id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    // List.remove(Object) drops one matching entry. A row whose id cannot be read
                    // is logged and crosses off nothing.
                    notFoundContactIdList.remove(contact_id);
                } catch (Exception e) {
                    Timber.e("Contact delete error: %s", e.getMessage());
                }
            } while (cursor.moveToNext());
        }
        if (notFoundContactIdList.size() > 0) {
            Timber.d("Delete Contacts: %s", notFoundContactIdList);
            deleteContactsByContactIdList(notFoundContactIdList);
        }

        Timber.d("deleteContactIdByContactIdNotFound --");
    }

    /**
     * Rewinds with moveToFirst and reads every row, collecting contacts that are new or differ
     * from the stored row. It logs a summary and writes the collected list at the end. Unchanged
     * rows and the user's own number cause no write.
     */
    public static synchronized void updateModifiedContact(@NotNull Cursor cursor) {
        Timber.d("updateModifiedContact ++ isMainThread: %s", Looper.myLooper() == Looper.getMainLooper());
        String number, processed_number, name, lookup_key, contact_id;
        String username = PreferenceDataManager.getUserName();
        HashSet<String> uniqueProcessedNumbers = new HashSet<>();
        HashSet<String> unchangedNumbers = new HashSet<>();
        HashSet<String> failedNumbers = new HashSet<>();
        List<Contact> newContactList = new ArrayList<>();
        Contact dbContact;
        int count = 0;
        if (cursor.moveToFirst()) {
            do {
                ++count;
                // Reset so that a row whose NUMBER read fails is recorded as an empty string, not
                // as the previous row's number.
                number = "";
                try {
                    number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    lookup_key = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY));
                    contact_id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    int is_favourite = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.STARRED));
                    String photoUri = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                    Timber.d("photoUri: %s", photoUri);
                    // Added before processing and removed on every successful path, so only rows
                    // that reach the catch stay listed.
                    failedNumbers.add(number);

                    // This processed form is the key for the stored-contact lookup and for the
                    // CommonData contact tables.
                    processed_number = PhoneNumberUtil.translateNumberWithUserCountryCode(number);
                    uniqueProcessedNumbers.add(processed_number);

                    // The user's own number is never stored. A continue inside a do-while still
                    // evaluates moveToNext, so the loop goes on.
                    if (username.equals(processed_number)) {
                        failedNumbers.remove(number);
                        continue;
                    }
                    // Nothing is written until the loop ends. Two rows that normalize to the same
                    // processed number are therefore each compared with the stored row, not with
                    // each other.
                    dbContact = AppDatabase.get().contactDao().getByProcessedNumber(processed_number);
                    if (dbContact != null) {
                        // STARRED is compared as is_favourite == 1. If any of these six fields
                        // differs, the row becomes an update.
                        boolean isSame = Objects.equals(dbContact.number, number) &&
                                Objects.equals(dbContact.name, name) &&
                                Objects.equals(dbContact.lookupKey, lookup_key) &&
                                Objects.equals(dbContact.contactId, contact_id) &&
                                Objects.equals(dbContact.isFavorite, is_favourite == 1) &&
                                Objects.equals(dbContact.photoUri, photoUri);
                        Timber.d("isSame: %s", isSame);
                        if (isSame) {
                            unchangedNumbers.add(processed_number);
                            failedNumbers.remove(number);
                            continue;
                        }
                        // The stored object is changed in place. Its processed number and fields
                        // not read from the cursor, such as the profile picture, stay as stored.
                        dbContact.number = number;
                        dbContact.name = name;
                        dbContact.lookupKey = lookup_key;
                        dbContact.contactId = contact_id;
                        dbContact.isFavorite = is_favourite == 1;
                        dbContact.photoUri = photoUri;
                        Timber.d("update contact: %s", dbContact.toString());
                        newContactList.add(dbContact);
                    } else {

                        // New contacts get phoneNumber from translateNumber without the
                        // country-code argument, and start with no profile hash or picture.
                        Contact contact = Contact.newBuilder()
                                .setContact_id(contact_id)
                                .setFavorite(is_favourite == 1)
                                .setLookUpKey(lookup_key)
                                .setName(name)
                                .setNumber(number)
                                .setPhotoUri(photoUri)
                                .setProcessedNumber(processed_number)
                                .setPhoneNumber(PhoneNumberUtil.translateNumber(number))
                                .setProfileHash(null)
                                .setProfilePicture(null)
                                .build();
                        Timber.d("add contact: %s", contact.toString());
                        newContactList.add(contact);
                    }
                    failedNumbers.remove(number);
                } catch (Exception e) {
                    failedNumbers.add(number);
                    Timber.d("Contact Loading error: %s", e.getMessage());
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        // The distinct processed-number count includes the user's own number, which is added
        // before the skip.
        String contactLoadingLog = "\ntotal contact entry found: " + count
                + "\nunique processed number: " + uniqueProcessedNumbers.size()
                + "\nunchanged contact: " + unchangedNumbers.size()
                + "\nunchanged numbers: " + unchangedNumbers
                + "\nfailed to process contact: " + failedNumbers.size()
                + "\nfailed numbers: " + failedNumbers
                + "\n##################################"
                + "\nupdating contact: " + newContactList.size()
                + "\n";
        Timber.d("contactLoadingLog: %s", contactLoadingLog);

        // One insertAll covers every new and changed contact, and it is skipped when the list is
        // empty.
        if (newContactList.size() > 0) {
            AppDatabase.get().contactDao().insertAll(newContactList);
        }
        Timber.d("updateModifiedContact --");
    }

}
