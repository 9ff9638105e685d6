/*
 * Checks the start page and what it controls. First start shows the disclaimer, registers and
 * starts the service, and later starts show the system message. Other tests cover the start screen
 * chosen in settings, buttons that change with the country, each menu item's target, and the
 * blocking notice set on return from settings. The rest cover deleting all data and the US
 * keypad's share link. Every test starts with WebServiceStandIn empty and background tasks running
 * at execute().
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both tests and the screens read the application's default preferences, so values set here
     * are the ones the screens see.
     */
    private final SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void setUp() {
        LookupServiceTest.startService();
    }

    /** The screen the activity opened last (a chooser: its action), else the latest dialog's title. */
    private static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // When no activity was started, the latest alert dialog is read instead, which throws if
        // none was shown.
        if (i == null) return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
        // A chooser intent has no component, so its action is returned; a screen's class name
        // loses the package prefix.
        return i.getComponent() == null ? i.getAction() : i.getComponent().getClassName().replace("com.Jalsatix.", "");
    }

    @Test
    public void firstStartShowsDisclaimerAndRegistersLaterStartShowsSystemMessage() {
        StartPage a = Robolectric.setupActivity(StartPage.class);
        List<String> labels = new ArrayList<>();
        for (int id : new int[] {R.id.btnSearchAreaCode, R.id.btnCallLog, R.id.btnNPANXXLookup})
            labels.add(((Button) a.findViewById(id)).getText().toString());
        assertEquals(Arrays.asList("Search Area Code", "Enhanced Call Log", "NPA NXX\nLookup"), labels);
        // The first start launches ServiceStartUp.
        assertEquals(ServiceStartUp.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Registration marks the phone as registered and sends the library's GUID to the service
        // as DID.
        assertEquals("1", p.getString("AustionAndroidPrefPhoneIsRegistered", ""));
        assertEquals(p.getString("AustionAndroidPrefDeviceGUID", ""), WebServiceStandIn.phones().get(0).get("DID"));
        assertEquals("Registration Complete", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btnCallLog).performClick();
        assertEquals("CallLogReview", opened(a));

        WebServiceStandIn.setSystemMessage("Service down at 10pm");
        // With the app switched off before the second start, the service is stopped instead of
        // started.
        p.edit().putString("prefAppEnalbed", "OFF").commit();
        Robolectric.setupActivity(StartPage.class);
        List<String> titles = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) titles.add(shadowOf((AlertDialog) d).getTitle().toString());
        // The list covers both starts: Disclaimer and Register App from the first, then the
        // service's message from the second.
        assertEquals(Arrays.asList("Disclaimer", "Register App", "System Message"), titles);
        assertEquals("Service down at 10pm", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The second start does not register the phone again.
        assertEquals(1, WebServiceStandIn.phones().size());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(ServiceStartUp.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void startScreenChosenInSettingsOpensByItself() {
        List<String> screens = new ArrayList<>();
        // Start-screen values "2", "3" and "4" open the call log, the US keypad and the exchange
        // keypad by themselves.
        for (String first : new String[] {"2", "3", "4"}) {
            p.edit().putString("prefShowCallLogFirst", first).commit();
            screens.add(opened(Robolectric.setupActivity(StartPage.class)));
        }
        assertEquals(Arrays.asList("CallLogReview", "StartSandBox", "NXXLookup"), screens);
    }

    @Test
    public void homeButtonsFollowTheCountry() {
        List<String> screens = new ArrayList<>();
        for (String country : new String[] {"US", "UK", "India"}) {
            p.edit().putString("prefCountry", country).commit();
            StartPage a = Robolectric.setupActivity(StartPage.class);
            // The third button is kept so its label can be read after the click; its label and
            // target change with the country.
            Button third = a.findViewById(R.id.btnNPANXXLookup);
            a.findViewById(R.id.btnSearchAreaCode).performClick();
            String keypad = opened(a);
            third.performClick();
            screens.add(keypad + ", " + third.getText() + ": " + opened(a));
        }
        assertEquals(Arrays.asList("StartSandBox, NPA NXX\nLookup: NXXLookup",
                "UKAreaCodeLookup, Search by\nState: IndiaStates",
                "IndiaAreaCodeLookup, Search by\nState: IndiaStates"), screens);
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        StartPage a = Robolectric.setupActivity(StartPage.class);
        // RoboMenu is filled by the activity's own onCreateOptionsMenu, so the loop sees every
        // item it adds, in order.
        Menu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        List<String> screens = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            a.onOptionsItemSelected(menu.getItem(i));
            // Each item's title is paired with the screen it opened, or with the title of the
            // dialog it showed.
            screens.add(menu.getItem(i).getTitle() + ": " + opened(a));
        }
        assertEquals(Arrays.asList("US States: StateList", "Block Calls: BlockedCalls",
                "All US area codes: AllAreaCodes", "Report Problem: " + Intent.ACTION_CHOOSER,
                "Settings: SetPreference", "NPA / NXX: NXXLookup", "Country Dial Codes: AllCountryCodesView",
                "Help: HelpAbout", "Delete All Data: Confirm Delete", "India States: IndiaStates",
                "Search India Area Codes: IndiaAreaCodeLookup", "Disclaimer: Disclaimer"), screens);
        // Item id 12 opens a chooser that wraps an ACTION_SEND mail.
        shadowOf(a).clickMenuItem(12);
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("admin@sampleapps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void backFromSettingsPutsUpOrRemovesBlockingNoticeAndRelabels() {
        StartPage a = Robolectric.setupActivity(StartPage.class);
        NotificationManager nm = (NotificationManager) a.getSystemService(Activity.NOTIFICATION_SERVICE);
        // Item id 3 opens the settings screen; its intent is then answered with RESULT_OK, as if
        // settings had closed.
        shadowOf(a).clickMenuItem(3);
        Intent settings = shadowOf(a).getNextStartedActivity();
        p.edit().putString("prefAlertBarForBlockedCalls", "ON").putString("prefCountry", "UK").commit();
        shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null);
        // With the alert bar ON the notice is posted; the country change relabels the third button
        // in the same pass.
        assertEquals("Manage Call Blocking",
                shadowOf(shadowOf(nm).getNotification(R.string.local_service_started)).getContentTitle());
        assertEquals("Search by\nState", ((Button) a.findViewById(R.id.btnNPANXXLookup)).getText().toString());
        p.edit().putString("prefAlertBarForBlockedCalls", "OFF").commit();
        shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null);
        // Turning the bar OFF and returning again removes the notice.
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void deleteAllDataAsksThenEmptiesLocalStoreAndService() {
        StartPage a = Robolectric.setupActivity(StartPage.class);
        String guid = p.getString("prefDeviceGUID", "");
        // A problem is filed first so the deletion can be seen to clear it from the service.
        new WebRequests(app).RegisterProblem(guid, "CB;text");
        DBHelper db = new DBHelper(app);
        db.CreateInsert("2125550100", 1, 0, "40.7", "-74.0", "1000", 0);
        db.InsertPhoneRecord();
        shadowOf(a).clickMenuItem(7);
        // Answering no leaves the local row in place.
        Dialogs.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, db.GetRecords("SELECT * FROM CallLogitem").getCount());
        shadowOf(a).clickMenuItem(7);
        Dialogs.answer(AlertDialog.BUTTON_POSITIVE);
        // Answering yes empties the local table and the service's problem list, marks the data
        // deleted and shows a toast.
        assertEquals(0, db.GetRecords("SELECT * FROM CallLogitem").getCount());
        assertEquals("[]", WebServiceStandIn.problems(guid).toString());
        assertEquals("YES", p.getString("prefAlreadyDeletedLocalDataBase", ""));
        assertEquals("All data deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usKeypadShareCarriesShortLinkToTheCodesPoint() {
        StartSandBox a = Robolectric.setupActivity(StartSandBox.class);
        // Typing 212 opens the detail screen by itself, with no separate search key.
        for (int id : new int[] {R.id.n2, R.id.n1, R.id.n2}) a.findViewById(id).performClick();
        assertEquals("AreaCodeDetailView", opened(a));
        a.findViewById(R.id.btnShare).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The share text's second line is a short link whose stored point is the one for 212.
        Map<String, String> point = WebServiceStandIn.shortLink(text.split("\n")[1]);
        assertEquals("40.714353,-74.005973", point.get("LAT") + "," + point.get("LON"));
    }
}
