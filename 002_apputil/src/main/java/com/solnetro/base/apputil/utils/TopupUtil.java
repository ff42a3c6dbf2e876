/*
 * Static helpers that hold two fixed country lists, show or hide the on-screen keyboard for an
 * activity, and read the app's package name.
 */
package com.solnetro.base.apputil.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.revesoft.logger.Timber;

import java.util.ArrayList;

public class TopupUtil {

    private static final String TAG = "TopupUtil";

    /**
     * Country names stored in lower case; List.contains matches exactly, so a lookup key must use
     * the same spelling.
     */
    public static final ArrayList<String> COUNTRY_LIST_DISTINCT_FLAG = new ArrayList<String>() {{
        add("abkhazia");
        add("azerbaijan");
        add("georgia");
        add("guadeloupe");
        add("pridnestrovie (transnistria");
        add("northern cyprus");
        add("sain5r4t barthelemy");
        add("somalia");
    }
    };

    /**
     * Three-letter country codes in upper case.
     */
    public static final ArrayList<String> COUNTRY_LIST_MTU_DISABLED = new ArrayList<String>() {{
        add("SGP");
        add("HKG");
    }
    };

    /**
     * If no view has focus, getCurrentFocus returns null; the resulting exception is caught and
     * logged, so the call does nothing.
     */
    public static void hideSoftKeyPad(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(TAG + " " + Log.getStackTraceString(e));
        }
    }

    /**
     * toggleSoftInput flips the current state, so on a keyboard already shown this can hide it.
     * Failures are logged, not thrown.
     */
    public static void showSoftKayPad(Activity activity) {
        try {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } catch (Exception e) {
            Timber.d(TAG + " " + Log.getStackTraceString(e));
        }
    }

    /**
     * Read through the application context, so any context of the app gives the same name.
     */
    public static String getMainPackageName(Context context) {
        return context.getApplicationContext().getPackageName();
    }


}
