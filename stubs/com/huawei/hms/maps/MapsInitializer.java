package com.huawei.hms.maps;

import android.content.Context;

/** Stand-in for Huawei Map Kit's MapsInitializer: the in-memory maps here need no set-up. */
public final class MapsInitializer {
    /**
     * An empty body, unlike Map Kit's SDK set-up.
     */
    public static void initialize(Context context) {
    }
}
