/*
 * Checks the intents NativeActions starts from an activity for a phone call, an SMS and an email.
 * Preferences are registered again for each test's application, with the country code set, before
 * an activity is built. The shadow of that activity then reports each intent that was started.
 */
package com.solnetro.base.data.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** The intents an activity hands to the handset's dialer, SMS and mail apps. */
@RunWith(RobolectricTestRunner.class)
public class NativeActionsTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // The private static isRegistered flag is reset so that register binds preferences to this
        // test's application.
        Field registered = PreferenceDataManager.class.getDeclaredField("isRegistered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        PreferenceDataManager.register(app);
        PreferenceDataManager.setUserCountryCode("880");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aCallOpensTheDialerWithThePlusAddedAndAnSmsWithoutSmsAppWarns() {
        NativeActions.INSTANCE.startGsmCall(activity, "8801712345678");
        // The call is started as a chooser, and the dial intent itself sits in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent dial = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number 8801712345678 is dialled as tel:+8801712345678.
        assertEquals("tel:+8801712345678", dial.getDataString());

        NativeActions.INSTANCE.sendSMS(activity, "01712345678");
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sms.getAction());
        assertEquals("01712345678", sms.getStringExtra("address"));
        // The SMS intent names no package. Since no SMS app is installed in the sandbox, the
        // no-SMS-service toast is shown as well.
        assertNull(sms.getPackage());
        assertEquals(app.getString(com.revesoft.dialer.appdata.R.string.error_no_sms_service), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNullEmailStartsNothing() {
        NativeActions.INSTANCE.sendEmail(activity, null);
        // A null address starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
