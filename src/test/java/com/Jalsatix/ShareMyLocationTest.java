/*
 * Checks how ServiceStartUp.SendLocationToWebService follows the location-sharing setting. Turning
 * sharing on turns location recording on and keeps stored call-log rows; turning it off deletes
 * them.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareMyLocationTest {
    @Test
    public void sharingTurnsRecordingOnAndTurningItOffDeletesStoredLocations() {
        ServiceStartUp service = Robolectric.buildService(ServiceStartUp.class).create().get();
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(service);
        DBHelper db = new DBHelper(service);
        // Stores one call-log row with a location, so the deletion below can be seen.
        db.CreateInsert("2125550100", 1, 0, "40.7", "-74.0", "1000", 0);
        db.InsertPhoneRecord();
        // With prefAlreadyDeletedLocalDataBase at "YES", the row survives a send while sharing is
        // not yet set.
        p.edit().putString("prefAlreadyDeletedLocalDataBase", "YES").commit();
        service.SendLocationToWebService();
        assertEquals(1, db.GetRecords("SELECT * FROM CallLogitem").getCount());

        p.edit().putString("prefShareMyLocation", "ON").commit();
        service.SendLocationToWebService();
        // Sharing on switches recording on and leaves the stored row alone.
        assertEquals("ON", p.getString("prefRecordMyLocation", ""));
        assertEquals(1, db.GetRecords("SELECT * FROM CallLogitem").getCount());

        p.edit().putString("prefShareMyLocation", "OFF").commit();
        service.SendLocationToWebService();
        // Sharing off empties the CallLogitem table.
        assertEquals(0, db.GetRecords("SELECT * FROM CallLogitem").getCount());
    }
}
