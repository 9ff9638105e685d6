/*
 * Checks the map screens. A point map gets one marker centred at zoom 12. The US state list leads
 * to area codes and then to a point map. A tap on a country dial code leads to that country's map
 * image. Each navigation step captures the intent a tap starts and replays it into the next
 * screen.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * Taps the row at position in the screen's android.R.id.list and returns the intent that tap
     * started, or null if it started none.
     */
    private static Intent tap(Activity a, int position) {
        ListView lv = (ListView) a.findViewById(android.R.id.list);
        lv.performItemClick(null, position, 0);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void mapOfAPointHasOneMarkerThereAtZoom12() {
        // Coordinates are passed as strings and parsed by the map screen.
        Intent i = new Intent().putExtra("TheCallsLatitude", "40.714353").putExtra("TheCallsLongitude", "-74.005973");
        GoogleMapsView a = Robolectric.buildActivity(GoogleMapsView.class, i).setup().get();
        assertEquals("Map for: 40.714353 -74.005973",
                ((TextView) a.findViewById(R.id.lblMapViewHeader)).getText().toString());
        MapView map = (MapView) a.findViewById(R.id.mapview);
        LocationMapOverLay pins = (LocationMapOverLay) map.getOverlays().get(0);
        // Exactly one overlay, holding exactly one marker.
        assertEquals(1, map.getOverlays().size());
        assertEquals(1, pins.size());
        GeoPoint p = pins.getItem(0).getPoint();
        // E6 values are degrees times a million, so 40.714353 becomes 40714353; the delta of 5
        // absorbs floating-point rounding in the conversion.
        assertEquals(40714353, p.getLatitudeE6(), 5);
        assertEquals(-74005973, p.getLongitudeE6(), 5);
        // The map is centred on the very GeoPoint of the marker, not an equal copy.
        assertSame(p, map.getMapCenter());
        assertEquals(12, map.getZoomLevel());
    }

    @Test
    public void stateListOpensItsAreaCodesAndACodeOpensItsMap() {
        // Row 36 of the state list is New York; the state is passed as "NY - New York".
        Intent toCodes = tap(Robolectric.setupActivity(StateList.class), 36);
        assertEquals("NY - New York", toCodes.getStringExtra("State"));
        AllAreaCodes codes = Robolectric.buildActivity(AllAreaCodes.class, toCodes).setup().get();
        ListView lv = codes.getListView();
        // New York has 15 area codes; each row reads code, place, then state, and 212 comes first.
        assertEquals(15, lv.getAdapter().getCount());
        assertEquals("212 New York City/Manhattan, NY",
                ((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString());
        Intent toMap = tap(codes, 0);
        assertEquals(GoogleMapsView.class.getName(), toMap.getComponent().getClassName());
        // Tapping 212 gives its point, the same coordinates used in the point-map test above.
        assertEquals("40.714353", toMap.getStringExtra("TheCallsLatitude"));
        assertEquals("-74.005973", toMap.getStringExtra("TheCallsLongitude"));
    }

    @Test
    public void countryDialCodesListAndATapShowsThatCountrysMap() {
        // The country map fetches its image from the service, so the service must be running with
        // empty records.
        LookupServiceTest.startService();
        AllCountryCodesView a = Robolectric.setupActivity(AllCountryCodesView.class);
        assertEquals("(93) Afghanistan", a.getListAdapter().getItem(0));
        Intent toMap = tap(a, 0);
        assertEquals(WordMap.class.getName(), toMap.getComponent().getClassName());
        // The extra is the row text after the code, so it keeps the space that followed ")".
        assertEquals(" Afghanistan", toMap.getStringExtra("Country"));
        LookupServiceTest.assertShowsMap(Robolectric.buildActivity(WordMap.class, toMap).setup().get());
        // The country name is sent for both the place and the country, giving "Afghanistan,
        // Afghanistan".
        assertEquals(Collections.singletonList("Afghanistan, Afghanistan"), WebServiceStandIn.mapsDrawn());
    }
}
