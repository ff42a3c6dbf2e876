/*
 * Holds one static account-page switch, on by default, that the app sets at start and other code
 * reads through hasLaseName().
 */
package com.revesoft.itelmobiledialer.config;

/**
 * Account page settings of the app build; set by the app at start.
 */
public class AccountPageConfiguration {
    /** Whether the profile name is split into first and last name. */
    public static boolean hasLaseName = true;

    public static boolean hasLaseName() {
        return hasLaseName;
    }
}
