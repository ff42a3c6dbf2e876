/*
 * Pulls the server's file name out of a file message in one static call, and returns null for any
 * other text.
 */
package com.revesoft.itelmobiledialer.imbackend.imHistoryFetch.helper;

public class FileTransferViaHTTPHelper {
    private static final String SEND_FILE_PREFIX = "sendFILE:{{{";
    private static final String SEND_FILE_SUFFIX = "}}}";
    private static final String SEND_FILE_URI_CAPTION_SEPARATOR = ":::::";

    /**
     * The server's file name in a file message "sendFILE:{{{name[:::::caption]}}}", or null when
     * the message is not one.
     */
    public static String getFileNameFromIncomingMessage(String message) {
        if (message == null || !message.startsWith(SEND_FILE_PREFIX) || !message.endsWith(SEND_FILE_SUFFIX)
                || message.length() < SEND_FILE_PREFIX.length() + SEND_FILE_SUFFIX.length()) {
            return null;
        }
        String content = message.substring(SEND_FILE_PREFIX.length(), message.length() - SEND_FILE_SUFFIX.length());
        // Only the first separator counts: sendFILE:{{{a.jpg:::::hi}}} gives a.jpg,
        // sendFILE:{{{a.jpg}}} with no separator gives a.jpg, and sendFILE:{{{}}} gives an empty
        // name.
        int separator = content.indexOf(SEND_FILE_URI_CAPTION_SEPARATOR);
        return separator >= 0 ? content.substring(0, separator) : content;
    }
}
