/*
 * Holds one contact's display data, built from a cursor row, a Room contact entity or a bare phone
 * number. The cursor constructor reads a different column set for each contact type. equals
 * matches contacts by lookup key plus processed number, and drops the number check when either
 * side is an address-book contact.
 */
package com.solnetro.base.data.model;

import android.database.Cursor;
import android.database.SQLException;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.solnetro.base.GlobalCache;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.revesoft.logger.Timber;

import java.io.Serializable;

public class Contact implements Serializable {

    /**
     * Only the cursor constructor sets the type, so contacts built by the other constructors carry
     * null here.
     */
    public enum ContactType {
        CONTACTS_CONTACTS_CONTACT,
        DATABASE_CONTACT_APP,
        DATABASE_CONTACT_NON_APP,
        ONLY_NUMBER
    }

    public String name;
    public String phoneNumber;
    public String lookUpKey;
    public String imageUri;
    public String processedNumber;
    private ContactType contactType;

    /**
     * With a null cursor every field stays null, including the type; DATABASE_CONTACT_NON_APP and
     * ONLY_NUMBER record only the type and leave all data fields null.
     */
    public Contact(ContactType contactType, Cursor cursor) {
        this.lookUpKey = null;
        if (cursor == null)
            return;

        this.contactType = contactType;

        if (contactType == ContactType.DATABASE_CONTACT_APP) {
            try {
                phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow("phoneNumber"));

                // A name cached in GlobalCache for this exact number takes precedence over the
                // row's own name column.
                if (GlobalCache.contactNumberToContactName.containsKey(phoneNumber))
                    name = GlobalCache.contactNumberToContactName.get(phoneNumber);
                else
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name"));

                // An empty or null name falls back to the number, e.g. number "A" with no name
                // shows "A".
                if (TextUtils.isEmpty(name))
                    name = phoneNumber;
                imageUri = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"));
                lookUpKey = cursor.getString(cursor.getColumnIndexOrThrow("lookup_key"));
                processedNumber = cursor.getString(cursor.getColumnIndexOrThrow("processed_number"));

                Timber.i("[Contact] phoneNumber " + phoneNumber);
                Timber.i("[Contact] imageUri " + imageUri);
                Timber.i("[Contact] lookUpKey " + lookUpKey);
                Timber.i("[Contact] processedNumber " + processedNumber);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else if (contactType == ContactType.CONTACTS_CONTACTS_CONTACT) {
            // Address-book rows describe a whole contact rather than one number, so the number is
            // an empty string and processedNumber stays null.
            phoneNumber = "";
            name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
            imageUri = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_URI));
            lookUpKey = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY));
        }
    }

    /**
     * contactType stays null, so equals checks both lookup key and processed number for these
     * contacts.
     */
    public Contact(com.solnetro.base.data.db.entities.Contact contact) {
        name = contact.name;
        imageUri = contact.photoUri;
        lookUpKey = contact.lookupKey;
        phoneNumber = contact.phoneNumber;
        processedNumber = contact.processedNumber;
    }

    /**
     * phoneNumber must be non-null because equals is called on it; lookUpKey and processedNumber
     * stay null, so equals returns false for such contacts.
     */
    public Contact(String phoneNumber) {
        if (phoneNumber.equals(PreferenceDataManager.getUserName()))
            name = "Myself";
        else
            name = phoneNumber;
        this.phoneNumber = phoneNumber;
        imageUri = null;
        lookUpKey = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Contact) {
            Contact currentContact = (Contact) obj;

            // A null lookup key on either side makes the result false whatever the numbers are.
            boolean isLookUpKeySame = lookUpKey != null && currentContact.lookUpKey != null && lookUpKey.equals(
                    currentContact.lookUpKey);

            boolean isNumberSame = processedNumber != null && currentContact.processedNumber != null && processedNumber.equals(
                    currentContact.processedNumber);

            // Contacts from the device address book carry no processed number, so only the lookup key is compared
            if (this.contactType == ContactType.CONTACTS_CONTACTS_CONTACT ||
                    currentContact.contactType == ContactType.CONTACTS_CONTACTS_CONTACT) {
                isNumberSame = true;
            }

            // Example: two app contacts with lookup key K and processed numbers N1 and N2 are
            // unequal; if one is an address-book contact, matching K alone makes them equal.
            return isLookUpKeySame && isNumberSame;
        }
        return false;
    }

    @Override
    public String toString() {
        return "Name : " + name
                + "\nPhone No : " + phoneNumber
                + "\nLook Up Key : " + lookUpKey
                + "\nImage Uri : " + imageUri;
    }
}
