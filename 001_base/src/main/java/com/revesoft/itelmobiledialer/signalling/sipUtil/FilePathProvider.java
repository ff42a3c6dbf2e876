/*
 * Names the one folder where long-message files live, the app's private files folder, which
 * Android creates if it does not exist.
 */
package com.revesoft.itelmobiledialer.signalling.sipUtil;

import android.content.Context;

import java.io.File;

public class FilePathProvider {

    /**
     * Folder of the files that carry long (multipart) messages: the app's private files folder,
     * where the history fetch saves them.
     */
    public static File getFileLocationForLongMessage(Context context) {
        return context.getFilesDir();
    }
}
