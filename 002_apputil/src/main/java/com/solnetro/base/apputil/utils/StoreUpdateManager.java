/*
 * Checks for and drives app updates. It uses Google Play's in-app update API when Play services
 * are present, and otherwise falls back to Huawei's update client. checkForUpdate creates the
 * shared appUpdateManager and may register the install listener. onResume and the snackbar's
 * RESTART action use both fields later, so checkForUpdate must run first on the same instance.
 * onUpdateResult is fed from the activity's result callback and reacts only to this class's
 * request code.
 */
package com.solnetro.base.apputil.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.solnetro.base.apputil.Util;
import com.revesoft.dialer.apputil.R;
import com.revesoft.logger.Timber;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class StoreUpdateManager {

    /**
     * Request code to pass to the update flow to check for result. This value can be any
     * integer that uniquely identifies the request.
     */
    private static final int APP_UPDATE_REQUEST_CODE = 5050505;

    /**
     * Number of days the installed version must be out of date before a flexible update is
     * offered, when an immediate one is not allowed.
     */
    private static final int DAYS_FOR_FLEXIBLE_UPDATE = 5;

    /**
     * Kept in a field so the RESTART action can unregister it. It stays null unless the else
     * branch below has run.
     */
    InstallStateUpdatedListener listener = null;
    AppUpdateManager appUpdateManager;

    public void checkForUpdate(Activity activity){
        if (Util.isGooglePlayServicesAvailable(activity)){

            appUpdateManager = AppUpdateManagerFactory.create(activity);

            // Returns an intent object that you use to check for an update.
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            // Checks that the platform will allow the specified type of update.
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // && binds tighter than ||, so this reads as: IMMEDIATE is allowed, or
                    // staleness is known, at least 5 days, and FLEXIBLE is allowed. For example,
                    // staleness of 6 days with only FLEXIBLE allowed starts a flexible flow.
                    // Staleness of 3 days, or of null, with IMMEDIATE not allowed goes to the else
                    // branch.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                            || (
                                appUpdateInfo.clientVersionStalenessDays() != null
                                        && appUpdateInfo.clientVersionStalenessDays() >= DAYS_FOR_FLEXIBLE_UPDATE
                            ) && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                    // Pass the intent that is returned by 'getAppUpdateInfo()'.
                                    appUpdateInfo,
                                    // The update type to run.
                                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                                            ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE,
                                    // The current activity making the update request.
                                    activity,
                                    // Include a request code to later monitor this update request.
                                    APP_UPDATE_REQUEST_CODE);

                        } catch (IntentSender.SendIntentException e) {
                            Timber.e(e);
                            // The exception is rethrown unchecked from inside the success
                            // listener, so it escapes the task callback instead of being
                            // swallowed.
                            throw new RuntimeException(e);
                        }
                    }else {
                        // This path starts no update flow. It only listens for install state
                        // changes, and it shows the restart prompt once the state reaches
                        // DOWNLOADED.
                        listener = state -> {
                            if (state.installStatus() == InstallStatus.DOWNLOADING) {
                                long bytesDownloaded = state.bytesDownloaded();
                                long totalBytesToDownload = state.totalBytesToDownload();
                            } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
                                // After the update is downloaded, show a notification
                                // and request user confirmation to restart the app.
                                popupSnackbarForCompleteUpdate(activity);
                            }
                        };
                        appUpdateManager.registerListener(listener);
                    }
                }
            });
        }else if (Util.isHmsAvailable(activity)){
            // The Huawei path runs only when Play services are missing. Any failure here is logged
            // and not thrown.
            try {
                AppUpdateClient client = JosApps.getAppUpdateClient(activity);
                HuaweiUpdateCallback callback = new HuaweiUpdateCallback(activity);
                client.checkAppUpdate(activity, callback);
            }catch (Exception e){
                Timber.e(e);
            }
        }
    }

    /**
     * Does nothing until checkForUpdate has created appUpdateManager on this instance.
     */
    public void onResume(Activity activity) {
        if (Util.isGooglePlayServicesAvailable(activity) && appUpdateManager != null) {
            // Checks that the update is not stalled during 'onResume()'.
            // However, you should execute this check at all entry points into the app.
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(appUpdateInfo -> {
                        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                            // An update was already downloaded, ask the user to restart.
                            popupSnackbarForCompleteUpdate(activity);
                        }
                    });
        }
    }

    private void popupSnackbarForCompleteUpdate(Activity activity) {
        // The snackbar is anchored to the first child of the activity's content view, so the
        // activity must already have set its content. LENGTH_INDEFINITE keeps it on screen until
        // the action is tapped or it is dismissed.
        Snackbar snackbar =
                Snackbar.make(
                        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", view -> {
            // The listener is unregistered before completeUpdate, so it stops receiving state
            // changes once the install begins.
            if(listener!=null) appUpdateManager.unregisterListener(listener);
            appUpdateManager.completeUpdate();
        });
        snackbar.setActionTextColor(
                activity.getResources().getColor(R.color.accent));
        snackbar.show();
    }

    // Called from 'onActivityResult()' to check the request result.
    public void onUpdateResult(int requestCode, int resultCode, Intent intent) {
        // Results carrying any other request code are ignored.
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            // 1: the in-app update failed
            if (resultCode == 1) {
                Timber.w("Update flow failed! Result code: %s", resultCode);
            }
        }
    }

    /**
     * Sends two broadcasts that carry the same exit extra. The first has no package set. The
     * second is limited to this app's own package by setPackage.
     */
    private static void exitDialer(Context context){
        Intent intent = new Intent("com.revesoft.itelmobiledialer.dialerguiintent");
        intent.putExtra("exit", "exit");
        context.sendBroadcast(intent);

        intent = new Intent("com.revesoft.itelmobiledialer.exitintent");
        intent.putExtra("exit", "exit");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }


    /**
     * Receives the result of the Huawei update check. The context is held through a WeakReference,
     * so a pending callback does not keep the activity reachable. If the context has been
     * collected, the dialog is skipped.
     */
    private static class HuaweiUpdateCallback implements CheckUpdateCallBack {

        private final WeakReference<Context> mContextWeakReference;

        public HuaweiUpdateCallback(Context context){
            mContextWeakReference = new WeakReference<>(context);
        }

        /**
         * Missing status and failcause extras read as -99. The update dialog is shown only when
         * the update-info extra is an ApkUpgradeInfo, and isExit is passed through to it.
         * Exceptions are logged and not thrown.
         */
        public void onUpdateInfo(Intent intent) {
            try {
                if (intent != null) {
                    int status = intent.getIntExtra("status", -99);
                    Timber.i("check update status is: %s", status);
                    int rtnCode = intent.getIntExtra("failcause", -99);
                    String rtnMessage = intent.getStringExtra("failreason");
                    boolean isExit = intent.getBooleanExtra(
                            "compulsoryUpdateCancel", false);
                    Timber.i("rtnCode = " + rtnCode + "rtnMessage = " + rtnMessage);
                    Serializable info = intent.getSerializableExtra(
                            "updatesdk_update_info");
                    if (info instanceof ApkUpgradeInfo) {
                        ApkUpgradeInfo upgradeInfo = (ApkUpgradeInfo) info;
                        Context context = mContextWeakReference.get();
                        if (context != null) {
                            JosApps.getAppUpdateClient(context).showUpdateDialog(context, upgradeInfo, isExit);
                        }
                        Timber.i(
                                "check update success and there is a new update");
                    }
                    Timber.i("check update isExit=%s", isExit);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        /**
         * The store-related callbacks are deliberately empty, so those outcomes are neither logged
         * nor acted on.
         */
        public void onMarketInstallInfo(Intent intent) {}

        public void onMarketStoreError(int errorCode) {}

        public void onUpdateStoreError(int errorCode) {}
    }

}
