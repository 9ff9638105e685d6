/*
 * Checks the two screens that edit the blocked number list, a string of ";"-terminated entries
 * kept in default shared preferences under prefBlockedPhoneNumberList. Adding a typed number asks
 * for confirmation and, on Yes, appends it in its stored form. Tapping a listed number asks to
 * remove it and, on Yes, rewrites the string and the list.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockListNumbersTest {
    /**
     * Taken from the application, so each test can seed the list before its activity is created
     * and read it afterwards.
     */
    private final SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void addNumberStoresItNormalisedOnlyOnYes() {
        p.edit().putString("prefBlockedPhoneNumberList", "2125550199;").commit();
        AddNumberManually a = Robolectric.setupActivity(AddNumberManually.class);
        ((EditText) a.findViewById(R.id.edittext)).setText("1-305-555-0100");
        // The typed "1-305-555-0100" must be stored as "3055550100", with the dashes and leading 1
        // dropped, and appended with its own ";" after the existing entry. The first attempt is
        // answered No and must leave the list as seeded.
        a.findViewById(R.id.btnManAddToBlock).performClick();
        Dialogs.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("2125550199;", p.getString("prefBlockedPhoneNumberList", null));
        a.findViewById(R.id.btnManAddToBlock).performClick();
        Dialogs.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("2125550199;3055550100;", p.getString("prefBlockedPhoneNumberList", null));
    }

    @Test
    public void tappedNumberIsRemovedOnYes() {
        p.edit().putString("prefBlockedPhoneNumberList", "2125550199;3055550100;").commit();
        EditNumbersManually a = Robolectric.setupActivity(EditNumbersManually.class);
        ListView lv = a.getListView();
        assertEquals("3055550100", lv.getAdapter().getItem(1));
        // Position 1 is the second stored entry, so removing it leaves only the first with its
        // trailing ";", and the adapter must shrink to one row.
        lv.performItemClick(null, 1, 1);
        Dialogs.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("2125550199;", p.getString("prefBlockedPhoneNumberList", null));
        assertEquals(1, a.getListView().getAdapter().getCount());
    }
}
