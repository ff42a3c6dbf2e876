/*
 * Callback with an upload's progress, given as percent text.
 */
package com.revesoft.itelmobiledialer.signalling.fileInterfaces;

public interface FileUploadProgressListener {
    /**
     * percentage as text, e.g. "42%".
     */
    void onUploadProgress(String callerId, String percentage);
}
