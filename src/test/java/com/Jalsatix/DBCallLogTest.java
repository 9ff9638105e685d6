/*
 * Checks DBHelper's stored call positions and the DBCallLog screen that prints them. store()
 * writes one row through CreateInsert and then InsertPhoneRecord. The lookup test shows that
 * numbers match across formatting and that a row counts only within about a minute of the time
 * asked. When two rows match, the nearer one wins, and after CreateTables there is nothing left to
 * find.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBCallLogTest {
    /**
     * A fresh DBHelper is used for each row, with CreateInsert filling in the values before
     * InsertPhoneRecord writes them.
     */
    private void store(String number, int direction, String lat, String lon, long when) {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        db.CreateInsert(number, direction, 0, lat, lon, String.valueOf(when), 0);
        db.InsertPhoneRecord();
    }

    @Test
    public void storedCallsViewShowsEachRow() {
        new LoadAppSettings(RuntimeEnvironment.getApplication()).Set_PrefSetting("prefFriendAllowList", "2125550199;");
        store("2125550100", 1, "40.7", "-74.0", 1000L);
        String text = ((TextView) Robolectric.setupActivity(DBCallLog.class).findViewById(R.id.out_text))
                .getText().toString();
        // The screen prints the friend allow list first, then each stored row as "ID:n- " followed
        // by its fields joined with "- ".
        assertTrue(text.startsWith("2125550199;"));
        assertTrue(text.contains("ID:1- 2125550100- 1- 0- 40.7- -74.0- 1000- 0"));
    }

    @Test
    public void locationForCallMatchesNumberFormsWithinAMinuteElseZero() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        long t = 1700000000000L;
        // Stored with spaces, brackets, dashes and "+1", yet found by both the plain ten digits
        // and the form with a leading 1.
        store("+1 (212) 555-0100", 1, "40.7", "-74.0", t - 50000);
        store("2125550100", 2, "41.0", "-75.0", t + 5000);
        // At time t the rows are 50 s and 5 s away, so the nearer row, the second, is returned.
        assertEquals("41.0;-75.0", db.GetMyLocationForCall("12125550100", t, 0));
        assertEquals("40.7;-74.0", db.GetMyLocationForCall("2125550100", t - 40000, 0));
        // The rows are 120 s and 65 s away, both outside the window, so the result is "0;0".
        assertEquals("0;0", db.GetMyLocationForCall("2125550100", t + 70000, 0));
        assertEquals("0;0", db.GetMyLocationForCall("3055550100", t, 0));
        // CreateTables leaves no stored rows to find, so even the exact time returns "0;0".
        db.CreateTables();
        assertEquals("0;0", db.GetMyLocationForCall("2125550100", t, 0));
    }
}
