package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for Huawei Map Kit's BitmapDescriptor: a marker image, or a default marker's hue. */
public final class BitmapDescriptor {
    public final Bitmap bitmap;
    public final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }
}
