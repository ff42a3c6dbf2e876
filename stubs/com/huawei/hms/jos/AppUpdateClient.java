package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/**
 * Stand-in for Huawei HMS JOS's AppUpdateClient. The check needs the AppGallery app: without it
 * the callback gets onMarketStoreError; with it, the store's service cannot be reached from here,
 * so it gets onUpdateStoreError. showUpdateDialog shows the offered version.
 */
public final class AppUpdateClient {
    static final String APP_GALLERY_PACKAGE = "com.huawei.appmarket";
    public static final int STORE_NOT_INSTALLED = 1;
    public static final int STORE_NOT_REACHABLE = 2;

    AppUpdateClient() {
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        try {
            context.getPackageManager().getPackageInfo(APP_GALLERY_PACKAGE, 0);
            // Never onUpdateInfo in this stub; HMS asks AppGallery and reports a found update
            // through onUpdateInfo.
            callBack.onUpdateStoreError(STORE_NOT_REACHABLE);
        } catch (PackageManager.NameNotFoundException e) {
            callBack.onMarketStoreError(STORE_NOT_INSTALLED);
        }
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        // HMS shows AppGallery's own update and install dialog instead.
        new AlertDialog.Builder(context)
                .setMessage("Version " + info.getVersion_() + " is available.")
                .setCancelable(!forceUpdate)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
