/*
 * Robolectric test that stores "305;" as the blocked area code list, opens BlockByAreaCode and
 * taps the row for 212 twice. After each tap it checks the stored list and the row's icon.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockByAreaCodeTest {
    /**
     * Returns the resource id Robolectric recorded for the bitmap of the row's is_blocked image,
     * so icons can be compared by resource.
     */
    static int icon(View row) {
        return shadowOf(((BitmapDrawable) ((ImageView) row.findViewById(R.id.is_blocked)).getDrawable()).getBitmap())
                .getCreatedFromResId();
    }

    @Test
    public void tapTogglesCodeInListAndItsIcon() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("prefBlockedAreaCodeList", "305;").commit();
        BlockByAreaCode a = Robolectric.setupActivity(BlockByAreaCode.class);
        ListView lv = a.getListView();
        ListAdapter ad = lv.getAdapter();
        // Scans the items until area code 212 is found; the test needs that code in the list.
        int pos = 0;
        while (!((CityLocationItem) ad.getItem(pos)).getAreaCode().equals("212")) pos++;
        View row = ad.getView(pos, null, lv);
        assertEquals(R.drawable.ok_icon, icon(row));

        // The first tap appends "212;" and switches the icon to cancel_48. A freshly built view
        // for the same position shows it too, so the icon follows the stored list.
        lv.performItemClick(row, pos, pos);
        assertEquals("305;212;", PreferenceManager.getDefaultSharedPreferences(a).getString("prefBlockedAreaCodeList", null));
        assertEquals(R.drawable.cancel_48, icon(row));
        assertEquals(R.drawable.cancel_48, icon(ad.getView(pos, null, lv)));

        // The second tap removes only "212;", leaving "305;".
        lv.performItemClick(row, pos, pos);
        assertEquals("305;", PreferenceManager.getDefaultSharedPreferences(a).getString("prefBlockedAreaCodeList", null));
        assertEquals(R.drawable.ok_icon, icon(row));
    }
}
