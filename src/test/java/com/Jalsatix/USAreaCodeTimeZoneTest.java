/*
 * Turns the time shown for an area code back into hours after GMT.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;

import java.text.DateFormat;
import java.util.TimeZone;

import org.junit.Test;

public class USAreaCodeTimeZoneTest {
    private long hoursAfterGmt(String areaCode) throws Exception {
        DateFormat df = DateFormat.getTimeInstance();
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        long shown = df.parse(new USAreaCodeTimeZone().GetAreaCodeCurrentTime(areaCode)).getTime();
        // shown is the parsed time of day in ms, and the current GMT time of day is subtracted
        // from it before rounding; e.g. New York showing 22:00 at 03:00 GMT gives (22-3+24)%24 =
        // 19.
        return Math.round((shown - System.currentTimeMillis() % 86400000L) / 3600000.0 + 24) % 24;
    }

    @Test
    public void timeIsShiftedByTheCodesHoursAndUnknownCodesGetGmt() throws Exception {
        // standard time: New York is 5 hours behind GMT, Seattle 8
        assertEquals(19, hoursAfterGmt("212"));
        assertEquals(16, hoursAfterGmt("206"));
        assertEquals(0, hoursAfterGmt("999"));
        assertEquals("", new USAreaCodeTimeZone().GetAreaCodeCurrentTime(null));
    }
}
