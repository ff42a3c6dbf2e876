/*
 * Checks that asking for a buddy's public key sends exactly one broadcast on the signal action.
 * The broadcast carries the buddy number and is limited to the app's own package. A receiver
 * registered on the Robolectric application collects the intents, and the main looper is idled so
 * the queued delivery runs before the assertions.
 */
package com.revesoft.itelmobiledialer.e2eencryption;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.values.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class E2EBroadcastManagerTest {

    /** The request to send the public key to a buddy goes out on the app's signal broadcast, to this app only. */
    @Test
    public void publicKeyRequestBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        List<Intent> received = new ArrayList<>();
        // The list is filled on the main looper, so it stays empty until the looper is idled.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(Constants.SIGNAL_INTENT_FILTER), Context.RECEIVER_NOT_EXPORTED);

        E2EBroadcastManager.sendE2EPublicKeyBroadcastForBuddy("8801712");
        // Robolectric queues broadcast delivery on the main looper; without this idle the receiver
        // would not have run and the count would be 0.
        ShadowLooper.idleMainLooper();

        assertEquals(1, received.size());
        assertEquals("8801712", received.get(0).getStringExtra(E2EBroadcastManager.SEND_E2E_PUBLIC_KEY_FOR_BUDDY));
        // The package set on the received intent shows the send was aimed at this app rather than
        // left open to others.
        assertEquals(app.getPackageName(), received.get(0).getPackage());
    }
}
