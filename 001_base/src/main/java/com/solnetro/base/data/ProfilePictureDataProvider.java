/*
 * Finds profile pictures in two ways: the user's own from a fixed file path under the app's files
 * folder, and a contact's from the phone's contacts provider. Both return an empty result instead
 * of throwing when nothing is found, "" for the path and null for the bitmap.
 */
package com.solnetro.base.data;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import com.solnetro.base.apputil.arch.AppContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where the user's own profile picture is kept: the profile_images folder that
 * ProfilePicUploadDownloadHelper and GlobalCache use, under the app's files folder.
 */
public class ProfilePictureDataProvider {
    private static final String OWN_PROFILE_PIC_FILENAME = "OwnPropic.jpg";

    /** The picture's path, or "" when there is none. */
    public static String getOwnProfilePicturePath(Context context) {
        // The path runs from the files folder through the app name, files, .nomedia and
        // profile_images; a folder named .nomedia keeps media scanners from listing the picture.
        File own = new File(context.getFilesDir(), AppContext.getAccess().getName() + File.separator + "files"
                + File.separator + ".nomedia" + File.separator + "profile_images" + File.separator
                + OWN_PROFILE_PIC_FILENAME);
        return own.isFile() ? own.getAbsolutePath() : "";
    }

    /** The photo of the phone contact that has this number, or null when there is none. */
    public static Bitmap getProfilePictureAsBitmap(Context context, String number) {
        Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(lookup,
                new String[]{ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null)) {
            // Returns null when the provider gives no cursor, no matching contact, or a contact
            // without a photo; only the first match is used.
            if (cursor == null || !cursor.moveToFirst() || cursor.getString(0) == null) return null;
            // Reads the photo URI and opens it; the stream is closed even when decoding fails, and
            // a stream BitmapFactory can't decode gives null.
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(cursor.getString(0)))) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
