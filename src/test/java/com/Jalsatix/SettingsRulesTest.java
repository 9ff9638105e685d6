/*
 * Checks the stored settings. Fresh ones return their defaults and a device GUID that is created
 * once and then kept. The bundled communicator library keeps settings and a GUID of its own. A
 * time block lasts until its end time and then resets.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    @Test
    public void freshSettingsGiveTheDefaultsAndOneLastingDeviceGuid() {
        Context c = RuntimeEnvironment.getApplication();
        LoadAppSettings tSet = new LoadAppSettings(c);
        // Each default appears on the first read, with nothing saved beforehand.
        assertEquals("US", tSet.Get_PrefSetting("prefCountry"));
        assertEquals("ON", tSet.Get_PrefSetting("prefAppEnalbed"));
        assertEquals("18dip", tSet.Get_PrefSetting("prefFontSize"));
        assertEquals("OFF", tSet.Get_PrefSetting("prefRecordMyLocation"));
        assertEquals("0", tSet.Get_PrefSetting("prefBlockCallsUpUntil"));
        String guid = tSet.Get_PrefSetting("prefDeviceGUID");
        // The GUID parses as a UUID and prints back unchanged, so it is in canonical form.
        assertEquals(guid, UUID.fromString(guid).toString());
        // A second LoadAppSettings gets the same GUID, so the first one was stored, not made per
        // instance.
        assertEquals(guid, new LoadAppSettings(c).Get_PrefSetting("prefDeviceGUID"));

        com.renmerel.communicator.LoadAppSettings tLib = new com.renmerel.communicator.LoadAppSettings(c);
        assertEquals("0", tLib.Get_PrefSetting("AustionAndroidPrefPhoneIsRegistered"));
        // The library generates its own GUID rather than reusing the app's.
        assertFalse(guid.equals(tLib.Get_PrefSetting("AustionAndroidPrefDeviceGUID")));
    }

    @Test
    public void timeBlockHoldsUntilItsEndThenClears() {
        // IsBlockedByTime is called without create(), so it reads the stored preference by itself.
        ServiceStartUp service = Robolectric.buildService(ServiceStartUp.class).get();
        LoadAppSettings tSet = new LoadAppSettings(RuntimeEnvironment.getApplication());
        // The block ends 120000 ms, two minutes, from now.
        tSet.Set_PrefSetting("prefBlockCallsUpUntil", String.valueOf(System.currentTimeMillis() + 120000));
        assertTrue(service.IsBlockedByTime());
        // An end time already past gives no block and resets the setting to "0".
        tSet.Set_PrefSetting("prefBlockCallsUpUntil", String.valueOf(System.currentTimeMillis() - 1000));
        assertFalse(service.IsBlockedByTime());
        assertEquals("0", tSet.Get_PrefSetting("prefBlockCallsUpUntil"));
    }
}
