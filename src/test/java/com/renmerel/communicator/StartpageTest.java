package com.renmerel.communicator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartpageTest {
    @Test
    public void registerButtonRegistersThePhone() throws Exception {
        WebServiceStandIn.ensureStarted();
        WebServiceStandIn.reset();
        Startpage page = Robolectric.setupActivity(Startpage.class);
        page.findViewById(R.id.btnRegisterApp).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(page);
        for (int i = 0; i < 200 && !"1".equals(prefs.getString(LoadAppSettings.PREFS_PhoneIsRegistered, "")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", prefs.getString(LoadAppSettings.PREFS_PhoneIsRegistered, ""));
        assertEquals(prefs.getString(LoadAppSettings.PREFS_DeviceGUID, ""), WebServiceStandIn.phones().get(0).get("DID"));
    }
}
