/*
 * Checks the screen that edits the blocked-number list. The first test checks the list's
 * background colour. The second checks that deleting from a filtered list removes the number shown
 * in the tapped row, not the number at that position in the full list.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EditNumbersManuallyTest {
    @Test
    public void blockedListIsDarkRed() {
        EditNumbersManually screen = Robolectric.setupActivity(EditNumbersManually.class);
        // ColorDrawable.getColor returns ARGB, so 0xFF8B0000 is fully opaque with only the red
        // channel set to 0x8B.
        assertEquals(0xFF8B0000, ((ColorDrawable) screen.getListView().getBackground()).getColor());
    }

    @Test
    public void tappedRowOfAFilteredListIsTheNumberRemoved() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The blocked numbers are stored as one string, with a semicolon after every number, the
        // last one included.
        p.edit().putString("prefBlockedPhoneNumberList", "2125550100;4155550187;2065550150;").commit();
        EditNumbersManually screen = Robolectric.setupActivity(EditNumbersManually.class);
        // The filter "206" leaves only 2065550150, so filtered position 0 is that number; in the
        // unfiltered list position 0 would be 2125550100.
        screen.getListView().setFilterText("206");
        // The filter publishes its results through the main looper, so it has to be idled before
        // the row is tapped.
        ShadowLooper.idleMainLooper();
        screen.getListView().performItemClick(null, 0, 0);
        // Confirms the removal in the dialog that the tap opens.
        Dialogs.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("2125550100;4155550187;", p.getString("prefBlockedPhoneNumberList", null));
    }
}
