/*
 * Two static lists of presence status names, each starting as Online, Away and Busy, which the app
 * may change at start; the getters return the live lists.
 */
package com.revesoft.itelmobiledialer.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presence statuses of the app build: those that may be published and those shown; the first of
 * each is the default. Set by the app at start; neither list may be empty.
 */
public class PresenceStatusConfigurator {
    /**
     * The ArrayList wrapper lets the app add or remove entries, because the list from
     * Arrays.asList alone has a fixed size and would throw on either.
     */
    public static List<String> statusListForPublish = new ArrayList<>(Arrays.asList("Online", "Away", "Busy"));
    public static List<String> statusListUI = new ArrayList<>(Arrays.asList("Online", "Away", "Busy"));

    public static List<String> getStatusListForPublish() {
        return statusListForPublish;
    }

    public static List<String> getStatusListUI() {
        return statusListUI;
    }
}
