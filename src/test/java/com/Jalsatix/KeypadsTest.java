/*
 * Drives three keypads (US exchange, UK and US area code) by clicking digit keys. It reads the
 * labels each keypad fills and checks the intents their map keys start. The US keypad's detail
 * screen is built from the intent the keypad itself started.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeypadsTest {
    /**
     * Indexed by digit, so KEYS[d] is the view id of the key for digit d.
     */
    private static final int[] KEYS = {R.id.n0, R.id.n1, R.id.n2, R.id.n3, R.id.n4, R.id.n5, R.id.n6, R.id.n7, R.id.n8, R.id.n9};

    private static void type(Activity a, String digits) {
        // c - '0' turns '0'..'9' into 0..9; a non-digit character would index outside KEYS and
        // throw.
        for (char c : digits.toCharArray()) a.findViewById(KEYS[c - '0']).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks the target class and two string extras of a started intent; the coordinates travel as
     * strings, not numbers.
     */
    private static void assertMap(Intent i, String cls, String k1, String v1, String k2, String v2) {
        assertEquals(cls, i.getComponent().getClassName());
        assertEquals(v1, i.getStringExtra(k1));
        assertEquals(v2, i.getStringExtra(k2));
    }

    @Test
    public void nxxKeypadShowsAreaThenExchangeAndItsMap() {
        NXXLookup a = Robolectric.setupActivity(NXXLookup.class);
        // Three digits are enough for the area code line alone.
        type(a, "484");
        assertEquals("Near Allentown, Philadelphia, PA", text(a, R.id.lblMicro));
        // The next three digits complete the exchange: the full label becomes "484-412", and a
        // "Closest to" line goes above the area's own text.
        type(a, "412");
        assertEquals("484-412", text(a, R.id.lblAreaCodeFull));
        assertEquals("Closest to Philadelphia, PA\nNear Allentown, Philadelphia, PA", text(a, R.id.lblMicro));
        // The map for the exchange opens at its own point, 40.601697 / -75.477328.
        a.findViewById(R.id.SeeOnMap).performClick();
        assertMap(shadowOf(a).getNextStartedActivity(), GoogleMapsView.class.getName(),
                "TheCallsLatitude", "40.601697", "TheCallsLongitude", "-75.477328");
    }

    @Test
    public void ukKeypadFindsLeedsFromItsFirstKeyAndItsMapKeyOpensTheMapOfLeeds() {
        UKAreaCodeLookup a = Robolectric.setupActivity(UKAreaCodeLookup.class);
        // Typing 1132 and then, after a clear, 1130 both give Leeds, so the digit after 113 does
        // not change the match.
        type(a, "1132");
        assertEquals("Leeds", text(a, R.id.lblAreaCode));
        a.findViewById(R.id.phoneClear).performClick();
        type(a, "1130");
        assertEquals("Leeds", text(a, R.id.lblAreaCode));
        // The key with id phoneClear1 is the one that opens the map here; the map gets the place
        // as County and "UK" as State.
        a.findViewById(R.id.phoneClear1).performClick();
        assertMap(shadowOf(a).getNextStartedActivity(), IndiaMap.class.getName(), "County", "Leeds", "State", "UK");
        // Unlike 113x, the fifth digit counts for this code: 12290 gives Barrow-in-Furness, while
        // SearchNXXTest shows 12293 giving Millom.
        type(a, "12290");
        assertEquals("Barrow-in-Furness", text(a, R.id.lblAreaCode));
    }

    @Test
    public void usKeypadOpensTheCodesDetailWithTimeCitiesAndMap() {
        StartSandBox keypad = Robolectric.setupActivity(StartSandBox.class);
        USAreaCodeTimeZone zone = new USAreaCodeTimeZone();
        // The time is read just before and just after the keypad opens the detail screen, so the
        // summary matches one of the two even if the clock moves on to the next minute in between.
        String before = zone.GetAreaCodeCurrentTime("484");
        type(keypad, "484");
        String after = zone.GetAreaCodeCurrentTime("484");
        AreaCodeDetailView a = Robolectric.buildActivity(AreaCodeDetailView.class,
                shadowOf(keypad).getNextStartedActivity()).setup().get();
        assertEquals("484", text(a, R.id.lblAreaCode));
        String summary = text(a, R.id.lblSummary), prefix = "Allentown, Philadelphia, PA Time: ";
        assertTrue(summary, summary.equals(prefix + before) || summary.equals(prefix + after));
        ListView cities = a.getListView();
        // The detail list holds one row per city in the area's listing, in the order the summary
        // names them.
        assertEquals(2, cities.getAdapter().getCount());
        assertEquals("Allentown", cities.getAdapter().getItem(0));
        assertEquals("Philadelphia", cities.getAdapter().getItem(1));
        a.findViewById(R.id.btnAASeeOnMap).performClick();
        assertMap(shadowOf(a).getNextStartedActivity(), GoogleMapsView.class.getName(),
                "TheCallsLatitude", "40.601697", "TheCallsLongitude", "-75.477328");
    }
}
