/*
 * Runs the app's network-backed screens against WebServiceStandIn: map images, problem reports,
 * install registration and share short links. Each test checks both what the screen shows and what
 * the service recorded. startService must run first, so the service starts with empty records and
 * AsyncTask work finishes inside execute() before the assertions.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.renmerel.communicator.StartpageTest;

import stubs.WebServiceStandIn;

/** The jobs of the app's lookup and register services, against the running stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LookupServiceTest {
    @Before
    public void setUp() {
        // Every test here reads the service's records, so they must start empty.
        startService();
    }

    /** Starts the stand-in afresh; the screens' AsyncTasks then run at execute(). */
    public static void startService() {
        // ensureStarted keeps one running server; reset then clears what earlier tests recorded on
        // it.
        WebServiceStandIn.ensureStarted();
        WebServiceStandIn.reset();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void assertShowsMap(Activity a) {
        // A decoded bitmap in have_map shows that the image request completed and its bytes were
        // turned into a picture.
        assertNotNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.have_map)).getDrawable()).getBitmap());
    }

    /**
     * The device GUID is the key under which the service files this install's problem reports.
     */
    static String guid() {
        return new LoadAppSettings(RuntimeEnvironment.getApplication()).Get_PrefSetting(LoadAppSettings.PREFS_DeviceGUID);
    }

    @Test
    public void aStatesPlaceOpensItsMap() {
        // StateID travels as a string extra, as the detail screen reads it.
        IndiaStateDetails codes = Robolectric.buildActivity(IndiaStateDetails.class,
                new Intent().putExtra("StateID", "4")).setup().get();
        ListView lv = codes.getListView();
        String item = (String) lv.getAdapter().getItem(0);
        lv.performItemClick(null, 0, 0);
        Intent toMap = shadowOf(codes).getNextStartedActivity();
        assertShowsMap(Robolectric.buildActivity(IndiaMap.class, toMap).setup().get());
        // A row such as "(471) Thiruvananthapuram" splits on ")" into the place after the code;
        // trimmed and followed by ", India" it becomes the single place the map was requested for.
        assertEquals(Collections.singletonList(item.split("\\)")[1].trim() + ", India"), WebServiceStandIn.mapsDrawn());
    }

    @Test
    public void mapReviewShowsTheMapOfThePoint() {
        Intent i = new Intent().putExtra("TheCallsLatitude", "40.714353").putExtra("TheCallsLongitude", "-74.005973");
        assertShowsMap(Robolectric.buildActivity(MapReview.class, i).setup().get());
        // A point map is requested as "lat,lon", with the extras' strings joined unchanged.
        assertEquals(Collections.singletonList("40.714353,-74.005973"), WebServiceStandIn.mapsDrawn());
    }

    /**
     * Ticks each given box, fills in the text and the email, presses send, then idles the looper
     * so the resulting dialog is showing on return.
     */
    private static ReportProblem report(String text, int... boxes) {
        ReportProblem a = Robolectric.setupActivity(ReportProblem.class);
        for (int box : boxes) a.findViewById(box).performClick();
        ((EditText) a.findViewById(R.id.etBlockCallsMessage)).setText(text);
        ((EditText) a.findViewById(R.id.etEmail)).setText("me@x");
        a.findViewById(R.id.btnSendNotice).performClick();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void reportProblemSendsTickedKindsTextAndEmailThenCloses() {
        ReportProblem a = report("text", R.id.cbCallBlocking, R.id.cbAreaCode);
        // The report is sent as the ticked kinds' short codes, then the text, then the email,
        // joined by semicolons: CB and AC for the two boxes here.
        assertEquals(Collections.singletonList("CB;AC;text;me@x"), WebServiceStandIn.problems(guid()));
        assertTrue(dialogMessage().startsWith("Thank you for the information."));
        // Only the thank-you dialog's positive answer closes the screen.
        Dialogs.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void reportProblemWithoutTextOrKindSendsNothing() throws Exception {
        // Text of only a space counts as no description, even with a kind ticked.
        report(" ", R.id.cbCallLog);
        assertEquals("Please enter a description", dialogMessage());
        // With text but no box ticked, the kind check fails instead.
        ReportProblem a = report("text");
        assertEquals("Please select a problem type", dialogMessage());
        Dialogs.answer(AlertDialog.BUTTON_POSITIVE);
        // Dismissing a validation dialog leaves the screen open for another try.
        assertFalse(a.isFinishing());
        // Neither rejected attempt reached the service.
        assertEquals(Collections.emptyList(), WebServiceStandIn.problems(guid()));

        // a report that can't reach the service is not thanked for, and can be sent again
        a.findViewById(R.id.cbCallLog).performClick();
        StartpageTest.clickWithTheServiceOutOfReach(a.findViewById(R.id.btnSendNotice));
        assertEquals("The information could not be sent. Please try again.", dialogMessage());
        assertFalse(a.isFinishing());
        // The send button is enabled again after the failure, so the report can be resent.
        assertTrue(a.findViewById(R.id.btnSendNotice).isEnabled());
    }

    @Test
    public void serviceTimerRegistersTheInstallOnce() {
        // The GUID is read before registering so it can be compared with what the service
        // received.
        String guid = guid();
        // a model name with a space and a number with its "+" reach the service as they are
        ShadowBuild.setModel("Pixel 5");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number("+15551234567");
        LoadAppSettings settings = new LoadAppSettings(RuntimeEnvironment.getApplication());
        settings.RegisterApp();
        // The second call is a no-op; only one registration is recorded.
        settings.RegisterApp();
        assertEquals(1, WebServiceStandIn.registrations().size());
        Map<String, String> r = WebServiceStandIn.registrations().get(0);
        // The service gets the version as V, the GUID as GI, the device info as PI and the line
        // number as PH, with the space and "+" left as set above.
        assertEquals(Arrays.asList("4.2", guid, settings.DeviceInfo(), "+15551234567"),
                Arrays.asList(r.get("V"), r.get("GI"), r.get("PI"), r.get("PH")));
    }

    @Test
    public void nxxShareCarriesAShortLinkToThePoint() {
        NXXLookup a = Robolectric.setupActivity(NXXLookup.class);
        // Keys 2, 1, 2 select area code 212.
        for (int key : new int[] {R.id.n2, R.id.n1, R.id.n2}) a.findViewById(key).performClick();
        a.findViewById(R.id.share).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text puts the link on its second line.
        String link = text.split("\n")[1];
        // shortLink reads back the parameters the link was created with, here the point's LAT and
        // LON.
        Map<String, String> point = WebServiceStandIn.shortLink(link);
        assertEquals(Arrays.asList("40.714353", "-74.005973"), Arrays.asList(point.get("LAT"), point.get("LON")));
    }
}
