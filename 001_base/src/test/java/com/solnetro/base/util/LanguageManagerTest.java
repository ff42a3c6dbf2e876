/*
 * Checks how LanguageManager picks the app locale from the device language that each test's
 * qualifier sets. Before each test the preference store is re-registered, and the manager's static
 * index is reset to -1 through reflection, so initLanguage cannot reuse a choice from an earlier
 * test. A listed language sets its matching locale and saves its array position. An unlisted one
 * falls back to en_US and saves nothing.
 */
package com.solnetro.base.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Locale;

/** The app locale from the LanguageISO/CountryISO arrays, chosen by the handset language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {

    @Before
    public void freshStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        Field registered = PreferenceDataManager.class.getDeclaredField("isRegistered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        PreferenceDataManager.register(app);
        Field index = LanguageManager.class.getDeclaredField("currentIsoIndex");
        index.setAccessible(true);
        index.setInt(null, -1);
    }

    @Test
    @Config(qualifiers = "ar")
    public void aListedHandsetLanguageSetsItsLocaleAndIsSaved() {
        LanguageManager.initLanguage();

        Locale locale = RuntimeEnvironment.getApplication().getResources().getConfiguration().locale;
        assertEquals(new Locale("ar", "SA"), locale);
        // Arabic is at position 1 of the ISO arrays, so 1 is the value stored under this key.
        assertEquals(1, PreferenceDataManager.quickGet("LANGUAGE_ISO_POSITION", -1));
    }

    @Test
    @Config(qualifiers = "fr")
    public void anUnlistedHandsetLanguageFallsBackToEnglishUnsaved() {
        LanguageManager.initLanguage();

        Locale locale = RuntimeEnvironment.getApplication().getResources().getConfiguration().locale;
        assertEquals(new Locale("en", "US"), locale);
        // The -1 default comes back, which shows the English fallback is never written to
        // preferences.
        assertEquals(-1, PreferenceDataManager.quickGet("LANGUAGE_ISO_POSITION", -1));
    }
}
