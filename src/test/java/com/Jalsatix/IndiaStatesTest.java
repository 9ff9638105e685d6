/*
 * Checks the India state list end to end. It filters the list, taps the only match and replays the
 * intent it started into the state's detail screen, then reads every row there.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IndiaStatesTest {
    @Test
    public void filteredStateOpensItsCodesAsCodeAndName() {
        IndiaStates states = Robolectric.setupActivity(IndiaStates.class);
        ListView list = states.getListView();
        // "Kera" leaves only Kerala, so the filtered row at position 0 is that state.
        list.setFilterText("Kera");
        // The filter result reaches the ListView only after the main looper runs.
        ShadowLooper.idleMainLooper();
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(states).getNextStartedActivity();
        // The intent captured from the state list is replayed so the detail screen gets exactly
        // the extras the tap sent.
        ListView codes = Robolectric.buildActivity(IndiaStateDetails.class, next).setup().get().getListView();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < codes.getCount(); i++) {
            rows.add(codes.getItemAtPosition(i));
        }
        // Each row is the code in parentheses followed by the place, as the "(471)
        // Thiruvananthapuram" check shows.
        assertEquals(26, rows.size());
        assertTrue(rows.contains("(471) Thiruvananthapuram"));
    }
}
