/*
 * Forwards each engine log call unchanged to android.util.Log at the same level; there are only
 * the verbose, debug, info and warn levels here.
 */
package com.revesoft.itelmobiledialer.signalling.sipUtil;

/**
 * The engine's log lines, handed to Android's log.
 */
public class Log {
    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
