package com.huawei.hms.maps.model;

/** Stand-in for Huawei Map Kit's Marker: one marker placed on a HuaweiMap. */
public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
