/*
 * Drives the time-blocking screen and checks the deadline it saves in the default shared
 * preferences under prefBlockCallsUpUntil, as epoch milliseconds held in a string. Each duration
 * button opens a confirmation dialog that Dialogs.answer settles. Yes stores now plus that
 * duration, the stop button writes "0", and No leaves the stored deadline as it was.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlockByTimeTest {
    @Test
    public void eachButtonConfirmedBlocksThatLongAndStopOrNoCancels() {
        BlockByTime a = Robolectric.setupActivity(BlockByTime.class);
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(a);
        // ids and minutes are parallel arrays: button i must block for minutes[i], so
        // btnBlockFor2Hours pairs with 120.
        int[] ids = {R.id.btnBlockFor30Min, R.id.btnBlockFor60Min, R.id.btnBlockFor2Hours, R.id.btnBlockFor6Hours};
        int[] minutes = {30, 60, 120, 360};
        for (int i = 0; i < ids.length; i++) {
            // The lower bound is read before the click and the upper bound after it, so the stored
            // deadline must fall between them; for 30 minutes that is at least 1,800,000 ms past
            // the first clock read.
            long before = System.currentTimeMillis() + minutes[i] * 60000L;
            a.findViewById(ids[i]).performClick();
            Dialogs.answer(AlertDialog.BUTTON_POSITIVE);
            long until = Long.parseLong(p.getString("prefBlockCallsUpUntil", "0"));
            assertTrue(minutes[i] + " min", until >= before && until <= System.currentTimeMillis() + minutes[i] * 60000L);
        }
        // Stop writes "0" at once, with no dialog to answer.
        a.findViewById(R.id.btnStopBlocking).performClick();
        assertEquals("0", p.getString("prefBlockCallsUpUntil", null));

        a.findViewById(R.id.btnBlockFor30Min).performClick();
        Dialogs.answer(AlertDialog.BUTTON_POSITIVE);
        // The 30-minute deadline is kept so the later No on the 60-minute button can be shown to
        // leave it unchanged.
        String block = p.getString("prefBlockCallsUpUntil", null);
        a.findViewById(R.id.btnBlockFor60Min).performClick();
        Dialogs.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(block, p.getString("prefBlockCallsUpUntil", null));
    }
}
