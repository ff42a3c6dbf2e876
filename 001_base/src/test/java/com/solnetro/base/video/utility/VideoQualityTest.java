/*
 * Checks that VideoQuality keeps the index passed to save and reads it back from preferences as a
 * label with its capture width, height, frame rate and bit rate.
 */
package com.solnetro.base.video.utility;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The video quality chosen by index is saved and read back as its label and sizes. */
@RunWith(RobolectricTestRunner.class)
public class VideoQualityTest {

    @Test
    public void aSavedQualityGivesItsLabelAndSizes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // Clears PreferenceDataManager's static isRegistered flag by reflection so that
        // register(app) runs again for this test's application instead of keeping an earlier
        // state.
        Field registered = PreferenceDataManager.class.getDeclaredField("isRegistered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        PreferenceDataManager.register(app);

        // With nothing saved yet the label is High, which is the default.
        assertEquals("High", VideoQuality.getCurrentVideoQuality());
        VideoQuality.save(2);

        VideoQuality quality = VideoQuality.get();
        assertEquals("Low", VideoQuality.getCurrentVideoQuality());
        assertEquals(640, quality.getWidth());
        assertEquals(480, quality.getHeight());
        assertEquals(10, quality.getFps());
        assertEquals(100, quality.getBitRate());
    }
}
