/*
 * Reads strings, colors and Resources from the Context stored in AppContext, so each call needs
 * AppContext.init to have run.
 */
package com.solnetro.base.apputil.arch;

import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * Resources read through AppContext's Context.
 */
public class Supplier {

    public static String getString(int resId) {
        return AppContext.getAccess().getContext().getString(resId);
    }

    public static int getColor(int resId) {
        // ContextCompat picks the color call that the device's API level supports.
        return ContextCompat.getColor(AppContext.getAccess().getContext(), resId);
    }

    public static Resources getResources() {
        return AppContext.getAccess().getContext().getResources();
    }
}
