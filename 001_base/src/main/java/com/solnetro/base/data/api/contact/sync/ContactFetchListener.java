package com.solnetro.base.data.api.contact.sync;

/**
 * Listener on Contact Fetch Request
 */
public interface ContactFetchListener {
    /**
     * Called on the completion of the fetch.
     * @param error Error if any, NULL otherwise
     * @param contacts Sync response holding the fetched contacts.
     */
    void onContactFetched(Exception error, ContactSyncResponse contacts);
}
