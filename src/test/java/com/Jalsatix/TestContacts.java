/*
 * Backs contact lookups in tests with an in-memory SQLite database. add() puts rows into one data
 * table, and views over that table serve queries named by the URI's last path segment. The
 * exception is phone_lookup URIs, which match on the number. Inserts go to data whatever the URI,
 * and delete and update change nothing and return 0.
 */
package com.Jalsatix;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

/** A small contacts provider for tests: one data table, with views for the URIs the app asks. */
public class TestContacts extends ContentProvider {
    private SQLiteDatabase db;

    /** Registers the provider and adds one contact with one phone number. */
    static void add(int id, String name, String number) {
        // The keys are the data table's raw columns, and the phone mimetype is what lets the
        // phones and phone_lookup views include the row.
        ContentValues v = new ContentValues();
        v.put("contact_id", id);
        v.put("display_name", name);
        v.put("mimetype", Phone.CONTENT_ITEM_TYPE);
        v.put("data1", number);
        Robolectric.setupContentProvider(TestContacts.class, ContactsContract.AUTHORITY)
                .insert(ContactsContract.Data.CONTENT_URI, v);
    }

    @Override public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE data(contact_id INTEGER, display_name TEXT, mimetype TEXT,"
                + " data1 TEXT, data2 TEXT, data4 TEXT)");
        // has_phone_number is fixed at 1 for every contact, including contacts that have only
        // emails.
        db.execSQL("CREATE VIEW contacts AS SELECT DISTINCT contact_id AS _id, display_name,"
                + " 1 AS has_phone_number FROM data");
        db.execSQL("CREATE VIEW phones AS SELECT * FROM data WHERE mimetype = '" + Phone.CONTENT_ITEM_TYPE + "'");
        db.execSQL("CREATE VIEW emails AS SELECT * FROM data WHERE mimetype = 'vnd.android.cursor.item/email_v2'");
        db.execSQL("CREATE VIEW phone_lookup AS SELECT contact_id AS _id, display_name,"
                + " 1 AS has_phone_number, data1 AS number FROM phones");
        return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // The number is the URI's last segment, so .../phone_lookup/2125550100 selects number =
        // '2125550100'; the caller's selection and args are ignored.
        if (uri.getPathSegments().get(0).equals("phone_lookup")) {
            return db.query("phone_lookup", projection, "number = ?",
                    new String[] {uri.getLastPathSegment()}, null, null, sort);
        }
        // Phone.CONTENT_URI ends in phones, Email's in emails and Contacts' in contacts, so each
        // reads the view of that name; an unknown segment makes SQLite fail.
        return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, sort);
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
        db.insert("data", null, values);
        return uri;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
