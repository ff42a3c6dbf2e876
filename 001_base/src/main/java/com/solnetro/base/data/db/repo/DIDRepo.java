/*
 * Writes the changed values of one DID back to its stored row through the DID DAO.
 */
package com.solnetro.base.data.db.repo;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.typeConverter.RoomBoolIntConverter;
import com.solnetro.base.data.model.did.DIDV3;

/**
 * Singleton over the DID DAO.
 */
public class DIDRepo {
    private static final DIDRepo ourInstance = new DIDRepo();

    public static DIDRepo get() {
        return ourInstance;
    }

    private DIDRepo() {
    }

    /**
     * Writes the status, expiry, service type, auto renew and unsubscribe values of did onto the
     * stored row with the same did id; a did id not stored changes nothing.
     */
    public void updateDidById(DIDV3 did) {
        // The auto renew flag goes through RoomBoolIntConverter.toInt, so the column gets 1 or 0,
        // the form Room reads back as a boolean.
        AppDatabase.get().didDao().updateById(did.getDidID(), did.getVerificationStatus(),
                did.getExpireAfterInSec(), did.getExpireTimestamp(), did.getExpireDate(),
                did.getDidServiceType(), RoomBoolIntConverter.toInt(did.isAutoRenew()),
                did.getUnSubscribed());
    }
}
