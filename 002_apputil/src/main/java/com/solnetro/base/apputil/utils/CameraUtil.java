/*
 * Makes a content Uri for a new JPEG path under the app's external pictures folder, to hand to a
 * camera app that writes the photo there.
 */
package com.solnetro.base.apputil.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtil {

    public enum MediaFileType {
        IMAGE
    }

    /**
     * A new file in the app's own pictures folder for the camera to write, shared through the
     * "<package>.fileprovider" FileProvider the manifest declares.
     */
    public static Uri getOutputMediaFileUri(MediaFileType type, Activity activity) {
        // App-specific storage, so no storage permission is needed; the call may return null when
        // external storage is unavailable.
        File directory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory != null && !directory.exists()) {
            directory.mkdirs();
        }
        // Milliseconds in the name keep two photos taken in the same second from sharing a file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date());
        File file = new File(directory, "IMG_" + timeStamp + ".jpg");
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }
}
