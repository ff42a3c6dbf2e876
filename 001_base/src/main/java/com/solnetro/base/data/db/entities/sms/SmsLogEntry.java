/*
 * Plain SMS log record that can only be made through its nested Builder: newBuilder() returns an
 * empty builder, chained setters fill its fields, and build() copies every field into a new entry.
 * The entry's public fields stay writable after building.
 */
package com.solnetro.base.data.db.entities.sms;

public class SmsLogEntry {
    public String name;
    public String number;
    public String content;
    public short status = 0;
    public short messagetype = 3;
    public long id;
    public long time;
    public long futureTime;
    public String request_id;
    public String query_id;
    public String groupId = "";

    /**
     * Every field is copied unconditionally, so the initializers above are replaced. A builder
     * that never calls messagetype yields 0 instead of 3, and one that never calls groupId yields
     * null instead of an empty string.
     */
    private SmsLogEntry(Builder builder) {
        name = builder.name;
        number = builder.number;
        content = builder.content;
        status = builder.status;
        messagetype = builder.messagetype;
        id = builder.id;
        time = builder.time;
        futureTime = builder.futureTime;
        request_id = builder.request_id;
        query_id = builder.query_id;
        groupId = builder.groupId;


    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Fields start at Java defaults (null, 0), and those defaults carry into the built entry for
     * any setter not called.
     */
    public static final class Builder {
        private String name;
        private String number;
        private String content;
        private short status;
        private short messagetype;
        private long id;
        private long time;
        private long futureTime;
        private String request_id;
        private String query_id;
        private String groupId;


        private Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder number(String val) {
            number = val;
            return this;
        }

        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder status(short val) {
            status = val;
            return this;
        }

        /**
         * Unlike the other setters, this one assigns through this because the parameter shadows
         * the field.
         */
        public Builder messagetype(short messagetype) {
            this.messagetype = messagetype;
            return this;
        }

        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder time(long val) {
            time = val;
            return this;
        }

        public Builder futureTime(long val) {
            futureTime = val;
            return this;
        }

        public Builder request_id(String val) {
            request_id = val;
            return this;
        }

        public Builder query_id(String val) {
            query_id = val;
            return this;
        }

        public Builder groupId(String val) {
            groupId = val;
            return this;
        }

        /**
         * Can be called more than once; each call makes a separate entry from the builder's
         * current values, and later setter calls do not change entries already built.
         */
        public SmsLogEntry build() {
            return new SmsLogEntry(this);
        }
    }
}
