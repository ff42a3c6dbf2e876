/*
 * Holds one schedule entry as fourteen plain fields, with an empty constructor, a full constructor
 * and a getter and setter for each field. No method checks, converts or derives a value, so
 * whatever a caller or parser stores is returned unchanged, and the object keeps no state beyond
 * these fields.
 */
package com.solnetro.base.data.api.kloudtalk.schedule_call;

public class ScheduleItem {

    /**
     * Every field can be changed through its setter, so any holder of the same instance sees a
     * change made by another.
     */
    private int id;
    private String name;
    private String countryCode;
    private String number;
    private long scheduledTime;
    private String callBackUser;
    private int callBackUserAccountID;
    private int status;
    private int parentAccountID;
    private String scheduledRange;
    private int sourceID;
    /**
     * lastCallTime is declared int, unlike the two long time fields, so it cannot hold a value
     * above Integer.MAX_VALUE.
     */
    private int lastCallTime;
    private int source;
    private long entryTime;

    /**
     * Leaves every int and long at 0 and every String at null until the setters fill them.
     */
    public ScheduleItem() {
    }

    /**
     * Assigns each argument to the field of the same name. Several adjacent parameters share a
     * type (callBackUserAccountID, status and parentAccountID are all int, as are sourceID,
     * lastCallTime and source), so arguments passed in the wrong order still compile and land in
     * the wrong fields.
     */
    public ScheduleItem(int id, String name, String countryCode, String number, long scheduledTime, String callBackUser, int callBackUserAccountID, int status, int parentAccountID, String scheduledRange, int sourceID, int lastCallTime, int source, long entryTime) {
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
        this.number = number;
        this.scheduledTime = scheduledTime;
        this.callBackUser = callBackUser;
        this.callBackUserAccountID = callBackUserAccountID;
        this.status = status;
        this.parentAccountID = parentAccountID;
        this.scheduledRange = scheduledRange;
        this.sourceID = sourceID;
        this.lastCallTime = lastCallTime;
        this.source = source;
        this.entryTime = entryTime;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The countryCode
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * @param countryCode The countryCode
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * @return The number
     */
    public String getNumber() {
        return number;
    }

    /**
     * @param number The number
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * @return The scheduledTime
     */
    public long getScheduledTime() {
        return scheduledTime;
    }

    /**
     * @param scheduledTime The scheduled Time
     */
    public void setScheduledTime(long scheduledTime) {
        // Stores the long as given, with no unit or range applied, so a zero or negative time is
        // kept as is.
        this.scheduledTime = scheduledTime;
    }

    /**
     * @return The callBackUser
     */
    public String getCallBackUser() {
        return callBackUser;
    }

    /**
     * @param callBackUser The callBackUser
     */
    public void setCallBackUser(String callBackUser) {
        this.callBackUser = callBackUser;
    }

    /**
     * @return The callBackUserAccountID
     */
    public int getCallBackUserAccountID() {
        return callBackUserAccountID;
    }

    /**
     * @param callBackUserAccountID The callBackUserAccountID
     */
    public void setCallBackUserAccountID(int callBackUserAccountID) {
        this.callBackUserAccountID = callBackUserAccountID;
    }

    /**
     * @return The status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(int status) {
        // No allowed range is enforced; any int, including a negative one, is stored and returned
        // by getStatus.
        this.status = status;
    }

    /**
     * @return The parentAccountID
     */
    public int getParentAccountID() {
        return parentAccountID;
    }

    /**
     * @param parentAccountID The parentAccountID
     */
    public void setParentAccountID(int parentAccountID) {
        this.parentAccountID = parentAccountID;
    }

    /**
     * @return The scheduledRange
     */
    public String getScheduledRange() {
        return scheduledRange;
    }

    /**
     * @param scheduledRange The scheduledRange
     */
    public void setScheduledRange(String scheduledRange) {
        this.scheduledRange = scheduledRange;
    }

    /**
     * @return The sourceID
     */
    public int getSourceID() {
        return sourceID;
    }

    /**
     * @param sourceID The sourceID
     */
    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }

    /**
     * @return The lastCallTime
     */
    public int getLastCallTime() {
        return lastCallTime;
    }

    /**
     * @param lastCallTime The lastCallTime
     */
    public void setLastCallTime(int lastCallTime) {
        // Takes an int, so a caller holding a long time must narrow it first, which drops the high
        // bits of values above Integer.MAX_VALUE.
        this.lastCallTime = lastCallTime;
    }

    /**
     * @return The source
     */
    public int getSource() {
        return source;
    }

    /**
     * @param source The source
     */
    public void setSource(int source) {
        this.source = source;
    }

    /**
     * @return The entryTime
     */
    public long getEntryTime() {
        return entryTime;
    }

    /**
     * @param entryTime The entryTime
     */
    public void setEntryTime(long entryTime) {
        // Accepts any long, so a stored 0 cannot be told apart from the default left by the empty
        // constructor.
        this.entryTime = entryTime;
    }

}
