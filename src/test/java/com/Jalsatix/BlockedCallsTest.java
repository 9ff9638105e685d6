/*
 * Checks the status screen that sums up every blocking setting and can clear them all. The test
 * seeds the four preferences the screen reads and confirms that the status text counts the
 * ";"-terminated entries. It then shows that No on Stop All changes nothing. Yes resets the
 * deadline and the contacts-only flag to "0", empties both lists and refreshes the text. A second
 * test checks that menu items 0 and 1 start the add and edit number screens.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockedCallsTest {
    @Test
    public void statusShowsSettingsAndStopAllClearsThemOnlyOnYes() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Two area codes and one number are stored so the counts in the status text can be
        // matched: "212;305;" gives 2 and "5550100;" gives 1.
        p.edit().putString("prefBlockCallsUpUntil", "4102444800000").putString("prefBlockedAreaCodeList", "212;305;")
                .putString("prefBlockedPhoneNumberList", "5550100;").putString("prefOnlyAllowContacts", "1").commit();
        BlockedCalls a = Robolectric.setupActivity(BlockedCalls.class);
        TextView status = a.findViewById(R.id.lblBlockCallStatus);
        assertTrue(status.getText().toString().contains("Calls blocked until"));
        assertTrue(status.getText().toString().contains("Blocking 2 Area Codes"));
        assertTrue(status.getText().toString().contains("Blocking 1 Phone Numbers"));

        // No is tried first, and only the area code list is checked afterwards to show that
        // nothing was cleared.
        a.findViewById(R.id.btnStopAllBlocking).performClick();
        Dialogs.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("212;305;", p.getString("prefBlockedAreaCodeList", null));

        a.findViewById(R.id.btnStopAllBlocking).performClick();
        Dialogs.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0", p.getString("prefBlockCallsUpUntil", null));
        assertEquals("", p.getString("prefBlockedAreaCodeList", null));
        assertEquals("", p.getString("prefBlockedPhoneNumberList", null));
        assertEquals("0", p.getString("prefOnlyAllowContacts", null));
        // The same TextView is read again, so the screen must redraw its status after clearing
        // rather than only when it starts.
        assertTrue(status.getText().toString().startsWith(
                " Calls NOT blocked by time\n Calls NOT Blocked by area code\n No phone numbers blocked\n"));
    }

    @Test
    public void menuOpensAddAndDeleteNumber() {
        BlockedCalls a = Robolectric.setupActivity(BlockedCalls.class);
        // getNextStartedActivity consumes each started intent, so the second check sees only the
        // start of the edit screen.
        shadowOf(a).clickMenuItem(0);
        assertEquals(AddNumberManually.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(a).clickMenuItem(1);
        assertEquals(EditNumbersManually.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
