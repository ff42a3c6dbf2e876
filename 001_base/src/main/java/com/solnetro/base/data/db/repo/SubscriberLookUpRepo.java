/*
 * Answers whether a contact's lookup key is already in the subscriber lookup table, as a single
 * DAO call.
 */
package com.solnetro.base.data.db.repo;

import com.solnetro.base.data.db.AppDatabase;

/**
 * Singleton over the subscriber lookup DAO.
 */
public class SubscriberLookUpRepo {
    private static final SubscriberLookUpRepo ourInstance = new SubscriberLookUpRepo();

    public static SubscriberLookUpRepo get() {
        return ourInstance;
    }

    private SubscriberLookUpRepo() {
    }

    /**
     * True when the lookup table already holds this lookup key.
     */
    public boolean checkForSubscriberLookupInLookupTable(String lookUpKey) {
        return AppDatabase.get().subscriberLookUpDao().checkIfSubscriberLookExists(lookUpKey);
    }
}
