/*
 * Reads every row of the CallLogitem table through DBHelper, flattens each row into one text line
 * of id, number, direction, call-log id, coordinates, timestamp and sent flag, and shows it below
 * the stored prefFriendAllowList value in one TextView. Any exception during setup is printed, and
 * the screen stays as far as it got.
 */
package com.Jalsatix;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

public class DBCallLog extends Activity {
    private TextView output;
    /**
     * Built when the field is initialized, with this activity passed in, before onCreate runs.
     */
    LoadAppSettings tSet =new LoadAppSettings(this);
	 
 
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		try { 
			super.onCreate(savedInstanceState);
			setContentView(R.layout.list_view_db);	 
			
	 	
			// out_text must exist in list_view_db, or output is null and the later setText throws
			// into the catch.
			output = (TextView)findViewById(R.id.out_text);

			 
			String sGetAll ="Select _id,PhoneNumber,Direction,PhoneCallLogID,Latitude,Longitude,"+
	        		"DateTimeStamp, SentToServer from CallLogitem";

			DBHelper  tData = new DBHelper(this);
			String output_string = "Names:\n"; 
			// GetRecords may give null, so the loop and the close both check for it.
			Cursor c = tData.GetRecords(sGetAll);
			
			// On an empty table moveToFirst is false and output_string stays as the bare "Names:"
			// header.
			if (c != null && c.moveToFirst()) {
	            do {
	                String id = c.getString(c.getColumnIndex("_id"));
	                String number = c.getString(c.getColumnIndex("PhoneNumber"));
	                String Direction = c.getString(c.getColumnIndex("Direction"));
	                String PhoneCallLogID = c.getString(c.getColumnIndex("PhoneCallLogID"));
	                String Latitude = c.getString(c.getColumnIndex("Latitude"));
	                String Longitude = c.getString(c.getColumnIndex("Longitude"));
	                String DateTimeStamp = c.getString(c.getColumnIndex("DateTimeStamp"));	
	                String SentToServer = c.getString(c.getColumnIndex("SentToServer"));	
	                // Each row adds one line joined by "- " plus a dashed separator line; a null
	                // column appears as the text "null".
	                output_string = output_string + "ID:"+id + "- " + number + "- " + Direction
	                				+ "- "+PhoneCallLogID + "- " +Latitude + "- " +Longitude
	                				+ "- "+DateTimeStamp + "- " +SentToServer + "\n "
	                				+ "----------- \n"; 
	                
	                
	            } while (c.moveToNext());
	        }
			// The cursor is released before the view is filled.
			if (c != null) { c.close(); }
			
			output.setText(tSet.Get_PrefSetting("prefFriendAllowList")+ "\n ----- \n"+ output_string);


			    	    
		}
     	catch (Exception e) { 
 			e.printStackTrace();
		}
	}
	 
}
