/*
 * Static profile-picture and caller-ID switches that the app sets at start; three have getters
 * that return the field, while the icon-menu switch has no getter and is read straight from its
 * field.
 */
package com.revesoft.itelmobiledialer.config;

/**
 * Small settings of the app build; set by the app at start.
 */
public class KhuchraConfig {
    /** When on, the profile picture menu lists gallery and camera (and remove) with icons. */
    public static boolean hasProfileImageUpdateMenuWithIcon = false;
    public static boolean hasProfileImageRemoveOption = true;
    public static boolean fetchCalledId = true;
    public static boolean usernameSelectableAsCallerID = false;

    public static boolean hasProfileImageRemoveOption() {
        return hasProfileImageRemoveOption;
    }

    public static boolean isFetchCalledId() {
        return fetchCalledId;
    }

    public static boolean isUsernameSelectableAsCallerID() {
        return usernameSelectableAsCallerID;
    }
}
