package com.renmerel.communicator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartpageTest {
    @Test
    public void showsFourButtonsAndSendIssueOpensFeedbackForm() {
        Startpage a = Robolectric.setupActivity(Startpage.class);
        List<String> labels = new ArrayList<>();
        for (int id : new int[] {R.id.btnRegisterApp, R.id.btnGetSystemMessage, R.id.btnSendIssue, R.id.btnInAppIM})
            labels.add(((Button) a.findViewById(id)).getText().toString());
        assertEquals(Arrays.asList("Register App", "Get System Messages", "Send Issue", "In App IM"), labels);

        a.findViewById(R.id.btnSendIssue).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(SendMessage.class.getName(), sent.getComponent().getClassName());
        SendMessage form = Robolectric.buildActivity(SendMessage.class, sent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        List<String> boxes = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i) instanceof CheckBox) boxes.add(((CheckBox) root.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("Area Code Notice / Pop up", "Area Code Data", "Call Log", "Call Blocking"), boxes);
        assertEquals("Please describe the issue:", ((TextView) root.getChildAt(0)).getText().toString());
    }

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
