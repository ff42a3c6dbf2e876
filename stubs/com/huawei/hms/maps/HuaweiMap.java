package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Huawei Map Kit's HuaweiMap (HMS is not served here): the map's state in memory,
 * its markers, camera target and zoom, map type and UI settings.
 */
public final class HuaweiMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng cameraTarget;
    private float zoom = 2f;
    private int mapType = MAP_TYPE_NORMAL;

    public void clear() { markers.clear(); }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (update.zoom != null) zoom = update.zoom;
    }

    /**
     * Applied at once here; Map Kit animates the camera over time.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public UiSettings getUiSettings() { return uiSettings; }

    public int getMapType() { return mapType; }

    public void setMapType(int mapType) { this.mapType = mapType; }
}
