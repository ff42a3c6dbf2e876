/*
 * Covers two DataUtil features: whether media should download automatically for the current
 * network, type and size, and reading the database version from the stored file. Before each test
 * the preference store's private isRegistered flag is reset through reflection, so register runs
 * again on this test's application. The auto-download test sets the enable flag and the
 * per-network JSON, and refreshes DataUtil's switch with setAutoDownloadEnableOrNot. It then
 * changes the network type held in GlobalCache between checks.
 */
package com.solnetro.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solnetro.base.GlobalCache;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.values.DatabaseConstants;
import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;

/** Media auto-download by network, type and size limit, and the database version read from its file. */
@RunWith(RobolectricTestRunner.class)
public class DataUtilTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        Field registered = PreferenceDataManager.class.getDeclaredField("isRegistered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        PreferenceDataManager.register(app);
    }

    @Test
    public void autoDownloadFollowsTheNetworksTypesAndSizeLimit() {
        PreferenceDataManager.setIsMediaAutoDownLoadEnable(true);
        // Only the wifi entry turns on any media types; the data and roaming entries switch every
        // type off.
        PreferenceDataManager.setMediaAutoDownLoadData("{\"wifi\":{\"P\":true,\"A\":false,\"V\":true,\"D\":true,\"R\":1},"
                + "\"data\":{\"P\":false,\"A\":false,\"V\":false,\"D\":false,\"R\":1},"
                + "\"roaming\":{\"P\":false,\"A\":false,\"V\":false,\"D\":false,\"R\":0}}");
        // The enable flag is read into DataUtil here, so this call must follow the preference; the
        // later disable needs its own call to take effect.
        DataUtil.setAutoDownloadEnableOrNot();

        GlobalCache.connectedNetworkType = "connected_on_wifi";
        // The two checks bracket the 1024 * 1024 byte boundary on wifi: exactly 1 MiB passes, one
        // byte more is refused.
        assertTrue(DataUtil.shouldAutoDownloadStart("GIF", 1024 * 1024));
        assertFalse(DataUtil.shouldAutoDownloadStart("Image", 1024 * 1024 + 1));
        assertFalse(DataUtil.shouldAutoDownloadStart("Audio", 10));
        // Audio is off in the wifi entry, and Text is refused even though wifi is allowed.
        assertFalse(DataUtil.shouldAutoDownloadStart("Text", 10));

        GlobalCache.connectedNetworkType = "connected_on_mobile_data";
        assertFalse(DataUtil.shouldAutoDownloadStart("Image", 10));
        GlobalCache.connectedNetworkType = "no_network_connection";
        assertFalse(DataUtil.shouldAutoDownloadStart("Image", 10));

        // With the JSON cleared, a Document of exactly 5 * 1024 * 1024 bytes is still allowed and
        // one byte more is not, even though the network type is still "no_network_connection".
        PreferenceDataManager.setMediaAutoDownLoadData("");
        assertTrue(DataUtil.shouldAutoDownloadStart("Document", 5L * 1024 * 1024));
        assertFalse(DataUtil.shouldAutoDownloadStart("Document", 5L * 1024 * 1024 + 1));

        PreferenceDataManager.setIsMediaAutoDownLoadEnable(false);
        DataUtil.setAutoDownloadEnableOrNot();
        assertFalse(DataUtil.shouldAutoDownloadStart("Document", 10));
    }

    @Test
    public void theStoredDatabaseVersionIsReadFromTheFileHeader() throws Exception {
        // Clearing the singleton makes AppDatabase.get() build a new instance. Opening it for
        // writing, off the main thread, creates the file whose header is read below.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.get().getOpenHelper().getWritableDatabase()).get();

        // A database name with no file returns 99999 instead of throwing.
        assertEquals(23, DataUtil.getStoredDatabaseVersion(DatabaseConstants.DATABASE_NAME, app));
        assertEquals(99999, DataUtil.getStoredDatabaseVersion("absent.db", app));
    }
}
