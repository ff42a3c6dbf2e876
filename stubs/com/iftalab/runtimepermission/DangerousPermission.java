package com.iftalab.runtimepermission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the iftalab runtimepermission library's DangerousPermission, over
 * ContextCompat.checkSelfPermission and ActivityCompat.requestPermissions. A granted group answers
 * at once; otherwise the system dialog is asked for (after the message, when the system says a
 * rationale should be shown), and the host activity forwards its onRequestPermissionsResult to
 * {@link #onRequestPermissionsResult} so that the listener gets the answer.
 */
public abstract class DangerousPermission {

    private static final SparseArray<AppPermissionListener> pending = new SparseArray<>();
    private static int nextRequestCode = 7100;

    private final Context context;
    private final String[] permissions;

    DangerousPermission(Context context, String... permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public boolean hasPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermission(Activity activity, AppPermissionListener listener) {
        requestPermission(activity, listener, null);
    }

    public void requestPermission(Activity activity, AppPermissionListener listener, String message) {
        if (hasPermission()) {
            listener.onPermissionGranted();
            return;
        }
        boolean rationale = false;
        for (String permission : permissions) {
            rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (rationale && message != null) {
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(activity, listener))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onPermissionRejected())
                    .setCancelable(false)
                    .show();
        } else {
            ask(activity, listener);
        }
    }

    private void ask(Activity activity, AppPermissionListener listener) {
        int requestCode;
        synchronized (pending) {
            requestCode = nextRequestCode++;
            pending.put(requestCode, listener);
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The host activity's onRequestPermissionsResult, handed on: answers the request's listener. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppPermissionListener listener;
        synchronized (pending) {
            listener = pending.get(requestCode);
            pending.remove(requestCode);
        }
        if (listener == null) return;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) listener.onPermissionGranted();
        else listener.onPermissionRejected();
    }

    public static class ContactsPermission extends DangerousPermission {
        private ContactsPermission(Context context) {
            super(context, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        }

        public static ContactsPermission getAccess(Context context) {
            return new ContactsPermission(context);
        }
    }

    public static class CameraPermission extends DangerousPermission {
        private CameraPermission(Context context) {
            super(context, Manifest.permission.CAMERA);
        }

        public static CameraPermission getAccess(Context context) {
            return new CameraPermission(context);
        }
    }
}
