/*
 * Callback with a download's progress, given as percent text.
 */
package com.revesoft.itelmobiledialer.signalling.fileInterfaces;

public interface FileDownloadProgressListener {
    /**
     * percentage as text, e.g. "42%".
     */
    void onDownloadProgress(String callerId, String percentage);
}
