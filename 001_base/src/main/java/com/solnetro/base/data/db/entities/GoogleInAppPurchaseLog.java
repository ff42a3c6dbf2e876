/*
 * Records a purchase as a Room row in the googleinapppurchase table, holding amount, token,
 * product id and a retry count. Instances come from the no-argument constructor, the Builder or
 * forDelete. save, update and delete each hand a DAO call to Executor.ex, and the listener's
 * notifyUri runs only when that call reports a changed row.
 */
package com.solnetro.base.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.solnetro.base.data.db.AppDatabase;
import com.solnetro.base.data.db.Executor;
import com.solnetro.base.data.db.UriNotifyEventListener;

@Entity(tableName = "googleinapppurchase")
public class GoogleInAppPurchaseLog extends EntityBase {
    @NonNull
    public String amount = "";
    @NonNull
    public String token = "";
    @NonNull
    public String product_id = "";
    /**
     * Starts at zero for new records, and the builder also defaults it to zero, so a retry count
     * that is never set stays 0.
     */
    public int retryCount = 0;
    /**
     * With autoGenerate, Room treats 0 as unset on insert and assigns the next key, so a fresh log
     * inserted with _id 0 gets a generated id.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int _id;


    public GoogleInAppPurchaseLog() {
    }

    /**
     * Copies every builder field, so strings never set on the builder arrive as null instead of
     * the empty-string defaults of the fields.
     */
    private GoogleInAppPurchaseLog(Builder builder) {
        _id = builder._id;
        amount = builder.amount;
        token = builder.token;
        product_id = builder.product_id;
        retryCount = builder.retryCount;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only token and product_id are filled in; _id stays 0 and amount and retryCount keep their
     * defaults.
     */
    public static GoogleInAppPurchaseLog forDelete(String token, String productID) {
        GoogleInAppPurchaseLog log = new GoogleInAppPurchaseLog();
        log.token = token;
        log.product_id = productID;
        return log;
    }

    @Override
    public void save(UriNotifyEventListener listener) {
        Executor.ex(() -> {
            long id = AppDatabase.get().googleInAppPurchaseDao().insert(this);
            // A returned row id of 0 or less, such as -1, counts as no insert and the listener is
            // not called.
            if (id > 0) listener.notifyUri();
        });
    }

    @Override
    public void delete(UriNotifyEventListener listener) {
        Executor.ex(() -> {
            int count = AppDatabase.get().googleInAppPurchaseDao().delete(this);
            if (count > 0) listener.notifyUri();
        });
    }

    @Override
    public void update(UriNotifyEventListener listener) {
        Executor.ex(() -> {
            int count = AppDatabase.get().googleInAppPurchaseDao().update(this);
            if (count > 0) listener.notifyUri();
        });
    }

    public static final class Builder {
        private String amount;
        private String token;
        private String product_id;
        private int retryCount = 0;
        private int _id;

        private Builder() {
        }

        public Builder withAmount(String val) {
            amount = val;
            return this;
        }

        public Builder withToken(String val) {
            token = val;
            return this;
        }

        public Builder withProductId(String val) {
            product_id = val;
            return this;
        }

        public Builder with_id(int val) {
            _id = val;
            return this;
        }

        public Builder withRetryCount(int val) {
            retryCount = val;
            return this;
        }

        public GoogleInAppPurchaseLog build() {
            return new GoogleInAppPurchaseLog(this);
        }
    }
}
