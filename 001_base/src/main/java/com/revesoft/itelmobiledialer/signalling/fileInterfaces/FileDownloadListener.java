/*
 * Callback with the outcome of one download for a caller ID.
 */
package com.revesoft.itelmobiledialer.signalling.fileInterfaces;

public interface FileDownloadListener {
    void OnDownloadFinished(String callerId, boolean isSuccessful, boolean isGroup);
}
