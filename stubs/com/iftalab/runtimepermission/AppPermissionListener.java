package com.iftalab.runtimepermission;

/**
 * Stand-in for the iftalab runtimepermission library's AppPermissionListener: the answer to one
 * permission request.
 */
public interface AppPermissionListener {
    void onPermissionGranted();

    void onPermissionRejected();
}
