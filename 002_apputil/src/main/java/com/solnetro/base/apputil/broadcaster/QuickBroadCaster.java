/*
 * Wraps one shared LocalBroadcastManager behind static calls so code can send in-app broadcasts;
 * initialize must run before broadcast, or broadcast throws NullPointerException.
 */
package com.solnetro.base.apputil.broadcaster;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class QuickBroadCaster {

    private static QuickBroadCaster quickBroadCaster = null;

    private final LocalBroadcastManager localBroadcastManager;

    private QuickBroadCaster(Context context) {
        localBroadcastManager = LocalBroadcastManager
                .getInstance(context);
    }

    public static void initialize(Context context) {
        // Only the first call builds the instance; later calls, even with another Context, are
        // ignored.
        if (quickBroadCaster == null)
            quickBroadCaster = new QuickBroadCaster(context);
    }

    public static void broadcast(Intent intent) {
        // Delivers only to receivers registered with this same LocalBroadcastManager inside the
        // app process.
        quickBroadCaster.localBroadcastManager.sendBroadcast(intent);
    }

}
