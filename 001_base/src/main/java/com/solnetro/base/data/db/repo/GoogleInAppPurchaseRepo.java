/*
 * Wraps the in-app purchase log DAO behind one shared instance, so callers can record purchase
 * logs, check whether any exist, list them, and remove one by its token. Each method looks up the
 * DAO through AppDatabase.get() on every call instead of keeping a reference.
 */
package com.solnetro.base.data.db.repo;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.entities.GoogleInAppPurchaseLog;

import java.util.List;

public class GoogleInAppPurchaseRepo {
    private static GoogleInAppPurchaseRepo googleInAppPurchaseRepo = null;

    private GoogleInAppPurchaseRepo() {

    }

    /**
     * The instance is created on the first call and reused after that; because the constructor is
     * private, this is the only way to obtain one.
     */
    public static GoogleInAppPurchaseRepo get() {
        if (googleInAppPurchaseRepo == null)
            googleInAppPurchaseRepo = new GoogleInAppPurchaseRepo();
        return googleInAppPurchaseRepo;
    }

    public void createGoogleInAppPurchaseLog(GoogleInAppPurchaseLog googleInAppPurchaseLog) {
        AppDatabase.get().googleInAppPurchaseDao().insert(googleInAppPurchaseLog);
    }

    public boolean hasGoogleInAppPurchase() {
        return AppDatabase.get().googleInAppPurchaseDao().hasGoogleInAppPurchase();
    }

    public List<GoogleInAppPurchaseLog> getAllGoogleInAppPurchase() {
        return AppDatabase.get().googleInAppPurchaseDao().getAllGoogleInAppPurchase();
    }

    /**
     * Rows are removed by token alone; no other field of the temporary log object is set or read.
     */
    public void deleteGoogleInAppPurchase(String token) {
        GoogleInAppPurchaseLog googleInAppPurchaseLog = new GoogleInAppPurchaseLog();
        googleInAppPurchaseLog.token = token;
        AppDatabase.get().googleInAppPurchaseDao().deleteGoogleInAppPurchase(googleInAppPurchaseLog.token);
    }
}
