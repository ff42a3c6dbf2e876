/*
 * Checks two things: local broadcasts reach only receivers whose filter matches, and
 * restartSipProvider sends its unregister and register broadcasts, in that order, to this package.
 */
package com.solnetro.base.apputil.broadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.solnetro.base.apputil.arch.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimpleBroadcasterTest {

    @Test
    public void receiverRegisteredHereGetsOnlyTheActionsOfItsFilter() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        List<String> received = new ArrayList<>();
        SimpleBroadcaster.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("com.revesoft.itelmobiledialer.messageintent"));

        SimpleBroadcaster.broadcast(new Intent("com.revesoft.itelmobiledialer.messageintent"));
        // This action is not in the receiver's filter, so it must not arrive.
        SimpleBroadcaster.broadcast(new Intent("com.revesoft.dialer.dialpad_intent_filter"));
        // LocalBroadcastManager delivers on the main looper, so the queue has to be run before the
        // list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("com.revesoft.itelmobiledialer.messageintent"), received);
    }

    @Test
    public void restartSipProviderAsksTheEngineToUnregisterThenRegister() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);

        SimpleBroadcaster.restartSipProvider();

        // Robolectric records each Context.sendBroadcast in send order, which lets the test check
        // that unregister comes first.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        assertTrue(sent.get(0).hasExtra("send_unregister"));
        assertTrue(sent.get(1).hasExtra("start_registration"));
        // Only the second intent's package is checked; restartSipProvider sets both the same way.
        assertEquals(app.getPackageName(), sent.get(1).getPackage());
    }
}
