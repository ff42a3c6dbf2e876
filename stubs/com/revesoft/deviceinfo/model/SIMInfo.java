package com.revesoft.deviceinfo.model;

/**
 * Stand-in for the app maker's device-info library's SIMInfo: the mobile country and network codes
 * of one SIM, as strings ("417", "50").
 */
public class SIMInfo {
    private final String mcc;
    private final String mnc;

    public SIMInfo(String mcc, String mnc) {
        this.mcc = mcc;
        this.mnc = mnc;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    @Override
    public String toString() {
        return "SIMInfo{mcc=" + mcc + ", mnc=" + mnc + "}";
    }
}
