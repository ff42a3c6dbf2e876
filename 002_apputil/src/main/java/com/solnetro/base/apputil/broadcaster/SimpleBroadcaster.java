/*
 * Sends and receives in-app broadcasts through LocalBroadcastManager, and restarts SIP
 * registration with two package-scoped system broadcasts. Both broadcast and restartSipProvider
 * read AppContext, so AppContext.init must run before them.
 */
package com.solnetro.base.apputil.broadcaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solnetro.base.apputil.arch.AppContext;

/**
 * In-app broadcasts through LocalBroadcastManager on AppContext's Context: a receiver registered
 * here gets what broadcast(Intent) sends.
 */
public class SimpleBroadcaster {

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // LocalBroadcastManager keeps one manager per application, so a receiver registered here
        // with any Context hears what broadcast sends through AppContext's Context.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(AppContext.getAccess().getContext()).sendBroadcast(intent);
    }

    /**
     * Asks the SIP engine to unregister and register again, as DIDAutoSelector does.
     */
    public static void restartSipProvider() {
        Context context = AppContext.getAccess().getContext();
        Intent unregister = new Intent("com.revesoft.itelmobiledialer.dialerguiintent");
        unregister.putExtra("send_unregister", "");
        unregister.setPackage(context.getPackageName());
        // Unregister is sent before register so that the engine ends up registered. These go
        // through Context.sendBroadcast rather than the local manager, and setPackage keeps them
        // inside this app.
        context.sendBroadcast(unregister);
        Intent register = new Intent("com.revesoft.itelmobiledialer.dialerguiintent");
        register.putExtra("start_registration", "");
        register.setPackage(context.getPackageName());
        context.sendBroadcast(register);
    }
}
