/*
 * Lets the user mark contacts as blocked or allowed by tapping them in a list. onCreate loads the
 * saved blocked list through LoadAppSettings, queries the contacts with a non-empty number sorted
 * by name, and binds them with MyCursorAdapter. The adapter and the click handler share
 * msBlockedList, a string of cleaned numbers each ended by ";". The adapter picks each row's icon
 * from it, and each tap edits it and saves it back under "prefBlockedPhoneNumberList". CleanNumber
 * gives both sides the same number form.
 */
package com.Jalsatix;

import android.app.ListActivity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public class SelectFriends extends ListActivity {
    
    private MyCursorAdapter myAdapter;
    private Cursor myCursor;
    private String[] columns;
    private int[] viewIds;  
    
    /**
     * Reads and writes the stored settings; it is created in onCreate before the blocked list is
     * read.
     */
    LoadAppSettings tSet;

	 /** all blocked contacts */
    private String msBlockedList = "";
         
    /**
     * this is mostly boilerplate things that happen in onCreate.
     * a couple UI characteristics are being set here as well.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.block_by_contact);

        tSet = new LoadAppSettings(this);
        
        // The activity reports cancelled unless a result is set later.
        setResult(RESULT_CANCELED);               
        
        // fill the list view
        try {
        ContentResolver cr = this.getContentResolver();   
        Cursor cContacts = cr.query(ContactsContract.Contacts.CONTENT_URI,
                        null, null, null, null );
        if (cContacts != null) { cContacts.close(); }

        // Must be read before the adapter binds rows, since bindView checks each number against
        // it.
        msBlockedList = tSet.Get_PrefSetting("prefBlockedPhoneNumberList");
        
        // Rows whose number equals the empty string are left out; the rest come in ascending name
        // order.
        myCursor = getContentResolver().query(Contacts.People.CONTENT_URI,
	                            null, Contacts.People.NUMBER + " != " + "\"\"", null, Contacts.People.NAME+ " ASC");
        
        
        
        // The activity then manages the cursor's lifecycle along with its own.
        startManagingCursor(myCursor);
        
        columns = new String[] {Contacts.People.NAME,Contacts.People.NUMBER};
        
        viewIds = new int[] {R.id.contact_name, R.id.phone_numberDetail};
        
        // The name and number columns map to the row's name and number views; bindView fills the
        // rest.
        myAdapter = new MyCursorAdapter(this, R.layout.select_friends, myCursor, columns, viewIds);

        } 
        catch (Exception e)
        {
        	e.printStackTrace();
        }

        // If anything above throws, myAdapter stays null and the list gets no rows.
        setListAdapter(myAdapter);
        
        }

        
    
    
    /**
     * toggle blocked/allowed status for the contact you tapped
     */
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        
        // get the row selected

        Cursor myCursor = (Cursor) myAdapter.getItem(position);
        
        // Normalised with CleanNumber so it has the same form as the entries stored in the blocked list.
        String phoneNumber = this.CleanNumber(myCursor.getString(myCursor.getColumnIndex("number")));
        
        
        
        ImageView imageViewB = (ImageView)v.findViewById(R.id.is_blocked);

        Bitmap bMap;
        
        // The list holds numbers, each followed by ";", e.g. "3055550100;2125550199;". A tap
        // removes the number if it is a whole entry and appends it otherwise. The new list is
        // saved right away.
        if ((";" + msBlockedList).contains(";" + phoneNumber + ";"))
        {
        	bMap = BitmapFactory.decodeResource(getResources(), R.drawable.ok_icon);
        	// Trace with the list above and "3055550100": ";3055550100;2125550199;" becomes
        	// ";2125550199;", and substring(1) drops the added leading ";" to give "2125550199;".
        	msBlockedList = (";" + msBlockedList).replace(";" + phoneNumber + ";",";").substring(1);
        }
        else
        {
        	// Blocked rows show cancel_48 and allowed rows show ok_icon, the same pair bindView
        	// uses.
        	bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cancel_48);	// update image
        	msBlockedList = msBlockedList + phoneNumber + ";";
           
        }
        
        
        imageViewB.setImageBitmap(bMap);
	
        // The list is saved on every tap, so closing the screen loses no change.
        tSet.Set_PrefSetting("prefBlockedPhoneNumberList",msBlockedList);
        
    }
    
    /**
     * Drops one leading "1" and then every dash, e.g. "1-305-555-0100" becomes "-305-555-0100" and
     * then "3055550100". A null number throws.
     */
    public String CleanNumber(String PhoneNumber)
    {
	   String sReturn = PhoneNumber;
	   if (sReturn.startsWith("1"))
	   {
		   sReturn = sReturn.substring(1);
	   }
	   return (sReturn.replace("-", ""));			   
    }   
    
    
/**
 * Adds a contact photo, the cleaned number and a blocked icon to each row; as an inner class it
 * uses the outer CleanNumber, msBlockedList, resources and window manager.
 */
class MyCursorAdapter extends SimpleCursorAdapter {
	   
    private Context _context;
    private Cursor  _cursor;

    public MyCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to){
            super(context, layout, c, from, to);

            //Store a reference for future use.
            _cursor = c; 
            _context = context;
    }


    @Override
    public void  bindView(View view, Context context, Cursor cursor){
            
         try 
         {
        ImageView img = (ImageView) view.findViewById(R.id.contact_image);
    
        // The contact id comes from the stored _cursor, which is the same object as the cursor
        // argument as long as the adapter's cursor is not swapped.
        int iIdColumn = _cursor.getColumnIndex(Contacts.People._ID);
        Uri ContactUri = ContentUris.withAppendedId(Contacts.People.CONTENT_URI, _cursor.getLong(iIdColumn));
        
        // R.drawable.icon is used when the contact has no photo.
        Bitmap b = Contacts.People.loadContactPhoto(_context, ContactUri, R.drawable.icon, null);
        img.setImageBitmap(b);
        
        
        TextView tNumber = (TextView) view.findViewById(R.id.phone_numberDetail);
    
        String phoneNumber =  CleanNumber(cursor.getString(cursor.getColumnIndex("number")));
        tNumber.setText(phoneNumber);
 
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        

        
        
        
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.ok_icon);
        ImageView imageViewB = (ImageView) view.findViewById(R.id.is_blocked);

        // A 40 by 40 icon at x = screenWidth - 50, y = 20; on a 480-pixel screen that is x 430,
        // leaving 10 pixels at the right.
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(40, 40, screenWidth - 50, 20);     
        imageViewB.setLayoutParams(layoutParams);
        
        

        // show the blocked icon if the number is in the blocked list
        String[] sBlockedNumbers = msBlockedList.toString().split(";");
        
       // Matches whole entries after splitting on ";", the same rule the click toggle uses;
       // ok_icon stays if no entry matches.
       for (int i = 0; i < sBlockedNumbers.length; i++)
       {
    	   if (sBlockedNumbers[i].equals(phoneNumber))
        {
	        	bMap =  BitmapFactory.decodeResource(getResources(), R.drawable.cancel_48);
	        	break;
        }
       }
        
        
        imageViewB.setImageBitmap(bMap);
        
        
        
        }
 
        catch(Exception e)
        {
        	// A failure here skips the photo and icon work but still lets super.bindView run
        	// below.
        	e.printStackTrace();
        }

        
        // Fills the name and number views from the column mapping given in the constructor.
        super.bindView(view, context, cursor);             

    }
}

}
