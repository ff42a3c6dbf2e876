package com.solnetro.base.data.api.contact.sync;

/**
 * Listener with alternative response.
 */
public interface DirectorySearchFetchListener {
    /**
     * Called on completion of fetching.
     * @param error Error details, if any
     * @param contacts Returned contacts
     */
    void onContactFetched(Exception error, DirectorySearchResponse contacts);
}
