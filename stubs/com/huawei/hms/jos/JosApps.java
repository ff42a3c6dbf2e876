package com.huawei.hms.jos;

import android.content.Context;

/** Stand-in for Huawei HMS JOS's JosApps: hands out the AppGallery update client. */
public final class JosApps {
    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
