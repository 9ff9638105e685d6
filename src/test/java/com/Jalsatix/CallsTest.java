/*
 * Drives the call-watching code with simulated phone events and checks what it shows, blocks and
 * records. Settings go through LoadAppSettings. Ringing and off-hook states go straight to the
 * listener held by the TelephonyManager shadow, and outgoing numbers arrive as
 * ACTION_NEW_OUTGOING_CALL broadcasts. notice() waits for the app's toast threads before reading
 * the latest toast. A counting shadow tallies endCall so blocked calls can be counted, and boot
 * broadcasts check that ServiceStartUp is started or stopped according to prefAppEnalbed.
 */
package com.Jalsatix;

import static android.telephony.TelephonyManager.CALL_STATE_IDLE;
import static android.telephony.TelephonyManager.CALL_STATE_OFFHOOK;
import static android.telephony.TelephonyManager.CALL_STATE_RINGING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The counting shadow replaces Robolectric's TelecomManager shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallsTest.CountingTelecom.class)
public class CallsTest {
    /** Robolectric's TelecomManager keeps no record of ended calls; this counts them. */
    @Implements(TelecomManager.class)
    public static class CountingTelecom extends ShadowTelecomManager {
        /**
         * Static and not reset between tests, so each test that counts ends sets it to 0 first.
         */
        static int ends;

        @Implementation @Override public boolean endCall() {
            ends++;
            return true;
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void set(String key, String value) {
        new LoadAppSettings(app()).Set_PrefSetting(key, value);
    }

    /**
     * Calls whatever listener the TelephonyManager shadow returns, so something must have
     * registered one before the first call.
     */
    private static void call(int state, String number) {
        // The phone passes "" where Robolectric's setCallState passes null, so the listener is called as the phone would.
        shadowOf(app().getSystemService(TelephonyManager.class)).getListener().onCallStateChanged(state, number);
    }

    /**
     * Idling the main looper runs the receivers the broadcast reached before the test continues.
     */
    private static void broadcast(Intent intent) {
        app().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets each notice thread of the app show its toast once and end; the latest notice's text, or "". */
    private static String notice() throws InterruptedException {
        // Threads are picked by the package of their class name, so only the app's own thread
        // classes are waited for. join blocks until each has ended, after which its toast is the
        // latest one.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().startsWith("com.Jalsatix.")) {
                t.interrupt();
                t.join();
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        // Resetting means the next notice() reports only toasts shown after this point, and ""
        // when there are none.
        ShadowToast.reset();
        // The text is read from the toast's custom view at R.id.text, not from a plain toast
        // message.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void incomingCallShowsLocationContactAndAlertOnceIn30Seconds() throws Exception {
        // Seeds a contact with this number so the notice can add the caller's name.
        TestContacts.add(1, "Ann Smith", "2125551234");
        set("prefNoticeInAlertBar", "ON");
        Robolectric.setupService(ServiceStartUp.class);
        // The leading 1 in "12125551234" does not stop area code 212 being found.
        call(CALL_STATE_RINGING, "12125551234");
        String text = notice();
        // The notice is the place, then the time in parentheses, then a new line with the contact
        // name and a trailing space.
        assertTrue(text, text.startsWith("New York City/Manhattan, NY (") && text.endsWith(")\nAnn Smith "));
        Notification n = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertTrue(n.tickerText.toString().startsWith("Call From: New York City/Manhattan, NY ("));
        assertEquals(CallLogReview.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // A second ring from the same number, straight after going idle, shows nothing, because it
        // falls within the 30 seconds named by the test.
        call(CALL_STATE_IDLE, "");
        call(CALL_STATE_RINGING, "12125551234");
        assertEquals("", notice());

        set("prefIncomingShowTime", "OFF");
        // With prefIncomingShowTime OFF the parenthesised time is dropped, so the notice for a new
        // number is the place name alone.
        call(CALL_STATE_RINGING, "2015550000");
        assertEquals("Hackensack, Jersey City, NJ", notice());
    }

    @Test
    public void blockedCallsAreEndedOthersRingOnNothingWhenOff() throws Exception {
        CountingTelecom.ends = 0;
        Robolectric.setupService(ServiceStartUp.class);
        set("prefBlockCallsUpUntil", String.valueOf(System.currentTimeMillis() + 3600000));
        set("prefBlockedAreaCodeList", "310;");
        set("prefBlockedPhoneNumberList", "2125551234;");
        // Each number meets a different rule. The first is caught by the deadline, the second by
        // area code 310 and the third by the exact listed number. The deadline is set to 0 after
        // each call, so from the second call on only the lists can block.
        String[] blocked = {"4155550000", "3105550000", "2125551234"};
        for (int i = 0; i < blocked.length; i++) {
            call(CALL_STATE_RINGING, blocked[i]);
            assertEquals(i + 1, CountingTelecom.ends);
            assertEquals("Call Blocked from\n" + blocked[i], ShadowToast.getTextOfLatestToast());
            set("prefBlockCallsUpUntil", "0");
        }
        // An unlisted number, with the deadline cleared, rings through to a normal notice and ends
        // no call.
        call(CALL_STATE_RINGING, "2015550000");
        assertTrue(notice().startsWith("Hackensack, Jersey City, NJ ("));
        assertEquals(3, CountingTelecom.ends);

        set("prefAppEnalbed", "OFF");
        // With prefAppEnalbed OFF even the listed number is neither ended nor toasted.
        call(CALL_STATE_RINGING, "2125551234");
        assertEquals(3, CountingTelecom.ends);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void outgoingCallShowsLocationAndContactWhenOn() throws Exception {
        TestContacts.add(2, "Bob Jones", "2125551234");
        // Each kind of call has its own time zone and contact view settings.
        set("prefIncomingShowTime", "OFF");
        set("prefsContactNameViewType", "5");
        // The number is broadcast first and then the off-hook state follows, in the order a dial
        // produces them.
        Intent dial = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "12125551234");
        broadcast(dial);
        call(CALL_STATE_OFFHOOK, "");
        String text = notice();
        // Settings made for incoming calls leave the outgoing notice with its time and the
        // contact's name.
        assertTrue(text, text.startsWith("New York City/Manhattan, NY (") && text.endsWith(")\nBob Jones "));

        call(CALL_STATE_IDLE, "");
        set("prefOutGoingEnabled", "OFF");
        // With prefOutGoingEnabled OFF the same dial shows no notice.
        broadcast(dial);
        call(CALL_STATE_OFFHOOK, "");
        assertEquals("", notice());
    }

    @Test
    public void callsRecordWhereThePhoneWasWhenRecordingIsOn() throws Exception {
        set("prefRecordMyLocation", "ON");
        // The GPS fix is simulated before the service starts, so it is there when calls arrive.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.5);
        here.setLongitude(-74.25);
        shadowOf(app().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(here);
        Robolectric.setupService(ServiceStartUp.class);
        call(CALL_STATE_RINGING, "12125551234");
        broadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "13055550100"));
        call(CALL_STATE_OFFHOOK, "");
        notice();
        DBHelper db = new DBHelper(app());
        // Direction 1 is the incoming call and 2 the outgoing one, each stored without its leading
        // 1. Asking for the outgoing number with direction 1 finds nothing and returns "0;0".
        assertEquals("40.5;-74.25", db.GetMyLocationForCall("2125551234", System.currentTimeMillis(), 1));
        assertEquals("40.5;-74.25", db.GetMyLocationForCall("3055550100", System.currentTimeMillis(), 2));
        assertEquals("0;0", db.GetMyLocationForCall("3055550100", System.currentTimeMillis(), 1));
    }

    @Test
    public void withRecordingOnButNoLocationCallsAreStillBlockedAndNoticed() throws Exception {
        // Location recording is on, but no provider or fix is set, so blocking and notices must
        // work without any position.
        CountingTelecom.ends = 0;
        set("prefRecordMyLocation", "ON");
        set("prefBlockedPhoneNumberList", "2125551234;");
        Robolectric.setupService(ServiceStartUp.class);
        call(CALL_STATE_RINGING, "2125551234");
        assertEquals(1, CountingTelecom.ends);
        // Clears the block toast so that notice() reads only the outgoing call's notice.
        ShadowToast.reset();
        broadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "12015550000"));
        call(CALL_STATE_OFFHOOK, "");
        assertTrue(notice().startsWith("Hackensack, Jersey City, NJ ("));
    }

    @Test
    public void bootStartsServiceWhenEnabledStopsItWhenNot() {
        // With default settings, boot starts the service. With prefAppEnalbed OFF, boot stops it
        // and starts nothing.
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(ServiceStartUp.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        set("prefAppEnalbed", "OFF");
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(ServiceStartUp.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(app()).getNextStartedService());
    }
}
