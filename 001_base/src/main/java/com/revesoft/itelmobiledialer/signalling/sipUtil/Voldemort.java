/*
 * Holds one static method that takes nothing, returns nothing and does nothing.
 */
package com.revesoft.itelmobiledialer.signalling.sipUtil;

/**
 * Called by Connector (on a failed top-up login) and by both RoamingPackAPI.getInstance():
 * none of them uses a result or relies on an effect, so it has none.
 */
public class Voldemort {

    public static void avrakaDavra() {
    }
}
