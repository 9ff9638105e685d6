// Stand-in for the device's Google Maps v1 library (a Google map service and renderer, not
// rebuilt): only the members this app calls. It draws no tiles.
package com.google.android.maps;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final List<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker) {
    }

    /** Sets the marker's bounds so its bottom centre sits on the point. */
    protected static Drawable boundCenterBottom(Drawable marker) {
        int w = marker.getIntrinsicWidth(), h = marker.getIntrinsicHeight();
        marker.setBounds(-w / 2, -h, w - w / 2, 0);
        return marker;
    }

    /** Takes the items from createItem, as the map draws them. */
    protected final void populate() {
        items.clear();
        for (int i = 0; i < size(); i++) items.add(createItem(i));
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    public Item getItem(int position) {
        return items.get(position);
    }
}
