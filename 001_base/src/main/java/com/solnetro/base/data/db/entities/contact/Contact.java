/*
 * Builds one contact from the current row of a cursor, reading fixed column names. While it does
 * so, it looks at the previous row to decide whether this row starts a new first-letter group, and
 * it checks a global cache to mark subscribers. Contacts compare equal by contactId only.
 */
package com.solnetro.base.data.db.entities.contact;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.text.TextUtils;

import com.solnetro.base.GlobalCache;
import com.solnetro.base.apputil.utils.number.PhoneNumberUtil;

@SuppressWarnings("ALL")
public class Contact {
    int id;
    long contactId;
    public String phoneNumberOrEmail;
    public String name;
    boolean isFavourite;
    String lookupKey;
    public String photoUri;
    public String processedNumber;
    boolean isSubscriber = false;
    boolean isHeader;

    @SuppressLint("Range")
    public Contact(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndex("_id"));
        contactId = cursor.getLong(cursor.getColumnIndex("contact_id"));
        phoneNumberOrEmail = cursor.getString(cursor.getColumnIndex("number"));
        name = cursor.getString(cursor.getColumnIndex("name"));
        lookupKey = cursor.getString(cursor.getColumnIndex("lookup_key"));
        photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"));
        processedNumber = cursor.getString(cursor.getColumnIndex("processed_number"));
        isFavourite = cursor.getInt(cursor.getColumnIndex("is_favourite")) == 1;
        // Must run while the cursor sits on this row; isHeader moves back one row and then forward
        // again, so the position is unchanged when a previous row exists.
        isHeader = isHeader(name, cursor);
        // Marked a subscriber when the translated processed number is a key of the cached
        // subscriber map.
        isSubscriber = GlobalCache.subscriberPhoneNumberToLookUpKey.containsKey(PhoneNumberUtil.translateNumber(processedNumber));
    }

    public int getId() {
        return id;
    }

    public long getContactId() {
        return contactId;
    }

    public String getPhoneNumberOrEmail() {
        return phoneNumberOrEmail;
    }

    public String getName() {
        return name;
    }

    public String getLookupKey() {
        return lookupKey;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getProcessedNumber() {
        return processedNumber;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isSubscriber() {
        return isSubscriber;
    }

    @SuppressLint("Range")
    private boolean isHeader(String currentName, Cursor cursor) {
        if (cursor.getPosition() == 0) {
            return true;
        }

        if (cursor.moveToPrevious()) {
            String previousName = cursor.getString(cursor.getColumnIndex("name"));
            // restore the cursor to the current row before deciding
            cursor.moveToNext();
            if (!TextUtils.isEmpty(previousName) && (!TextUtils.isEmpty(currentName))) {
                return !previousName.toLowerCase().startsWith(currentName.toLowerCase().substring(0, 1));
            } else if (!TextUtils.isEmpty(previousName) && (TextUtils.isEmpty(currentName))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Contact) {
            Contact comparingContact = (Contact) obj;
            return comparingContact.contactId == this.contactId;
        }
        return super.equals(obj);
    }
}
