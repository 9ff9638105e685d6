/*
 * Activity that shows and manages call-blocking settings: its buttons open sub-screens for
 * blocking by area code, contact or time, reset all blocking, or show directions. All block state
 * is kept as preferences read and written through one LoadAppSettings instance. Lists are stored
 * as semicolon-separated strings, and the time limit as epoch milliseconds with "0" meaning no
 * limit. The status label is rebuilt from these preferences on creation, after any launched screen
 * returns and after each confirm dialog choice. The options menu opens screens for adding and
 * editing numbers manually.
 */
package com.Jalsatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

public class BlockedCalls extends Activity 
{
	/**
	 * Shared by every method that reads or writes block preferences. It is created during
	 * construction, with this activity passed in.
	 */
	private LoadAppSettings tSet = new LoadAppSettings(this);
	public void onCreate(Bundle savedInstanceState) 
	  {
	    // Any exception during setup is printed and swallowed, so a failed view lookup leaves the
	    // screen partly wired instead of crashing the activity.
	    try
	    {
		    super.onCreate(savedInstanceState);
		    // The layout must be set before AttachButtons and ShowCurrentBlockStatus, because both
		    // look up views by id in it.
		    setContentView(R.layout.blocked_calls);
		    tSet.Get_PrefSetting("prefAppEnalbed");
		    AttachButtons();	
		    ShowCurrentBlockStatus();
	    }
	    catch (Exception e) 
	    {
	    	e.printStackTrace();
	    }
	   }
	
	/**
	 * Wires the five buttons of the layout. Three start sub-screens with startActivityForResult so
	 * that onActivityResult refreshes the status when they close, one asks before resetting, and
	 * one shows the directions dialog. Each click handler catches its own exceptions.
	 */
	public void AttachButtons()
	{
		Button btnBlockByAreaCode = (Button) findViewById(R.id.btnBlockByAreaCode);
	    btnBlockByAreaCode.setOnClickListener(new View.OnClickListener() 
	    {
	         public void onClick(View v) 
	         {
	         	try 
	         	{
		           	 Intent myIntent = new Intent(BlockedCalls.this, BlockByAreaCode.class);
		             // Request code 0 is shared by every launched screen; onActivityResult does
		             // not tell them apart.
		             startActivityForResult(myIntent, 0);  
				} 
	         	catch (Exception e) 
				{
					e.printStackTrace();
				}
	         }
	    });
	    
	    Button btnBlockByContact = (Button) findViewById(R.id.btnBlockByContact);
	    btnBlockByContact.setOnClickListener(new View.OnClickListener() 
	    {
	         public void onClick(View v) 
	         {
	         	try 
	         	{
		           	 Intent myIntent = new Intent(BlockedCalls.this, SelectFriends.class);
		             startActivityForResult(myIntent, 0);  
				} 
	         	catch (Exception e) 
				{
					e.printStackTrace();
				}
	         }
	    });
	    
	    Button btnBlockByTime = (Button) findViewById(R.id.btnBlockByTime);
	    btnBlockByTime.setOnClickListener(new View.OnClickListener() 
	    {
	         public void onClick(View v) 
	         {
	         	try 
	         	{
		           	 Intent myIntent = new Intent(BlockedCalls.this, BlockByTime.class);
		             startActivityForResult(myIntent, 0);  
				} 
	         	catch (Exception e) 
				{
					e.printStackTrace();
				}
	         }
	    });
	    
	    Button btnStopBlocking = (Button) findViewById(R.id.btnStopAllBlocking);
	    btnStopBlocking.setOnClickListener(new View.OnClickListener() 
	    {
	         public void onClick(View v) 
	         {
	         	try 
	         	{
	         		// Nothing is cleared here; StopAllBlocking only opens a confirmation dialog,
	         		// and the reset happens in its Yes handler.
	         		StopAllBlocking();
				} 
	         	catch (Exception e) 
				{
					e.printStackTrace();
				}
	         }
	    });
	    
	    Button btnHowToUse = (Button) findViewById(R.id.btnHowToUse);
	    btnHowToUse.setOnClickListener(new View.OnClickListener() 
	    {
	         public void onClick(View v) 
	         {
	         	try 
	         	{
		           	 ShowLongMessage(HowToUse());			             
				} 
	         	catch (Exception e) 
				{
					e.printStackTrace();
				}
	         }
	    });
	}
	
	/**
	 * Builds the fixed directions text by string concatenation; no settings are read, so the text
	 * is the same every time.
	 */
	private String HowToUse()  
	{
		String sMessage = "";
		sMessage += "How to use call blocking:\n";
		
		
		sMessage += "Call blocking is a powerful feature for the phone.  Please read the directions and recommendation to configure your phone the way you want.\n\n";
		sMessage += "When you block calls you have two options:  Hangup on or send to voicemail.  The call will still be listed in your call long so you can review later.  You can use the enhanced call log to delete the call.\n\n";
		sMessage += "Blocking Options:\n\n";
		sMessage += "-----------------\n";
		sMessage += "Block By Time\n";
		sMessage += "-----------------\n";
		sMessage += "Incoming calls are hung up on or sent to voice mail up until a certain time.  Block for 30 minutes, 60 minutes, etc.  Great for meetings when you want to stop your phone from ringing for a set amount of time.\n\n";
		sMessage += "-----------------\n";
		sMessage += "Block by Area Code\n";
		sMessage += "-----------------\n";
		sMessage += "Incoming calls are blocked by area code.  You can select multiple area codes to block.\n\n";
		sMessage += "-----------------\n";
		sMessage += "Block by Contact\n";
		sMessage += "-----------------\n";
		sMessage += "You can select contacts to block.\n\n";
		sMessage += "-----------------\n";
		sMessage += "Stop Blocking Everything\n";
		sMessage += "-----------------\n";
		sMessage += "If you wish to turn of all blocking features, tap this option.\n\n";
		
		sMessage += "Please ensure that you understand the settings and how they work.  If you have any questions, please email help@support.example.\n\n";
		sMessage += "If Call blocking does not work on you phone, please email us with the type of phone you have so we can make a an update.  There are many different versions of Android and phones that the app has to work with.";
		return sMessage; 
	}
	
	/**
	 * The dialog cannot be cancelled with the back key, so Ok is the only way out. The positive
	 * button dismisses the dialog on its own, which is why its listener is empty.
	 */
	public void ShowLongMessage(String Message) 
	{
		//message box showing the text to the user
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage(Message)
		       .setCancelable(false)
		       .setPositiveButton("Ok", new DialogInterface.OnClickListener() 
		       {
		           public void onClick(DialogInterface dialog, int id) 
		           {
		        	//do nothing	
		           }
		       });
		AlertDialog alert = alt_bld.create();
		alert.setTitle("Directions");
		alert.setIcon(R.drawable.icon);
		alert.show();
	}	
	
	public void OnlyAllowContacts()  
	{			
		//message box for user to confirm
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("Are you sure you want to only allow people in your contact list to call you?")
		       .setCancelable(false)
		       .setNegativeButton("No", new DialogInterface.OnClickListener() 
		       {
		           public void onClick(DialogInterface dialog, int id) 
		           {
		              //cancel
		        	  ShowMessage("Only allow contacts option was cancelled");
		        	  ShowCurrentBlockStatus();
		           }
		       })
		       .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
		       {
		           public void onClick(DialogInterface dialog, int id) 
		           {
		        	  // Turns on contacts-only mode and clears the area code list, but leaves the
		        	  // blocked phone number list as it is. That is why the message says
		        	  // individually blocked contacts stay blocked.
		        	  tSet.Set_PrefSetting("prefOnlyAllowContacts", "1");
		        	  tSet.Set_PrefSetting("prefBlockedAreaCodeList", "");
		        	  	 
		        	  ShowMessage("All calls are blocked except for your contacts.  Indidivual blocked contacts are still blocked");
		        	  ShowCurrentBlockStatus();
		           } 
		       });
		AlertDialog alert = alt_bld.create();
		alert.setTitle("Block Calls");
		alert.setIcon(R.drawable.icon);
		alert.show();
	}
	
	//show the current blocking settings
	public void ShowCurrentBlockStatus()  
	{
		// Reused for both the area code list and the phone number list; only its length is used.
		String[] sList;
		String sMessage = "";
		// A stored "0" or a time already past means no time block; any other value is parsed as
		// milliseconds since the epoch, so it must be "0" or all digits, or Long.valueOf throws
		// NumberFormatException.
		String sBlockTime = tSet.Get_PrefSetting("prefBlockCallsUpUntil");
		if (sBlockTime.equals("0") || Long.valueOf(sBlockTime) <= System.currentTimeMillis())
		{
			sMessage += " Calls NOT blocked by time\n";
		}
		else
		{
			long timestamp = Long.valueOf(sBlockTime);

			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(timestamp);		
			
			// Date.toString formats the instant in the device's default time zone.
			sMessage += " Calls blocked until " + calendar.getTime() + "\n";
		}
				
		// The length check matters because splitting an empty string gives one empty element,
		// which would be reported as 1 area code.
		if (tSet.Get_PrefSetting("prefBlockedAreaCodeList").length() > 0)
		{
			// The count is the number of split parts. For example, "212;305;415" gives 3, and
			// "212;305;" also gives 2 because split drops trailing empty strings. A leading or
			// doubled ";" adds an empty part and raises the count.
			sList = tSet.Get_PrefSetting("prefBlockedAreaCodeList").split(";");
			sMessage += " Blocking " + String.valueOf(sList.length) + " Area Codes\n";
		}
		else
		{
			sMessage += " Calls NOT Blocked by area code\n";
		}
		
		// Same counting as the area code list, with the same empty-string guard and split
		// behaviour.
		if (tSet.Get_PrefSetting("prefBlockedPhoneNumberList").length() > 0)
		{
			sList = tSet.Get_PrefSetting("prefBlockedPhoneNumberList").split(";");
			sMessage += " Blocking " + String.valueOf(sList.length) + " Phone Numbers\n";
		}
		else
		{
			sMessage += " No phone numbers blocked\n";
		}
		
		if (tSet.Get_PrefSetting("prefOnlyAllowContacts").equals("0"))
		{
			sMessage += " Go to settings to remove alert notice\n";
		}
		else
		{
			sMessage += " Go to settings to remove alert notice\n";
		}
		
		// Replaces the whole label text each time, so repeated calls do not pile up lines.
		TextView tStatus = (TextView) findViewById(R.id.lblBlockCallStatus);
		tStatus.setText(sMessage);
	}
	
	/**
	 * Runs for every returning screen whatever the request code, result code or data, so changes
	 * made in any sub-screen or menu screen show at once.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		ShowCurrentBlockStatus();
	}
	
	/**
	 * The No button only shows a notice and refreshes the status. The Yes button writes the four
	 * blocking preferences back to their off values and then refreshes.
	 */
	public void StopAllBlocking()  
	{			
		//message box for user to confirm
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("Are you sure you want reset all blocking settings?")
		       .setCancelable(false)
		       .setNegativeButton("No", new DialogInterface.OnClickListener() 
		       {
		           public void onClick(DialogInterface dialog, int id) 
		           {
		              //cancel
		        	  ShowMessage("Stop all blocking was cancelled");
		        	  ShowCurrentBlockStatus();
		           }
		       })
		       .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
		       {
		           public void onClick(DialogInterface dialog, int id) 
		           {
		        	  // "0" is the value ShowCurrentBlockStatus treats as no time block without
		        	  // parsing a timestamp.
		        	  tSet.Set_PrefSetting("prefBlockCallsUpUntil", "0"); //reset the time the calls are blocked for
		        	  tSet.Set_PrefSetting("prefBlockedAreaCodeList", "");
		        	  tSet.Set_PrefSetting("prefBlockedPhoneNumberList", "");
		        	  // "0" turns contacts-only mode off, undoing the "1" written by
		        	  // OnlyAllowContacts.
		        	  tSet.Set_PrefSetting("prefOnlyAllowContacts", "0");
		        	  		        	  
		        	  ShowMessage("All Blocking settings reset.\nYou are not blocking any calls now.");
		        	  ShowCurrentBlockStatus();
		           } 
		       });
		AlertDialog alert = alt_bld.create();
		alert.setTitle("Block Calls");
		alert.setIcon(R.drawable.icon);
		alert.show();
	}
	
		
	public void ShowMessage(String Message) 
	{
		// A long toast centered on screen gives short feedback after a dialog choice, unlike the
		// modal ShowLongMessage dialog.
		Toast toast = Toast.makeText(this, Message, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}	
	
	 //return true as we are providing the menu to display
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Item ids 0 and 1 are the values switched on in onOptionsItemSelected, so the two must be
        // changed together.
        menu.add(0, 0, 0, "Add number");
        menu.add(0, 1, 0, "Delete number");
        return true;
    }
    
    @Override
    //handler for menu clicks
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result = true;

        // Both menu screens are started with request code 0, like the buttons, so returning from
        // them also refreshes the status.
        switch (item.getItemId())
        {
        	case 0:
        	{
        		Intent myIntent = new Intent(BlockedCalls.this, AddNumberManually.class);
                startActivityForResult(myIntent, 0);  
        		break; 
          }
        	case 1:
        	{
        		Intent myIntent = new Intent(BlockedCalls.this, EditNumbersManually.class);
        		startActivityForResult(myIntent, 0);	         
        		break; 
        	}
	              
            default:
            {
                // An unknown id returns false, so the framework goes on with its default handling
                // for that item.
                result = false;
            }
        }
        return result;
    }
    	
}
