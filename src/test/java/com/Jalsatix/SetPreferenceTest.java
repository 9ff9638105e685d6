/*
 * Checks the settings screen. Every row is a ListPreference that shows the value LoadAppSettings
 * holds. A choice picked in a row's dialog is stored as its text value. Switching the app off and
 * then on stops and restarts ServiceStartUp.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetPreferenceTest {
    @Test
    public void opensWithEveryPreferenceAndStoresAChoiceAsText() {
        SetPreference a = Robolectric.setupActivity(SetPreference.class);
        LoadAppSettings settings = new LoadAppSettings(a);
        PreferenceScreen screen = a.getPreferenceScreen();
        // All 23 rows are cast to ListPreference, so adding a preference of another kind would
        // make this loop throw.
        assertEquals(23, screen.getPreferenceCount());
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            ListPreference p = (ListPreference) screen.getPreference(i);
            assertEquals(p.getKey(), p.getValue(), settings.Get_PrefSetting(p.getKey()));
        }

        a.getListView().performItemClick(null, 5, 5); // the font size row
        // The row's choice dialog appears only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("25dip", settings.Get_PrefSetting("prefFontSize"));

        // switching the app off stops the caller-ID service, and on starts it again
        for (int choice = 1; choice >= 0; choice--) {
            a.getListView().performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stopped and started services are recorded separately, so each is checked on its own
        // list.
        assertEquals(ServiceStartUp.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
        assertEquals(ServiceStartUp.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
    }
}
