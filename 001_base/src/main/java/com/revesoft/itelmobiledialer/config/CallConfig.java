/*
 * Static call settings that the app sets at start and call code reads through getters, each of
 * which returns its field as it stands.
 */
package com.revesoft.itelmobiledialer.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Call settings of the app build; set by the app at start.
 */
public class CallConfig {
    /** Digit prefixes of special numbers. */
    public static List<String> specialPrefix = new ArrayList<>();
    public static boolean hasAddPlusInCallPage = true;
    public static boolean addCountryCodeBeforeCall = true;

    /**
     * Returns the live list, not a copy, so a change made through it is seen by every reader; the
     * list is empty until the app fills it.
     */
    public static List<String> getSpecialPrefix() {
        return specialPrefix;
    }

    public static boolean hasAddPlusInCallPage() {
        return hasAddPlusInCallPage;
    }

    public static boolean isAddCountryCodeBeforeCall() {
        return addCountryCodeBeforeCall;
    }
}
