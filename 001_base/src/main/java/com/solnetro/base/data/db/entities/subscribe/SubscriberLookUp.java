/*
 * Maps subscriber_lookup_table, one row per lookup key, built through the Builder from a number
 * and a key. The unique index makes a second row with the same lookup_key conflict, though SQLite
 * lets several rows hold a null key.
 */
package com.solnetro.base.data.db.entities.subscribe;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A number looked up on the server, with the lookup key of its contact.
 */
@Entity(tableName = "subscriber_lookup_table",
        indices = {@Index(value = {"lookup_key"}, unique = true)})
public class SubscriberLookUp {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    @ColumnInfo(name = "number")
    @NonNull
    public String number;

    @ColumnInfo(name = "lookup_key")
    public String lookUpKey;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * build hands back this one instance, so a Builder yields a single object however often
         * build is called, and later setter calls still change it.
         */
        private final SubscriberLookUp subscriberLookUp = new SubscriberLookUp();

        private Builder() {
        }

        public Builder lookUpKey(String lookUpKey) {
            subscriberLookUp.lookUpKey = lookUpKey;
            return this;
        }

        public Builder number(@NonNull String number) {
            subscriberLookUp.number = number;
            return this;
        }

        public SubscriberLookUp build() {
            return subscriberLookUp;
        }
    }
}
