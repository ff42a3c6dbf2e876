/*
 * Holds one referral event from the detailed report. The event fields are set only through the
 * Builder and cannot be changed afterwards. The display fields day and isDayVisible stay mutable,
 * so a list can group events by day. The natural order puts the newest events first.
 */
package com.solnetro.base.data.api.referral;

public class ReferralDetailedReport implements  Comparable{
    private int eventID; /**numeric*/
    private double referrerBonusAmount; /**numeric*/
    private String friendContact;
    private long eventTime;
    private String friendPin;
    private int channelId;
    private int status;

    private String day;/**will be set outside of this class*/
    private boolean isDayVisible;/**will be set outside of this class*/

    // Private constructor. Prevents instantiation from outside the class.
    private ReferralDetailedReport(Builder builder) {

        // Copies every Builder field. Fields that were never set keep Java defaults: 0, 0.0 or
        // null.
        this.eventID = builder.eventID;
        this.referrerBonusAmount = builder.referrerBonusAmount;
        this.friendContact = builder.friendContact;
        this.eventTime = builder.eventTime;
        this.friendPin = builder.friendPin;
        this.channelId = builder.channelId;
        this.status = builder.status;

    }

    // Builder Class
    public static final class Builder {
        private int eventID; /**numeric*/
        private double referrerBonusAmount; /**numeric*/
        private String friendContact;
        private long eventTime;
        private String friendPin;
        private int channelId;
        private int status;

        /**
         * A Builder can be obtained only through newBuilder. Each setter returns the same builder
         * so calls can be chained.
         */
        private Builder() {
        }

        public Builder setEventID(int val) {
            eventID = val;
            return this;
        }

        public Builder setReferrerBonusAmount(double val) {
            referrerBonusAmount = val;
            return this;
        }

        public Builder setFriendContact(String val) {
            friendContact = val;
            return this;
        }

        public Builder setEventTime(long val) {
            eventTime = val;
            return this;
        }

        public Builder setFriendPin(String val) {
            friendPin = val;
            return this;
        }

        public Builder setChannelId(int val) {
            channelId = val;
            return this;
        }

        public Builder setStatus(int val) {
            status = val;
            return this;
        }

        /**
         * Each build call creates a new report from the builder's current values, so one builder
         * can produce several reports.
         */
        public ReferralDetailedReport build() {
            return new ReferralDetailedReport(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getEventID() {
        return eventID;
    }

    public double getReferrerBonusAmount() {
        return referrerBonusAmount;
    }

    public String getFriendContact() {
        return friendContact;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getFriendPin() {
        return friendPin;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getStatus() {
        return status;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isDayVisible() {
        return isDayVisible;
    }

    public void setDayVisible(boolean dayVisible) {
        isDayVisible = dayVisible;
    }

    /**
     * Sorts in descending eventTime order. For example, comparing eventTime 2000 with 1000 returns
     * -1, so 2000 comes first. The raw Comparable cast throws ClassCastException for any other
     * type.
     */
    @Override
    public int compareTo(Object o) {
        ReferralDetailedReport report = (ReferralDetailedReport) o;
        if(eventTime>report.eventTime){
            return -1;
        }else if (eventTime==report.eventTime){
            return 0;
        }else return 1;
    }
}
