/*
 * Tests the chat mute list, which is kept in preferences with an in-memory cache in front of it.
 * Entries are keyed by chat id plus a 0/1 flag and carry an expiry time in milliseconds and a
 * notify switch. Reads go through the cache and otherwise fall back to preferences. Each test
 * re-registers the preference store and empties the cache, so state from earlier tests cannot leak
 * in.
 */
package com.solnetro.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.preference.PreferenceDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Chat mute state kept in the encrypted preferences, keyed by chat id plus the e2e flag. */
@RunWith(RobolectricTestRunner.class)
public class MuteChatDataTest {

    @Before
    public void freshStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        Field registered = PreferenceDataManager.class.getDeclaredField("isRegistered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        PreferenceDataManager.register(app);
        MuteChatData.muteChatCache.clear();
    }

    @Test
    public void aMutedChatStaysMutedUntilRemovedAndNotifiesOnlyIfAsked() {
        long inAnHour = System.currentTimeMillis() + 3_600_000L;
        MuteChatData.putInMuteList("42", 1, inAnHour, false);
        MuteChatData.putInMuteList("43", 1, inAnHour, true);
        // Clearing the cache after writing forces the reads below to load from preferences, which
        // shows the entries were persisted.
        MuteChatData.muteChatCache.clear();

        assertTrue(MuteChatData.getMuteStatusFromCache("42", 1));
        // The same id with flag 0 is a different key, so that chat counts as not muted.
        assertFalse(MuteChatData.isMutedChat("42", 0));
        // Chat 42 was muted with notify false and chat 43 with notify true, so only 43 still shows
        // notifications.
        assertFalse(MuteChatData.showNotificationOrNot("42", 1));
        assertTrue(MuteChatData.showNotificationOrNot("43", 1));

        MuteChatData.removeFromMuteList("42", 1);
        assertFalse(MuteChatData.isMutedChat("42", 1));
        // Once the entry is removed, notifications show again for that chat.
        assertTrue(MuteChatData.showNotificationOrNot("42", 1));
    }

    @Test
    public void anExpiredMuteCountsAsUnmutedAndIsCleared() {
        // The expiry is one millisecond in the past, so the entry is expired as soon as it is
        // written.
        MuteChatData.putInMuteList("7", 0, System.currentTimeMillis() - 1, false);

        assertFalse(MuteChatData.isMutedChat("7", 0));
        assertFalse(MuteChatData.getMuteStatusFromCache("7", 0));
        // The key is the chat id, the flag and "mute_chat" joined, so "7" and 0 give
        // "70mute_chat"; getting the -5 default back shows the expired entry was deleted.
        assertEquals(-5L, PreferenceDataManager.quickGet("70mute_chat", -5L));
    }
}
