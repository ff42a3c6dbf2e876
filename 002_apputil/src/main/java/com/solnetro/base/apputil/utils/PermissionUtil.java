/*
 * Checks runtime permission grants. The getters each return the permissions in a group that are
 * not yet granted, ready to pass to a permission request. An empty array means there is nothing to
 * ask for. verifyPermissions reads the grant results that come back from that request.
 */
package com.solnetro.base.apputil.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.revesoft.logger.Timber;

import java.util.ArrayList;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly.
 */
public abstract class PermissionUtil {

    /**
     * An empty results array counts as not granted; this is the case where a request ends with no
     * answers. A single non-granted entry fails the whole set, so {GRANTED, DENIED} returns false.
     */
    public static boolean verifyPermissions(@NonNull int[] grantResults) {
        if (grantResults.length < 1)
            return false;

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                return false;
        }

        return true;
    }

    /**
     * No permission is checked here, so the result is always an empty array.
     */
    @NonNull public static String[] getStartupPermissions(@NonNull Context context) {
        ArrayList<String> permissionsForStartingService = new ArrayList<>();
        Timber.i("Ungranted Startup permissions size: " + permissionsForStartingService.size());
        return permissionsForStartingService.toArray(new String[permissionsForStartingService.size()]);
    }

    /**
     * Coarse is checked before fine, so when both are missing the array holds them in that order.
     */
    @NonNull public static String[] getPermissionsForLocation(@NonNull Context context) {
        ArrayList<String> permissionsForStartingService = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                permissionsForStartingService.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                !=  PackageManager.PERMISSION_GRANTED ) {
                permissionsForStartingService.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        Timber.i("Ungranted Startup permissions size: " + permissionsForStartingService.size());
        return permissionsForStartingService.toArray(new String[permissionsForStartingService.size()]);
    }

    @NonNull public static String[] getPermissionsForCamera(@NonNull Context context) {
        ArrayList<String> permissionsForStartingService = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsForStartingService.add(Manifest.permission.CAMERA);
        }

        Timber.i("Ungranted Startup permissions size: " + permissionsForStartingService.size());
        return permissionsForStartingService.toArray(new String[permissionsForStartingService.size()]);
    }

    /**
     * Checks nothing and always returns an empty array.
     */
    @NonNull public static String[] getPermissionsForGallery(@NonNull Context context) {
        ArrayList<String> permissionsForStartingService = new ArrayList<>();
        Timber.i("Ungranted Startup permissions size: " + permissionsForStartingService.size());
        return permissionsForStartingService.toArray(new String[permissionsForStartingService.size()]);
    }
    /**
     * When both are missing, the result is {RECORD_AUDIO, CAMERA}, in that order.
     */
    @NonNull public static String[] getPermissionsForVideoCalling(@NonNull Context context) {
        ArrayList<String> permissionsForStartingService = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
                permissionsForStartingService.add(Manifest.permission.RECORD_AUDIO);
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsForStartingService.add(Manifest.permission.CAMERA);
        }
        Timber.i("Ungranted Startup permissions size: " + permissionsForStartingService.size());
        return permissionsForStartingService.toArray(new String[permissionsForStartingService.size()]);
    }

}
