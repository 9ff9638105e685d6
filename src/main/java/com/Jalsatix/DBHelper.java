package com.Jalsatix;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * The local store of where the phone was during each call: one table, CallLogitem, written by the
 * call listeners and read by the call log.
 */
public class DBHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "CallLogData.db";
	private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS CallLogitem ("
			+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT, Direction INTEGER, "
			+ "PhoneCallLogID INTEGER, Latitude TEXT, Longitude TEXT, DateTimeStamp INTEGER, "
			+ "SentToServer INTEGER)";
	private Object[] mInsert;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Opens the database and makes sure the table is there. Returns 1 when it is.
	 */
	public int createDataBase() throws IOException {
		getWritableDatabase().execSQL(CREATE_TABLE);
		return 1;
	}

	/**
	 * Drops and recreates the table, so every stored location is gone.
	 */
	public void CreateTables() {
		SQLiteDatabase db = getWritableDatabase();
		db.execSQL("DROP TABLE IF EXISTS CallLogitem");
		db.execSQL(CREATE_TABLE);
	}

	/**
	 * Stages one row; InsertPhoneRecord writes it.
	 */
	public void CreateInsert(String PhoneNumber, int Direction, int PhoneCallLogID, String Latitude,
			String Longitude, String DateTimeStamp, int SentToServer) {
		mInsert = new Object[] { PhoneNumber, Direction, PhoneCallLogID, Latitude, Longitude,
				DateTimeStamp, SentToServer };
	}

	public void InsertPhoneRecord() {
		getWritableDatabase().execSQL("INSERT INTO CallLogitem (PhoneNumber, Direction, PhoneCallLogID, Latitude, "
				+ "Longitude, DateTimeStamp, SentToServer) VALUES (?,?,?,?,?,?,?)", mInsert);
	}

	/**
	 * Runs the query as given. Null when it fails.
	 */
	public Cursor GetRecords(String sql) {
		try {
			return getReadableDatabase().rawQuery(sql, null);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * "Latitude;Longitude" stored for the number nearest to callDate within a minute, else "0;0".
	 * Direction 0 means any direction.
	 */
	public String GetMyLocationForCall(String sNumber, long callDate, int iDirection) {
		String sReturn = "0;0";
		Cursor c = null;
		try {
			c = getReadableDatabase().rawQuery("SELECT PhoneNumber, Latitude, Longitude, Direction FROM CallLogitem "
					+ "WHERE DateTimeStamp BETWEEN ? AND ? ORDER BY ABS(DateTimeStamp - ?)",
					new String[] { String.valueOf(callDate - 60000), String.valueOf(callDate + 60000),
							String.valueOf(callDate) });
			while (c.moveToNext()) {
				if (Digits(c.getString(0)).equals(Digits(sNumber))
						&& (iDirection == 0 || c.getInt(3) == iDirection)) {
					sReturn = c.getString(1) + ";" + c.getString(2);
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return sReturn;
	}

	/**
	 * The digits of a number, with one leading "1" dropped.
	 */
	private String Digits(String sNumber) {
		String sReturn = sNumber == null ? "" : sNumber.replaceAll("[^0-9]", "");
		return sReturn.startsWith("1") ? sReturn.substring(1) : sReturn;
	}
}
