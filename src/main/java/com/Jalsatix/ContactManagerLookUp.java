package com.Jalsatix;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Finds QuickReply's recipient in the contacts. The results are left in PersonName and
 * PhoneNumber.
 */
public class ContactManagerLookUp {
	private Context mContext;
	public String PersonName = "";
	public String PhoneNumber = "";

	public ContactManagerLookUp(Context cCon){
		mContext = cCon;
	}

	/**
	 * The contact's name and number, or the number asked for when no contact matches.
	 */
	public void GetContactByPhoneNumber(String sNumber){
		PhoneNumber = sNumber;
		Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(sNumber));
		Cursor cur = mContext.getContentResolver().query(contactUri, null, null, null, null);
		if (cur.moveToFirst()){
			PersonName = cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
			PhoneNumber = cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup.NUMBER));
		}
		cur.close();
	}

	/**
	 * The name and first phone number of the contact with that _ID.
	 */
	public void GetContactName(int iContactID){
		String[] sID = new String[]{String.valueOf(iContactID)};
		Cursor cur = mContext.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null,
				ContactsContract.Contacts._ID + " = ?", sID, null);
		if (cur.moveToFirst()){
			PersonName = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
		}
		cur.close();

		Cursor pCur = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", sID, null);
		if (pCur.moveToFirst()){
			PhoneNumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
		}
		pCur.close();
	}
}
