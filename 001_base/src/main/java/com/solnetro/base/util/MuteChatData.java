/*
 * Tracks each chat's mute state in persistent preferences and in an in-memory map. Every method
 * first joins the chat id and the is_e2e flag into one key, so "abc" with 1 becomes "abc1", with
 * the preferences "abc1mute_chat" and "abc1SHOW_NOTIFICATION". A mute stores the time it ends.
 * Readers compare that time with now and, once it has passed, delete both preferences and the
 * cache entry.
 */
package com.solnetro.base.util;

import com.solnetro.base.data.preference.PreferenceDataManager;

import java.util.HashMap;

public class MuteChatData {

    /**
     * Holds the cached mute result for each combined key. isMutedChat and putInMuteList fill it,
     * and only getMuteStatusFromCache reads it.
     */
    public static HashMap<String, Boolean> muteChatCache = new HashMap<>();

    public static boolean isMutedChat(String chat_id, int is_e2e) {

        final long timestamp = System.currentTimeMillis();
        chat_id = chat_id + "" + is_e2e;
        // A missing preference defaults to now, which passes the <= test below, so an unknown chat
        // reads as not muted.
        long allow_time_after = PreferenceDataManager.quickGet(chat_id + "mute_chat", timestamp);
        boolean isMuted = true;
        if (allow_time_after <= timestamp) {
            PreferenceDataManager.quickRemove(chat_id + "mute_chat");
            PreferenceDataManager.quickRemove(chat_id + "SHOW_NOTIFICATION");
            muteChatCache.remove(chat_id);
            isMuted = false;
        }
        // This runs after the removal above, so an expired chat ends up cached as false rather
        // than absent.
        muteChatCache.put(chat_id, isMuted);
        return isMuted;
    }

    public static boolean showNotificationOrNot(String chat_id, int is_e2e) {
        final long timestamp = System.currentTimeMillis();
        chat_id = chat_id + "" + is_e2e;
        long allow_time_after = PreferenceDataManager.quickGet(chat_id + "mute_chat", timestamp);
        boolean show_notification = false;
        if (allow_time_after <= timestamp) {
            show_notification = true;
            PreferenceDataManager.quickRemove(chat_id + "mute_chat");
            PreferenceDataManager.quickRemove(chat_id + "SHOW_NOTIFICATION");
            muteChatCache.remove(chat_id);
        } else {
            // While a chat is still muted, notifications show only if its stored flag is true; a
            // missing flag counts as false.
            if (PreferenceDataManager.quickGet(chat_id + "SHOW_NOTIFICATION", false)) {
                show_notification = true;
            }
        }
        return show_notification;
    }

    public static boolean getMuteStatusFromCache(String chat_id, int is_e2e) {
        // String plus int builds the same key as chat_id + "" + is_e2e elsewhere. A cached true is
        // returned without checking the end time again.
        if (muteChatCache.containsKey(chat_id + is_e2e))
            return muteChatCache.get(chat_id + is_e2e);
        else
            return isMutedChat(chat_id, is_e2e);
    }

    public static void removeFromMuteList(String chat_id, int is_e2e) {
        chat_id = chat_id + "" + is_e2e;
        PreferenceDataManager.quickRemove(chat_id + "mute_chat");
        PreferenceDataManager.quickRemove(chat_id + "SHOW_NOTIFICATION");
        muteChatCache.remove(chat_id);
    }

    public static void putInMuteList(String chat_id, int is_e2e, long allow_time_after, boolean showNotificationStatus) {
        chat_id = chat_id + "" + is_e2e;
        PreferenceDataManager.quickPut(chat_id + "mute_chat", allow_time_after);
        PreferenceDataManager.quickPut(chat_id + "SHOW_NOTIFICATION", showNotificationStatus);
        muteChatCache.put(chat_id, true);
    }

}
