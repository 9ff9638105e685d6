/*
 * Builds a short text about the contact that owns a phone number, for the call notices.
 * GetDetailContactInformation looks the number up through the contacts phone lookup. For each
 * match that has a phone number, it runs separate queries for phone numbers, emails, the first
 * note, postal addresses, the first IM entry and the first organization. It then appends some of
 * these fields, chosen by a view-type setting read through LoadAppSettings. Any exception is
 * printed, and whatever text was built up to that point is returned.
 */
package com.Jalsatix;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The caller's contact details for the incoming and outgoing call notices.
 */
public class ContactDetails {
  /**
   * Used only to reach the content resolver and the app settings; the constructor sets it once.
   */
  private Context mContext;

  public ContactDetails(Context cCon){
	  mContext = cCon;
  }

  /**
	  * Get all the details about the number (all but picture)
	  * @param PhoneNumber Phone number to look in contacts for.
	  * @param bIncoming true for an incoming call, false for an outgoing one; each has its own view type setting.
	  * @return String with all details, "" when no contact matches
  */

  public String GetDetailContactInformation(String PhoneNumber, boolean bIncoming) {
	  // The builder gathers text for every matching contact and is returned even after an
	  // exception, so a partial result can come back.
	  StringBuilder sb = new StringBuilder();
	  try{
	  String id;
	  String name;
	  // Uri.encode escapes characters such as "+" or spaces, so the whole number stays one path
	  // segment of the filter URI.
	  Uri contactUri = Uri.withAppendedPath(android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(PhoneNumber));
     	
	  ContentResolver cr = mContext.getContentResolver();
	  Cursor cur = cr.query(contactUri, null, null, null, null);
	
	  // When the count is zero the loop is skipped and "" is returned.
	  if (cur.getCount() > 0) {
	    while (cur.moveToNext()) {
	        String sPhone = "";
	        // The id read from the lookup row ties every later query to this contact.
	        id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
			name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
		
	      // HAS_PHONE_NUMBER is read as text and parsed. A contact whose value is 0 adds nothing
	      // to the result, because everything below, the description included, sits inside this
	      // branch.
	      if (Integer.parseInt(cur.getString(cur.getColumnIndex(
	            ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
	            Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, 
	        			       null, 
	        			       ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", 
	        			       new String[]{id}, null);
	        
	        // Numbers are joined with a trailing ";" after each one, for example
	        // "5551234;5555678;".
	        while (pCur.moveToNext()){
	          sPhone = sPhone 
	          + pCur.getString(pCur.getColumnIndex(
	            ContactsContract.CommonDataKinds.Phone.NUMBER)) + ";";
	        }
	        pCur.close();
	    
	        String email = "";
	   	    String emailType = "";
	   	    
	        // Emails and their types are joined like the numbers, each followed by ";". The type
	        // column holds the provider's numeric type code, read here as text.
	        Cursor emailCur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, 
	            null,
	            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);
	        while (emailCur.moveToNext()) {
	        email = email + emailCur.getString(emailCur.getColumnIndex(
	        		ContactsContract.CommonDataKinds.Email.DATA)) + ";";
	        
	        emailType = emailType + emailCur.getString(emailCur.getColumnIndex(
	        		ContactsContract.CommonDataKinds.Email.TYPE)) + ";";
	        }
	        emailCur.close();
	    
	        String note = "";
	 
	        // Note
	        String noteWhere = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
	        String[] noteWhereParams = new String[]{id, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE};
	        Cursor noteCur = cr.query(ContactsContract.Data.CONTENT_URI, null, noteWhere, noteWhereParams, null);
	        // Only the first note row is used, and later ones are ignored.
	        if (noteCur.moveToFirst()) {
	        	note = noteCur.getString(noteCur.getColumnIndex(ContactsContract.CommonDataKinds.Note.NOTE));
	        }
	        noteCur.close();
 
	      // Address
	       
	       String POBOX = "";
	       String STREET = "";
	       String CITY = "";
	       String STATE = "";
	       String POSTALCODE ="";
	       String COUNTRY="";
	       String TYPE="";
	       
	       String addrWhere = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
	       String[] addrWhereParams = new String[]{id, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE};
	       Cursor addrCur = cr.query(ContactsContract.Data.CONTENT_URI, null, addrWhere, addrWhereParams, null);
	       // Values from several postal addresses are concatenated with no separator.
	       while(addrCur.moveToNext()) {
	    	   // Concatenating a null column adds the text "null", so a contact with an address
	    	   // but no PO box still gets "null" in POBOX.
	    	   POBOX = POBOX + addrCur.getString(addrCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POBOX));
	    	   STREET = STREET + addrCur.getString(addrCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
	    	   CITY = CITY + addrCur.getString(addrCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY));
	    	   STATE = STATE + addrCur.getString(addrCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION));
	    	   POSTALCODE = POSTALCODE + addrCur.getString(addrCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE));
	    	   COUNTRY = COUNTRY + addrCur.getString(addrCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY));
	    	   TYPE = TYPE + addrCur.getString(addrCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE));
	    
	       }
	       addrCur.close();
 
	       // IM
	       String imName = "";
	       String imType = "";
	       String imWhere = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
	       String[] imWhereParams = new String[]{id, ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE};
	       Cursor imCur = cr.query(ContactsContract.Data.CONTENT_URI, null, imWhere, imWhereParams, null);
	       // Only the first IM row is read, as with the note and the organization.
	       if (imCur.moveToFirst()) {
	    	 imName = imCur.getString(imCur.getColumnIndex(ContactsContract.CommonDataKinds.Im.DATA));
	    	 imType = imCur.getString(imCur.getColumnIndex(ContactsContract.CommonDataKinds.Im.TYPE));
	       }
	       imCur.close();
	       
	       // Organizations
	       String orgName = "";
	       String orgTitle = "";
	       String orgWhere = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
	       String[] orgWhereParams = new String[]{id, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};
	       Cursor orgCur = cr.query(ContactsContract.Data.CONTENT_URI, null, orgWhere, orgWhereParams, null);
	       if (orgCur.moveToFirst()) {
	    	   orgName = orgCur.getString(orgCur.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY));
	    	   orgTitle = orgCur.getString(orgCur.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE));
	       }
 	       orgCur.close();
	        
	       // Incoming and outgoing calls read different settings, so each direction can show its
	       // own choice of fields.
	       String sViewType = new LoadAppSettings(mContext).Get_PrefSetting(bIncoming ? "prefsContactNameViewType" : "prefsContactNameViewTypeOutGoing");
	 
	       // Description
	       if (sViewType.equals("1")) {sb.append("\n"+name + " ");sb.append(orgName+" ");sb.append(note + " ");}
	       // Type "2" puts the title before the name and the company on its own line. For example,
	       // title "CEO", name "Ann", company "Riverside" and an empty note give "\nCEO Ann
	       // \nRiverside  ".
	       if (sViewType.equals("2")) {sb.append("\n"+orgTitle + " ");sb.append(name+" ");sb.append("\n"+orgName+" ");sb.append(note + " ");}
	       if (sViewType.equals("3")) {sb.append("\n"+name + " ");sb.append(orgName+" ");sb.append(imName + " ");}
	       if (sViewType.equals("4")) {sb.append("\n"+name + " ");sb.append(imName + " ");}
	       // Type "5" finds the contact but leaves its text empty.
	       if (sViewType.equals("5")) {sb.append("");}
	       // Any value other than "1" to "6" also appends nothing.
	       if (sViewType.equals("6")) {sb.append("\n"+name + " ");}
	       
	    }
	  }
	} // end - if (cur.getCount() > 0)
	  }catch(Exception e){
		  // Failures such as a null cursor or a missing column are only printed, and the method
		  // still returns normally.
		  e.printStackTrace();
	  }
	                        
	// When several contacts match, their descriptions follow one another in the same string.
	return sb.toString(); 
  } // end - GetDetailContactInformation method
}
