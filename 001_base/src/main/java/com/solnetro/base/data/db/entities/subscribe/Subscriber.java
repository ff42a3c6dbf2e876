/*
 * Maps the subscriber table, one row per number with presence, image hash, keys and favourite
 * flag. Rows come either from Room or from the Builder, which sets only name, lookup key, number
 * and presence note. The indexes cover number, lookup_key, presencestate and callerid, plus number
 * with presencestate for queries that filter on both.
 */
package com.solnetro.base.data.db.entities.subscribe;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A contact who uses the app, with presence state and keys.
 */
@Entity(tableName = "subscriber",
        indices = {@Index(value = {"number"}), @Index(value = {"lookup_key"}), @Index(value = {"presencestate"}), @Index(value = {"callerid"}), @Index(value = {"number", "presencestate"})})
public class Subscriber {
    // With autoGenerate, a 0 id lets SQLite assign one, and 0 is what a freshly built Subscriber
    // has.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;

    @ColumnInfo(name = "number")
    @NonNull
    public String number;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "lookup_key")
    public String lookUpKey;

    @ColumnInfo(name = "presencestate")
    public int presencesState;

    @ColumnInfo(name = "presencenote")
    public String presenceNote;

    @ColumnInfo(name = "subscriberimagehash")
    public String subscriberImageHash;

    // This field needs a Date type converter registered on the database.
    @ColumnInfo(name = "last_online_time")
    public Date lastOnlineTime;

    @ColumnInfo(name = "isfavourite")
    public boolean isFavorite;

    @ColumnInfo(name = "buddy_public_key")
    public String buddyPublicKey;

    @ColumnInfo(name = "buddy_seed")
    public String buddySeed;

    @ColumnInfo(name = "callerid")
    public String callerId;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds a Subscriber from the values given; the rest keep their defaults (no id, presence 0).
     */
    public static final class Builder {
        /**
         * The builder holds a single Subscriber, so build returns that same object each time, and
         * setters called after build still change it.
         */
        private final Subscriber subscriber = new Subscriber();

        private Builder() {
        }

        public Builder name(String name) {
            subscriber.name = name;
            return this;
        }

        public Builder lookUpKey(String lookUpKey) {
            subscriber.lookUpKey = lookUpKey;
            return this;
        }

        /**
         * No null check is made here; a number must be set before insert because the column is NOT
         * NULL.
         */
        public Builder number(@NonNull String number) {
            subscriber.number = number;
            return this;
        }

        public Builder presenceNote(String presenceNote) {
            subscriber.presenceNote = presenceNote;
            return this;
        }

        public Subscriber build() {
            return subscriber;
        }
    }
}
