/*
 * Checks CallLogItem's distance text. When the phone's own position is "0.0","0.0" it reports no
 * location. With both points known it gives a whole mile figure, which is 81 for the coordinates
 * used.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CallLogItemTest {
    @Test
    public void distanceNeedsAKnownPlaceAtBothEnds() {
        CallLogItem item = new CallLogItem();
        item.setCallLatitude("40.714353");
        item.setCallLongitude("-74.005973");
        item.setMyCurrentLatitude("0.0");
        item.setMyCurrentLongitude("0.0");
        assertEquals("Unable to determine location / distance", item.CallLocationDetails());
        item.setMyCurrentLatitude("39.952335");
        item.setMyCurrentLongitude("-75.163789");
        assertEquals("Approx 81 miles from your location", item.CallLocationDetails());
    }
}
