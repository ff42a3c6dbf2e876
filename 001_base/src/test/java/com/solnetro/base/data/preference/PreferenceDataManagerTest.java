/*
 * Checks that PreferenceDataManager keeps values encrypted. A value put under one registration is
 * read back after a second registration. The DialerPreference shared preferences file on disk must
 * contain neither the value nor its key in plain text. Registration is guarded by a static
 * isRegistered flag, so freshRegister clears that flag by reflection to make register run again.
 */
package com.solnetro.base.data.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solnetro.base.apputil.arch.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The encrypted preference store: what is put is read back, and the file holds no plain text of it. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceDataManagerTest {

    @Test
    public void valueIsReadBackAfterANewRegisterAndTheFileHoldsNoPlainTextOfIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        freshRegister(app);
        PreferenceDataManager.forcePut("nid_number", "19871234567");

        // The value must survive a second register, so it is read through the store's persisted
        // state rather than only through the first registration.
        freshRegister(app);
        assertEquals("19871234567", PreferenceDataManager.quickGet("nid_number", ""));

        File file = new File(app.getDataDir(), "shared_prefs/DialerPreference.xml");
        assertTrue(file.isFile());
        String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The XML text is passed as the failure message, so a failing check shows what was
        // written.
        assertFalse(xml, xml.contains("19871234567"));
        assertFalse(xml, xml.contains("nid_number"));
    }

    /** register binds once per process: start it over, as a new process on this Context would. */
    private static void freshRegister(Application app) throws Exception {
        // Relies on the field name isRegistered; renaming that field breaks the test at
        // getDeclaredField.
        Field registered = PreferenceDataManager.class.getDeclaredField("isRegistered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        PreferenceDataManager.register(app);
    }
}
