/*
 * Maps Play billing response codes to readable text for messages.
 */
package com.solnetro.base.apputil.utils.inappbilling;

/**
 * Play billing v3 helpers.
 */
public class IabHelper {

    private static final String[] RESPONSE_DESCRIPTIONS = {
            "0:OK", "1:User Canceled", "2:Service Unavailable", "3:Billing Unavailable",
            "4:Item unavailable", "5:Developer Error", "6:Error", "7:Item Already Owned",
            "8:Item not owned"
    };

    /**
     * Describes a billing response code, e.g. "0:OK"; an unknown code gives "code:Unknown".
     */
    public static String getResponseDesc(int code) {
        // Codes 0 to 8 index the table directly, so 7 gives 7:Item Already Owned; 9 or -1 fall
        // through to 9:Unknown or -1:Unknown.
        if (code >= 0 && code < RESPONSE_DESCRIPTIONS.length) {
            return RESPONSE_DESCRIPTIONS[code];
        }
        return code + ":Unknown";
    }
}
