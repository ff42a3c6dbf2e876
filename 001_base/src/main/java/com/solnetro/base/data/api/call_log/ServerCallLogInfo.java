/*
 * Holds one call record from the call-history response as raw strings, filled by
 * CallLogFetchingApi.processResponse from JSON keys of the same names. Numeric fields are parsed
 * only when the record is turned into a local call-log entry.
 */
package com.solnetro.base.data.api.call_log;

public class ServerCallLogInfo {
    /**
     * Whole seconds as text; processResponse parses it with Integer.parseInt and multiplies it by
     * 1000.
     */
    String duration;
    String call_cost;
    String connectTimestamp;
    String si;
    String callerID;
    String region;
    String dialed_no;
    String cdrID;
    String callID;
    /**
     * Account-type code as text, compared with the CALL_ACCT_TYPE_ constants; processResponse
     * reads this field and call_cost directly rather than through their getters.
     */
    String callType;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCall_cost() {
        return call_cost;
    }

    public void setCall_cost(String call_cost) {
        this.call_cost = call_cost;
    }

    public String getConnectTimestamp() {
        return connectTimestamp;
    }

    public void setConnectTimestamp(String connectTimestamp) {
        this.connectTimestamp = connectTimestamp;
    }

    public String getSi() {
        return si;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public String getCallerID() {
        return callerID;
    }

    public void setCallerID(String callerID) {
        this.callerID = callerID;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDialed_no() {
        return dialed_no;
    }

    public void setDialed_no(String dialed_no) {
        this.dialed_no = dialed_no;
    }

    public String getCdrID() {
        return cdrID;
    }

    public void setCdrID(String cdrID) {
        this.cdrID = cdrID;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCallID() {
        return callID;
    }

    public void setCallID(String callID) {
        this.callID = callID;
    }
}
