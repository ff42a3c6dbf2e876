package com.revesoft.logger;

/**
 * Stands in for the app maker's logging library (com.revesoft.logger.Timber): the calls the code
 * makes, handed on to timber.log.Timber, so the host app's planted trees receive them.
 */
public final class Timber {

    private Timber() {
    }

    public static timber.log.Timber.Tree tag(String tag) {
        return timber.log.Timber.tag(tag);
    }

    public static void v(String message, Object... args) {
        timber.log.Timber.v(message, args);
    }

    public static void d(String message, Object... args) {
        timber.log.Timber.d(message, args);
    }

    public static void i(String message, Object... args) {
        timber.log.Timber.i(message, args);
    }

    public static void w(String message, Object... args) {
        timber.log.Timber.w(message, args);
    }

    public static void w(Throwable t) {
        timber.log.Timber.w(t);
    }

    public static void w(Throwable t, String message, Object... args) {
        timber.log.Timber.w(t, message, args);
    }

    public static void e(String message, Object... args) {
        timber.log.Timber.e(message, args);
    }

    public static void e(Throwable t) {
        timber.log.Timber.e(t);
    }

    public static void e(Throwable t, String message, Object... args) {
        timber.log.Timber.e(t, message, args);
    }

    public static void wtf(String message, Object... args) {
        timber.log.Timber.wtf(message, args);
    }
}
