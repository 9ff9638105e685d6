/*
 * Checks that tapping a contact in the friends list toggles that contact's number in the stored
 * blocked list and swaps the row's icon. A test ContentProvider serves the contacts table.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectFriendsTest {
    /** The old Contacts.People table (content://contacts/people) holding the test's two contacts. */
    public static class People extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] c, String s, String[] a, String o) {
            // Any other path gets no cursor.
            if (!u.getPath().equals("/people")) return null;
            MatrixCursor m = new MatrixCursor(new String[] {"_id", "name", "number"});
            m.addRow(new Object[] {1L, "Al", "2125550199"});
            // Bo's number carries a leading country code 1 and dashes, to show how numbers are
            // normalized before storing.
            m.addRow(new Object[] {2L, "Bo", "1-305-555-0100"});
            return m;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void tapTogglesContactNumberInBlockListAndItsIcon() {
        Robolectric.setupContentProvider(People.class, "contacts");
        SelectFriends a = Robolectric.setupActivity(SelectFriends.class);
        ListView lv = a.getListView();
        ListAdapter ad = lv.getAdapter();
        // Row 1 is Bo; an unblocked contact shows ok_icon.
        View row = ad.getView(1, null, lv);
        assertEquals("Bo", ((TextView) row.findViewById(R.id.contact_name)).getText().toString());
        assertEquals(R.drawable.ok_icon, BlockByAreaCodeTest.icon(row));

        lv.performItemClick(row, 1, 2);
        // The stored form drops the dashes and the leading 1, so "1-305-555-0100" becomes
        // "3055550100;".
        assertEquals("3055550100;", PreferenceManager.getDefaultSharedPreferences(a).getString("prefBlockedPhoneNumberList", null));
        assertEquals(R.drawable.cancel_48, BlockByAreaCodeTest.icon(row));
        // A freshly built view for the row also shows cancel_48, so the icon follows the stored
        // list and not just the tapped view.
        assertEquals(R.drawable.cancel_48, BlockByAreaCodeTest.icon(ad.getView(1, null, lv)));

        lv.performItemClick(row, 1, 2);
        // A second tap removes the entry again, leaving an empty string.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(a).getString("prefBlockedPhoneNumberList", null));
        assertEquals(R.drawable.ok_icon, BlockByAreaCodeTest.icon(row));

        // a blocked number that merely ends in the contact's number is another entry, left whole
        PreferenceManager.getDefaultSharedPreferences(a).edit().putString("prefBlockedPhoneNumberList", "443055550100;").commit();
        // The screen is reopened so it reads the list just written.
        a = Robolectric.setupActivity(SelectFriends.class);
        a.getListView().performItemClick(row, 1, 2);
        // The contact's number is appended after the existing entry rather than matched inside it.
        assertEquals("443055550100;3055550100;", PreferenceManager.getDefaultSharedPreferences(a).getString("prefBlockedPhoneNumberList", null));
        assertEquals(R.drawable.cancel_48, BlockByAreaCodeTest.icon(row));
    }
}
