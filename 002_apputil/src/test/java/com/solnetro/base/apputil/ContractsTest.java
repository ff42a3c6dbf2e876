/*
 * Checks two contracts: how RegisterEventHook delivers the registration state to observers, and
 * how IabResult turns a billing code and message into success and text.
 */
package com.solnetro.base.apputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnetro.base.apputil.bridges.register.RegisterEventHook;
import com.solnetro.base.apputil.utils.inappbilling.IabResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    @Test
    public void registrationEventsReachObserversOnTheMainThread() {
        List<Boolean> seen = new ArrayList<>();
        RegisterEventHook.observe(seen::add);
        RegisterEventHook.postValue(true);
        // observe hands over the current value, false, at once, while postValue(true) waits for
        // the main looper to run.
        assertEquals(List.of(false), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, true), seen);
    }

    @Test
    public void billingResultsDescribeTheirCode() {
        assertTrue(new IabResult(0, null).isSuccess());
        assertEquals("1:User Canceled", new IabResult(1, "").getMessage());
        // A null or empty message falls back to the code's description, while a non-empty message
        // is kept as given.
        assertEquals("-1:Unknown", new IabResult(-1, null).getMessage());
        assertEquals("declined", new IabResult(6, "declined").getMessage());
    }
}
