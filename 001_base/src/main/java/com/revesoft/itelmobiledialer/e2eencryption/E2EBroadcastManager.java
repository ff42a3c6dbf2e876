/*
 * Sends an in-app broadcast on the signal intent filter that carries the number as an extra under
 * SEND_E2E_PUBLIC_KEY_FOR_BUDDY; the receiver registered for that filter then does the sending.
 */
package com.revesoft.itelmobiledialer.e2eencryption;

import android.content.Context;
import android.content.Intent;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.values.Constants;

/**
 * Asks the engine, through the app's signal broadcast, to send end-to-end keys.
 */
public class E2EBroadcastManager {
    public static final String SEND_E2E_PUBLIC_KEY_FOR_BUDDY = "send_e2e_public_key_for_buddy";

    /**
     * Broadcasts (to this app only) the request to send this user's public key to the number.
     */
    public static void sendE2EPublicKeyBroadcastForBuddy(String number) {
        Context context = AppContext.getAccess().getContext();
        Intent intent = new Intent(Constants.SIGNAL_INTENT_FILTER);
        intent.putExtra(SEND_E2E_PUBLIC_KEY_FOR_BUDDY, number);
        // Setting the package restricts delivery to this app's own receivers, so other apps
        // listening on the same action don't get the number.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
