/*
 * Shared in-memory progress table. Transfers write progress text per message id, screens poll it,
 * and the entry is removed when the transfer ends.
 */
package com.solnetro.base.other;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Progress of the chat file transfers that are running, by message id, for the chat screens to
 * read: the last value published (a number or a text such as "42%").
 */
public class FileProgressHook {
    /**
     * ConcurrentHashMap takes calls from several threads but rejects null keys and values, hence
     * the null checks below; getProgress also needs a non-null id.
     */
    private static final Map<String, String> sizeMap = new ConcurrentHashMap<>();

    public static void publishProgress(String messageId, int progress) {
        // Example: 42 is stored as the text "42".
        publishProgress(messageId, String.valueOf(progress));
    }

    public static void publishProgress(String messageId, String progress) {
        if (messageId == null || progress == null) return;
        sizeMap.put(messageId, progress);
    }

    /**
     * The last progress published for the message, or null when none is running.
     */
    public static String getProgress(String messageId) {
        return sizeMap.get(messageId);
    }

    /**
     * The transfer is over: the message's entry goes.
     */
    public static void removeFromSizeMap(String messageId) {
        if (messageId == null) return;
        sizeMap.remove(messageId);
    }
}
