package com.solnetro.base.data;

import android.content.Context;

import com.solnetro.base.apputil.arch.AppContext;

import java.io.File;

/**
 * Where the user's own profile picture is kept: the profile_images folder that
 * ProfilePicUploadDownloadHelper and GlobalCache use, under the app's files folder.
 */
public class ProfilePictureDataProvider {
    private static final String OWN_PROFILE_PIC_FILENAME = "OwnPropic.jpg";

    /** The picture's path, or "" when there is none. */
    public static String getOwnProfilePicturePath(Context context) {
        File own = new File(context.getFilesDir(), AppContext.getAccess().getName() + File.separator + "files"
                + File.separator + ".nomedia" + File.separator + "profile_images" + File.separator
                + OWN_PROFILE_PIC_FILENAME);
        return own.isFile() ? own.getAbsolutePath() : "";
    }
}
