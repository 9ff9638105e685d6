// Stand-in for the device's Google Maps v1 library (a Google map service and renderer, not
// rebuilt): only the members this app calls. It draws no tiles.
package com.google.android.maps;

public class MapController {
    GeoPoint center;
    int zoom;

    public void setCenter(GeoPoint point) {
        center = point;
    }

    public int setZoom(int zoomLevel) {
        return zoom = zoomLevel;
    }

    public void animateTo(GeoPoint point) {
        center = point;
    }
}
