// Stand-in for the device's Google Maps v1 library (a Google map service and renderer, not
// rebuilt): only the members this app calls. It draws no tiles.
package com.google.android.maps;

public abstract class Overlay {
}
