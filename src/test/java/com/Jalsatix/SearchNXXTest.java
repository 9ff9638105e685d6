/*
 * Checks SearchNXX's number lookups for the US, UK and Indian tables. It strips country and trunk
 * prefixes, takes the longest code that matches, and returns fallback texts for unknown or
 * malformed input.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchNXXTest {
    @Test
    public void indiaCallerLocationGivesCityAndState() {
        Context context = RuntimeEnvironment.getApplication();
        // With the country set to India, the "+91" prefix is dropped and 33 resolves to Kolkata.
        new LoadAppSettings(context).Set_PrefSetting("prefCountry", "India");
        assertEquals("Kolkata, West Bengal", new SearchNXX().GetNXXDetails("+913312345678", context));
    }

    @Test
    public void lookupsDropCountryAndTrunkPrefixesAndTakeLongestKnownCode() {
        SearchNXX search = new SearchNXX();
        Context context = RuntimeEnvironment.getApplication();
        // A known exchange, 484-412, gives its own single place and sets FoundMicroLocation.
        assertEquals("Philadelphia, PA", search.GetNXXDetails("4844121234", context));
        assertTrue(search.FoundMicroLocation);
        // An exchange not in the table, 484-555, falls back to the area code's whole listing.
        assertEquals("Allentown, Philadelphia, PA", search.GetNXXDetails("4845551234", context));
        // A letter among the digits gives "Unknown,??".
        assertEquals("Unknown,??", search.GetNXXDetails("48A5551234", context));
        // "+44" is dropped before the lookup, and so is the leading trunk 0 in "01214".
        assertEquals("London", search.GetUKAreaCodes("+442071234567"));
        assertEquals("Birmingham", search.GetUKAreaCodes("01214"));
        // 12293 matches the longer code for Millom rather than a shorter prefix.
        assertEquals("Millom", search.GetUKAreaCodes("12293"));
        // Unknown UK and Indian codes give " Unknown", with a leading space.
        assertEquals(" Unknown", search.GetUKAreaCodes("+449912345"));
        // After the trunk 0 is dropped, 4734 matches Adoor.
        assertEquals("Adoor, Kerala", search.GetIndiaCodes("04734123456"));
        assertEquals(" Unknown", search.GetIndiaCodes("+919912345678"));
    }
}
