/*
 * Groups one call's values in public fields, with no checks and no defaults beyond Java's zero,
 * false and null.
 */
package com.solnetro.base.data.db.mapper;

/**
 * Plain holder for one call as the call log fetchers build it; CallLogRepo.createCallLog maps it
 * to a row of the log table.
 */
public class CallLogEntry {
    public String callID;
    public String number;
    // 0 = outgoing, 1 = incoming, 2 = missed
    public int type;
    public int callType;
    // Cost per millisecond
    public double callRate;
    public boolean isVideoCall;
    public boolean callStarted;
    public long time;
    // Milliseconds
    public long duration;
}
