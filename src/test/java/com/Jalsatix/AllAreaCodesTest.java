/*
 * Robolectric test that starts AllAreaCodes with a "State" extra and checks the rows its list
 * shows.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllAreaCodesTest {
    /**
     * Renders every adapter row and puts ";" after each text, so split(";") gives one piece per
     * row.
     */
    private static String rows(String state) {
        Intent from = new Intent().putExtra("State", state);
        ListView lv = Robolectric.buildActivity(AllAreaCodes.class, from).setup().get().getListView();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            sb.append(((TextView) lv.getAdapter().getView(i, null, lv)).getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void stateListsOnlyCodesWithExactlyItsPrefix() {
        String canada = rows("CAN - Canada");
        // Canada should give 27 rows with "204 Manitoba, CAN" first, and California should give
        // 37.
        assertEquals(27, canada.split(";").length);
        assertEquals("204 Manitoba, CAN;", canada.substring(0, canada.indexOf(';') + 1));
        assertEquals(37, rows("CA - California").split(";").length);
    }
}
