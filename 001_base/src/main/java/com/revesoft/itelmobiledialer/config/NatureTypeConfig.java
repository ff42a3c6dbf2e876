/*
 * Static settings for which dialer and messaging back end this build runs, set by the app at start
 * and read through getters that return the fields as they stand. The null default of dialerType
 * stands for the billing-server dialer, so getDialerType() may return null and its result has to
 * be compared, not dereferenced.
 */
package com.revesoft.itelmobiledialer.config;

import com.revesoft.itelmobiledialer.types.DialerType;
import com.revesoft.itelmobiledialer.types.IMHistoryFetcherType;

/**
 * The kind of dialer this app build is; set by the app at start.
 */
public class NatureTypeConfig {
    /** DialerType.Pbx for a PBX dialer; null for the billing-server dialer. */
    public static DialerType dialerType = null;
    /**
     * Chooses how chat history is fetched: HTTP_API unless the app switches it to WEB_SOCKET at
     * start.
     */
    public static IMHistoryFetcherType historyFetcherOption = IMHistoryFetcherType.HTTP_API;
    public static boolean hasDirectServerTimeAdjustment = false;
    public static boolean hasIP2CountryService = true;
    public static boolean addCountryCodeBeforeCallerId = true;
    public static boolean mandatoryE2E = false;
    public static boolean useEncryptedSharedPref = true;

    public static DialerType getDialerType() {
        return dialerType;
    }

    public static IMHistoryFetcherType getHistoryFetcherOption() {
        return historyFetcherOption;
    }

    public static boolean hasDirectServerTimeAdjustment() {
        return hasDirectServerTimeAdjustment;
    }

    public static boolean hasIP2CountryService() {
        return hasIP2CountryService;
    }

    public static boolean isAddCountryCodeBeforeCallerId() {
        return addCountryCodeBeforeCallerId;
    }

    public static boolean isMandatoryE2E() {
        return mandatoryE2E;
    }

    public static boolean isUseEncryptedSharedPref() {
        return useEncryptedSharedPref;
    }
}
