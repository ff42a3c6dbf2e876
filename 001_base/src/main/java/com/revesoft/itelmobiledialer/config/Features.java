/*
 * Static feature switches, all on by default; the app turns off at start the ones its build lacks,
 * and other code checks them through the matching getters.
 */
package com.revesoft.itelmobiledialer.config;

/**
 * Features of the app build; set by the app at start.
 */
public class Features {
    public static boolean hasCallLogSync = true;
    public static boolean hasMissedCallLogSync = true;
    public static boolean hasEmergencyContact = true;
    public static boolean hasSMS = true;

    public static boolean hasCallLogSync() {
        return hasCallLogSync;
    }

    public static boolean hasMissedCallLogSync() {
        return hasMissedCallLogSync;
    }

    public static boolean hasEmergencyContact() {
        return hasEmergencyContact;
    }

    public static boolean hasSMS() {
        return hasSMS;
    }
}
