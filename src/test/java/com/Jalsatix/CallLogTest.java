/*
 * Exercises the call log screens from start to finish against an in-memory copy of the system call
 * log. The nested provider is registered under the call_log authority, so the rows inserted by
 * call() are what CallLogReview lists and what CallLogDetail shows or deletes. Helpers render an
 * adapter row to text, read its map dot, list the remaining ids and walk from a tapped row to its
 * detail. AsyncTask work runs inline, and the main looper is idled after clicks so that dialog
 * answers and reloads finish before the assertions run.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class CallLogTest {
    /** The phone's call log (content://call_log/calls): an in-memory table the queries and deletes pass through to. */
    public static class Calls extends ContentProvider {
        /**
         * Created empty in onCreate, and setUp registers a new provider for each test, so every
         * test starts with no calls and ids counting from 1 in insert order.
         */
        SQLiteDatabase db;
        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // call() never sets numbertype, so it stays null in every row.
            db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, date INTEGER, name TEXT, "
                    + "numbertype INTEGER, type INTEGER, duration INTEGER)");
            return true;
        }
        @Override public Cursor query(Uri u, String[] c, String s, String[] a, String o) {
            // Ignores the Uri and passes projection, selection, arguments and sort order straight
            // to SQLite, so any path under the authority reads the same table.
            return db.query("calls", c, s, a, null, null, o);
        }
        /**
         * Returns the Uri it was given rather than a row Uri; call() ignores the result anyway.
         */
        @Override public Uri insert(Uri u, ContentValues v) { db.insert("calls", null, v); return u; }
        @Override public int delete(Uri u, String s, String[] a) { return db.delete("calls", s, a); }
        /**
         * Updates change nothing and report 0 rows.
         */
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri u) { return null; }
    }

    /**
     * An instance field, so each test takes its own current time, and call dates are offsets from
     * it, for example NOW - 3 * 86400000L for three days ago.
     */
    final long NOW = System.currentTimeMillis();
    /**
     * One number reused for matching calls and for checking the dial, reply, contact, block and
     * share intents.
     */
    static final String ANN = "+14844125555";

    @Before
    public void setUp() {
        // Makes AsyncTask work run on the calling thread, so loading finishes inside setupActivity
        // and inside item clicks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.setupContentProvider(Calls.class, "call_log");
    }

    /**
     * Inserts one call row through the content resolver. type takes CallLog.Calls constants and
     * date is in epoch milliseconds.
     */
    private static void call(String number, String name, int type, long date, int seconds) {
        ContentValues v = new ContentValues();
        v.put("number", number);
        v.put("name", name);
        v.put("type", type);
        v.put("date", date);
        v.put("duration", seconds);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, v);
    }

    private static String text(View row, int id) { return ((TextView) row.findViewById(id)).getText().toString(); }

    /**
     * Renders the row through the adapter directly, so rows off screen can be checked too. Five
     * fields are joined with "|" so one comparison covers them all.
     */
    private static String shows(CallLogReview a, int position) {
        View r = a.getListView().getAdapter().getView(position, null, a.getListView());
        return text(r, R.id.CallerName) + "|" + text(r, R.id.PhoneNumber) + "|" + text(r, R.id.LocationCallDirection)
                + "|" + text(r, R.id.Duration) + "|" + text(r, R.id.NumCalls);
    }

    /**
     * Returns the drawable resource id that the row's map-dot bitmap was decoded from, so it can
     * be compared with R.drawable ids.
     */
    private static int dot(CallLogReview a, int position) {
        View r = a.getListView().getAdapter().getView(position, null, a.getListView());
        return shadowOf(((BitmapDrawable) ((ImageView) r.findViewById(R.id.have_map)).getDrawable()).getBitmap())
                .getCreatedFromResId();
    }

    /**
     * Lists the remaining row ids in ascending order, such as "1;2;3;", showing exactly which
     * calls a delete removed.
     */
    private static String ids() {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://call_log/calls"), new String[] {"_id"}, null, null, "_id");
        String s = "";
        while (c.moveToNext()) s += c.getInt(0) + ";";
        return s;
    }

    /** Opens the log, taps its newest call and opens the detail that tap starts. */
    private static CallLogDetail newestDetail() {
        CallLogReview log = Robolectric.setupActivity(CallLogReview.class);
        log.getListView().performItemClick(null, 0, 0);
        Intent i = shadowOf(log).getNextStartedActivity();
        assertEquals(CallLogDetail.class.getName(), i.getComponent().getClassName());
        // Building the detail with the captured intent passes it the tapped call's extras, as a
        // real start would.
        return Robolectric.buildActivity(CallLogDetail.class, i).setup().get();
    }

    private static void click(CallLogDetail d, int id, int answer) {
        d.findViewById(id).performClick();
        if (answer != 0) Dialogs.answer(answer);
        // Idling after the answer lets posted work, such as the delete and setting its result,
        // finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logShowsARowPerCallNewestFirstAndPagesOnBy25() {
        // 27 calls in all: the oldest missed one, 25 from one number three days ago, and the
        // newest outgoing one 90.5 minutes ago.
        call("+12155550100", "Bo", CallLog.Calls.MISSED_TYPE, NOW - 5 * 86400000L, 0);
        for (int i = 0; i < 25; i++) call("+12125550199", null, CallLog.Calls.INCOMING_TYPE, NOW - 3 * 86400000L, 30);
        call(ANN, "Ann", CallLog.Calls.OUTGOING_TYPE, NOW - 90 * 60000L - 30000, 150);
        CallLogReview a = Robolectric.setupActivity(CallLogReview.class);
        // Only whole minutes are shown, so 150 seconds reads "2 minute call"; the age 1 h 30 min
        // 30 s reads "1 hrs 30 min ago".
        assertEquals("Ann|" + ANN + "|Outgoing Call to Philadelphia, PA|2 minute call (1 hrs 30 min ago)|1 calls for this number",
                shows(a, 0));
        // Each call from the repeated number gets its own row, and every such row carries that
        // number's total of 25.
        assertEquals("Unknown Name|+12125550199|Incoming Call from New York City/Manhattan, NY|30 second call (3 days ago)"
                + "|25 calls for this number", shows(a, 1));
        // A page holds 25 calls plus a closing "View Next 25" row, which gives 26 adapter items
        // while more calls remain.
        assertEquals(26, a.getListView().getAdapter().getCount());
        assertEquals("View Next 25", text(a.getListView().getAdapter().getView(25, null, a.getListView()), R.id.CallerName));

        // Tapping that row loads the next page in place of the first. The last call from the
        // repeated number is at position 0 and the oldest missed call is at position 1.
        a.getListView().performItemClick(null, 25, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bo|+12155550100|Missed Call from Philadelphia, PA|Missed call (5 days ago)|1 calls for this number",
                shows(a, 1));
    }

    @Test
    public void callLinkDialsAndTextLinkOpensQuickReply() {
        // prefDefaultTXTMessageApp is set to "1" before the screen opens, and with that value the
        // text link starts QuickReply.
        new LoadAppSettings(RuntimeEnvironment.getApplication()).Set_PrefSetting("prefDefaultTXTMessageApp", "1");
        call(ANN, "Ann", CallLog.Calls.INCOMING_TYPE, NOW, 60);
        CallLogReview a = Robolectric.setupActivity(CallLogReview.class);
        // getChildAt(0) is the row that was laid out, which carries the click listeners the
        // adapter attached.
        View row = a.getListView().getChildAt(0);
        row.findViewById(R.id.Link_call_phone).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + ANN, dial.getDataString());
        row.findViewById(R.id.txt_call_phone).performClick();
        Intent reply = shadowOf(a).getNextStartedActivity();
        assertEquals(QuickReply.class.getName(), reply.getComponent().getClassName());
        assertEquals(ANN, reply.getStringExtra("PhoneNumber"));
    }

    @Test
    public void callWithAStoredPositionShowsAGreenDotOthersOrange() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        // The stored record's number has no "+1" and its time is 2 seconds after the call's, yet
        // it still matches that call. The other call has no record and gets the orange dot.
        db.CreateInsert("4844125555", 1, 0, "40.1", "-75.2", String.valueOf(NOW - 600000 + 2000), 0);
        db.InsertPhoneRecord();
        call(ANN, "Ann", CallLog.Calls.INCOMING_TYPE, NOW - 600000, 60);
        call("+12125550199", "Bo", CallLog.Calls.INCOMING_TYPE, NOW - 600000, 60);
        CallLogReview a = Robolectric.setupActivity(CallLogReview.class);
        assertEquals(R.drawable.orange_dot, dot(a, 0));
        assertEquals(R.drawable.green_dot, dot(a, 1));
    }

    @Test
    public void tapOpensTheCallsDetailWithItsMapCentredOnTheCall() {
        call(ANN, "Ann", CallLog.Calls.INCOMING_TYPE, NOW, 60);
        CallLogDetail d = newestDetail();
        // The header is a line break followed by the name and number, separated by a space.
        assertEquals("\nAnn " + ANN, text(d.getWindow().getDecorView(), R.id.lblRow1));
        MapView map = (MapView) d.findViewById(R.id.mapviewDetail);
        GeoPoint p = map.getMapCenter();
        // No position was stored for this call, yet the map is still centred on a point for it,
        // checked in E6 units (degrees times a million) to within 5.
        assertEquals(40601697, p.getLatitudeE6(), 5);
        assertEquals(-75477328, p.getLongitudeE6(), 5);
        assertEquals(16, map.getZoomLevel());
        // assertSame proves that the first item of the first overlay holds the very GeoPoint used
        // as the map centre, not an equal copy.
        assertSame(p, ((LocationMapOverLay) map.getOverlays().get(0)).getItem(0).getPoint());
    }

    @Test
    public void detailDeletesTheCallOrAllCallsOfItsNumber() {
        // Three calls get ids 1, 2 and 3 in insert order, and the newest, id 3, is the one opened.
        call("+12125550199", "Bo", CallLog.Calls.INCOMING_TYPE, NOW - 3000, 60);
        call(ANN, "Ann", CallLog.Calls.INCOMING_TYPE, NOW - 2000, 60);
        call(ANN, "Ann", CallLog.Calls.INCOMING_TYPE, NOW - 1000, 60);
        CallLogDetail d = newestDetail();
        // No must keep every row and leave result code 0. Yes then removes only id 3 and sets
        // result 1, the value the log screen later receives.
        click(d, R.id.deleteCallLog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("1;2;3;", ids());
        assertEquals(0, shadowOf(d).getResultCode());
        click(d, R.id.deleteCallLog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("1;2;", ids());
        assertEquals(1, shadowOf(d).getResultCode());
        // Deleting by phone then removes the other call from the same number, id 2, and leaves id
        // 1 from the other number.
        click(d, R.id.deleteCallLogByPhone, AlertDialog.BUTTON_POSITIVE);
        assertEquals("1;", ids());
    }

    @Test
    public void afterADeleteTheLogReloadsFromItsNewestCall() {
        call("+12125550199", "Bo", CallLog.Calls.INCOMING_TYPE, NOW - 2000, 60);
        call(ANN, "Ann", CallLog.Calls.INCOMING_TYPE, NOW - 1000, 60);
        CallLogReview log = Robolectric.setupActivity(CallLogReview.class);
        log.getListView().performItemClick(null, 0, 0);
        Intent i = shadowOf(log).getNextStartedActivity();
        CallLogDetail d = Robolectric.buildActivity(CallLogDetail.class, i).setup().get();
        click(d, R.id.deleteCallLog, AlertDialog.BUTTON_POSITIVE);
        // receiveResult hands the detail's result code back to the log, as the platform would when
        // the detail finishes. The log then reloads, and its top row is the older call that
        // remains.
        shadowOf(log).receiveResult(i, shadowOf(d).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bo", ((CallLogItem) log.getListView().getAdapter().getItem(0)).getCallerName());
    }

    @Test
    public void privateNumberHasItsOwnCountAndNoLocationLeftFromTheCallBefore() {
        // A GPS fix is provided so the phone's own position is known, yet the private caller's row
        // must still show no distance.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.5);
        here.setLongitude(-74.25);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        call("-1", null, CallLog.Calls.INCOMING_TYPE, NOW - 2000, 60);
        call("+12065550150", "Sea", CallLog.Calls.INCOMING_TYPE, NOW - 1000, 60);
        CallLogReview a = Robolectric.setupActivity(CallLogReview.class);
        // Rows are newest first, so the "-1" caller is at position 1, after the located call. It
        // must show its own count of 1 and no location carried over from the row before it.
        View r = a.getListView().getAdapter().getView(1, null, a.getListView());
        assertEquals("Unknown Number|1 calls for this number|Unable to determine location / distance",
                text(r, R.id.PhoneNumber) + "|" + text(r, R.id.NumCalls) + "|" + text(r, R.id.MyLocation));
    }

    @Test
    public void detailAddsTheNumberToContactsAndToTheBlockList() {
        call(ANN, "Ann", CallLog.Calls.INCOMING_TYPE, NOW, 60);
        CallLogDetail d = newestDetail();
        // An answer of 0 means there is no dialog: the contact button starts its insert intent
        // directly.
        click(d, R.id.contact, 0);
        Intent add = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, add.getData());
        assertEquals(ANN, add.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("Ann", add.getStringExtra(ContactsContract.Intents.Insert.NAME));
        // The number is blocked as the log holds it, with its "+", and a ";" is appended.
        click(d, R.id.btnBlockThisNumber, AlertDialog.BUTTON_POSITIVE);
        assertEquals(ANN + ";", PreferenceManager.getDefaultSharedPreferences(d).getString("prefBlockedPhoneNumberList", null));
    }

    @Test
    public void shareSendsTheCallWithAShortLinkToItsPoint() {
        // WebServiceStandIn is started and reset so the short link in the shared text can be
        // resolved back through WebServiceStandIn.shortLink.
        WebServiceStandIn.ensureStarted();
        WebServiceStandIn.reset();
        call(ANN, "Ann", CallLog.Calls.INCOMING_TYPE, NOW, 60);
        CallLogDetail d = newestDetail();
        click(d, R.id.share, 0);
        Intent chooser = shadowOf(d).getNextStartedActivity();
        // The started intent is a chooser, and the send intent travels inside it as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Call Info for " + ANN, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // In the body, the first line is the number, the second is the short link and the eighth
        // holds the coordinates.
        String[] lines = send.getStringExtra(Intent.EXTRA_TEXT).split("\n");
        assertEquals(ANN, lines[0]);
        assertEquals("Lat: 40.601697 Lon: -75.477328", lines[7]);
        // Resolving the short link must give the same latitude and longitude as the plain text
        // line.
        Map<String, String> point = WebServiceStandIn.shortLink(lines[1]);
        assertEquals("40.601697", point.get("LAT"));
        assertEquals("-75.477328", point.get("LON"));
    }
}
