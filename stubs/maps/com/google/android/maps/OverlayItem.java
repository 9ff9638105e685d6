// Stand-in for the device's Google Maps v1 library (a Google map service and renderer, not
// rebuilt): only the members this app calls. It draws no tiles.
package com.google.android.maps;

public class OverlayItem {
    private final GeoPoint mPoint;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        mPoint = point;
    }

    public GeoPoint getPoint() {
        return mPoint;
    }
}
