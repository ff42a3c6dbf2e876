/*
 * Keeps phone rows in memory for the contact tests. insert appends the given values, query returns
 * every row in a fixed column order, and delete removes rows by contact id. The uri and selection
 * text are never read, and update changes nothing.
 */
package com.solnetro.base.data.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-in for the phone's contacts provider (Robolectric has none): holds phone rows put in
 * through insert on Phone.CONTENT_URI and gives them back from query; delete by contact id.
 */
public class PhoneContactsProvider extends ContentProvider {
    /**
     * Fixed cursor columns. A column that a row was never given, such as PHOTO_URI, comes back as
     * null.
     */
    private static final String[] COLUMNS = {Phone.CONTACT_ID, Phone.NUMBER, Phone.DISPLAY_NAME,
            Phone.LOOKUP_KEY, Phone.STARRED, Phone.PHOTO_URI};
    /**
     * One list per provider instance, filled only through insert and emptied only through delete.
     */
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (ContentValues row : rows) {
            Object[] values = new Object[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                values[i] = row.get(COLUMNS[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        // Returns the given uri with the contact id appended, for example ending in /11 for id 11.
        return Uri.withAppendedPath(uri, values.getAsString(Phone.CONTACT_ID));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int before = rows.size();
        // Only selectionArgs[0] is used and the selection text is not parsed, so callers must pass
        // the contact id as the first argument.
        rows.removeIf(row -> row.getAsString(Phone.CONTACT_ID).equals(selectionArgs[0]));
        return before - rows.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_ITEM_TYPE;
    }
}
