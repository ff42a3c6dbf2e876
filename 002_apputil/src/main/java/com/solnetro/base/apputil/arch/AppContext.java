/*
 * Holds the application Context in one static instance that the library's helpers, such as
 * Supplier and SimpleBroadcaster, read through getAccess. init must run first: until then access
 * is null, and reaching the Context through it throws.
 */
package com.solnetro.base.apputil.arch;

import android.content.Context;

/**
 * The application's Context for the whole library. The app hands it in once at start through
 * init(Context); getAccess() then gives the single instance.
 */
public class AppContext {
    /**
     * Key that stored passwords and tokens are XORed with. The app sets it; there is no default.
     */
    public static String PASSWORD_ENCRYPTION_KEY;

    /** The single instance (Kotlin callers read AppContext.access). */
    public static AppContext access;

    private final Context context;

    private AppContext(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // Keeps the application Context rather than the one passed in, so an Activity given here
        // is not held; each call replaces the instance.
        access = new AppContext(context.getApplicationContext());
    }

    public static AppContext getAccess() {
        return access;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The app's label, also used as a folder name.
     */
    public String getName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
