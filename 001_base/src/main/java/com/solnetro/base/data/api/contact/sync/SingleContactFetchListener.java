package com.solnetro.base.data.api.contact.sync;

import com.solnetro.base.data.db.entities.Contact;

/**
 * Contact Fetch Listener when fetching single contact.
 */
public interface SingleContactFetchListener {
    /**
     * Called on the completion of fetching.
     * @param error Error details, if any
     * @param contact Fetched contact
     */
    void onContactFetched(Exception error, Contact contact);
}
