/*
 * Gson fills the four fields from the reply's keys and maps each contact straight into the Room
 * Contact entity. An absent number reads as 0, and an absent contacts key leaves the list null.
 */
package com.solnetro.base.data.api.contact.sync;

import com.google.gson.annotations.SerializedName;
import com.solnetro.base.data.db.entities.Contact;

import java.util.List;

/**
 * Model Class for a directory search page: the contacts that matched the filter.
 */
public class DirectorySearchResponse {
    @SerializedName("contacts")
    private List<Contact> mContacts;

    @SerializedName("currentPage")
    private int mCurrentPage;

    /**
     * The key is spelled Total with a capital T, so a reply that sends total would leave this at
     * 0.
     */
    @SerializedName("Total")
    private int mTotal;

    @SerializedName("statusCode")
    private int mStatusCode;

    public List<Contact> getContacts() {
        return mContacts;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getTotal() {
        return mTotal;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
