package com.renmerel.communicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.Jalsatix.LookupServiceTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubs.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartpageTest {
    @Test
    public void showsFourButtonsAndSendIssueOpensFeedbackFormThatSendsTheIssue() throws Exception {
        LookupServiceTest.startService();
        Startpage a = Robolectric.setupActivity(Startpage.class);
        List<String> labels = new ArrayList<>();
        for (int id : new int[] {R.id.btnRegisterApp, R.id.btnGetSystemMessage, R.id.btnSendIssue, R.id.btnInAppIM})
            labels.add(((Button) a.findViewById(id)).getText().toString());
        assertEquals(Arrays.asList("Register App", "Get System Messages", "Send Issue", "In App IM"), labels);

        // getNextStartedActivity gives the intent the click asked for without launching it, so the
        // form is built from that intent by hand.
        a.findViewById(R.id.btnSendIssue).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(SendMessage.class.getName(), sent.getComponent().getClassName());
        SendMessage form = Robolectric.buildActivity(SendMessage.class, sent).setup().get();
        // The first child of content is the form's layout root; only its direct children are read,
        // and child 0 must be the prompt.
        ViewGroup root = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        List<String> boxes = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i) instanceof CheckBox) boxes.add(((CheckBox) root.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("Area Code Notice / Pop up", "Area Code Data", "Call Log", "Call Blocking"), boxes);
        assertEquals("Please describe the issue:", ((TextView) root.getChildAt(0)).getText().toString());

        // cb2 is the only box ticked, which is what makes CB2=True in the text expected below.
        form.cb2.performClick();
        form.txtEmail.setText("me@x");
        form.txtMessage.setText("text");
        // with the service out of reach the form says so and stays open to try again
        clickWithTheServiceOutOfReach(form.btnSend);
        assertEquals("The issue could not be sent. Please try again.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(form.isFinishing());
        // The finally block restarted the server, so this click is expected to get through; the
        // expected list has one entry because the failed send never arrived.
        form.btnSend.performClick();
        assertEquals(Arrays.asList("CB1=False;CB2=True;CB3=False;CB4=False; EMAIL:me@x ;MESSAGE:text"),
                WebServiceStandIn.sentFrom(guid(form)));
    }

    public static void clickWithTheServiceOutOfReach(View button) throws Exception {
        WebServiceStandIn.stop();
        try {
            button.performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            WebServiceStandIn.ensureStarted();
        }
    }

    private static String guid(Context c) {
        return new LoadAppSettings(c).Get_PrefSetting(LoadAppSettings.PREFS_DeviceGUID);
    }

    @Test
    public void systemMessageButtonShowsTheOperatorsMessageAndNoneForNoMessage() throws Exception {
        LookupServiceTest.startService();
        Startpage page = Robolectric.setupActivity(Startpage.class);
        page.findViewById(R.id.btnGetSystemMessage).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        WebServiceStandIn.setSystemMessage("Service down tonight");
        page.findViewById(R.id.btnGetSystemMessage).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Service down tonight", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Both downloads queued before either runs still fetch one each: the system message and
        // the phone's own.
        WebServiceStandIn.sendToPhone(guid(page), "For you");
        List<Runnable> queued = new ArrayList<>();
        // AsyncTask work goes into this list instead of running, so both downloads are queued
        // before either starts; the loop below then runs them in order.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        // Forgets the dialogs shown so far, so the list read below holds only the dialogs from
        // these two downloads.
        ShadowDialog.reset();
        Communicator both = new Communicator(page);
        both.GetSystemMessages();
        both.GetMessageForThisUser();
        for (Runnable r : queued) r.run();
        // Idling lets the results posted to the main looper show their dialogs.
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog)) shown.add(shadowOf((AlertDialog) d).getMessage().toString());
        assertEquals(Arrays.asList("Service down tonight", "For you|1"), shown);
    }

    @Test
    public void inAppIMSendsAndShowsOperatorRepliesNewestFirstOnce() throws Exception {
        LookupServiceTest.startService();
        Startpage page = Robolectric.setupActivity(Startpage.class);
        page.findViewById(R.id.btnInAppIM).performClick();
        Intent toIM = shadowOf(page).getNextStartedActivity();
        // The IM screen is built from the intent the button started, so it gets the same extras.
        SendBaseIM im = Robolectric.buildActivity(SendBaseIM.class, toIM).setup().get();
        im.Austin_txtMessage.setText("Hello operator");
        im.Austin_btnSendNotice.performClick();
        ShadowLooper.idleMainLooper();
        String guid = guid(im);
        assertEquals(Arrays.asList("Hello operator"), WebServiceStandIn.sentFrom(guid));
        // a send that can't reach the service is not shown as sent, and the typed text stays
        im.Austin_txtMessage.setText("Are you there?");
        clickWithTheServiceOutOfReach(im.Austin_btnSendNotice);
        assertEquals("Your message could not be sent.  Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals("Are you there?", im.Austin_txtMessage.getText().toString());
        assertEquals(Arrays.asList("Hello operator"), WebServiceStandIn.sentFrom(guid));

        WebServiceStandIn.sendToPhone(guid, "first reply");
        // last is the newest reply's id, which the app is expected to keep as its last message id.
        int last = WebServiceStandIn.sendToPhone(guid, "second reply");
        String shown = "second reply\n------------------\nfirst reply\n------------------\n";
        // the second open asks above the remembered id, gets NO_MESSAGE and shows the stored list as it was
        for (int open = 0; open < 2; open++) {
            // Each pass builds a fresh activity from the same intent, so the text shown is rebuilt
            // on open rather than kept in a live view.
            im = Robolectric.buildActivity(SendBaseIM.class, toIM).setup().get();
            assertEquals(shown, im.Austin_txtPreviousMessage.getText().toString());
        }
        assertEquals(String.valueOf(last), new LoadAppSettings(im).Get_PrefSetting(LoadAppSettings.PREFS_LastMessageID));
    }

    @Test
    public void registerButtonRegistersThePhone() throws Exception {
        WebServiceStandIn.ensureStarted();
        WebServiceStandIn.reset();
        Startpage page = Robolectric.setupActivity(Startpage.class);
        page.findViewById(R.id.btnRegisterApp).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(page);
        // Polls up to 200 times, 50 ms apart (about ten seconds), idling the main looper each
        // time, until the stored registered flag reads "1".
        for (int i = 0; i < 200 && !"1".equals(prefs.getString(LoadAppSettings.PREFS_PhoneIsRegistered, "")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", prefs.getString(LoadAppSettings.PREFS_PhoneIsRegistered, ""));
        // The DID sent to RegisterPhoneAppVersion must be the GUID the app stored.
        assertEquals(prefs.getString(LoadAppSettings.PREFS_DeviceGUID, ""), WebServiceStandIn.phones().get(0).get("DID"));
    }
}
