/*
 * Lets the user block calls for 30 minutes, 1, 2 or 6 hours, or cancel the block, by storing an
 * end time in the "prefBlockCallsUpUntil" setting. Each duration button passes a code from 1 to 4
 * to ConfirmBlockTime, which shows the resulting end time in a Yes/No dialog. Yes calls
 * SetBlockTime, which recomputes the end time and saves it as epoch milliseconds in a string. "0"
 * in that setting means no block, and CancelTimeBlock writes it. ShowDateTest reads the setting
 * back, reports how far the current time is from it, and resets it to "0" once the end time counts
 * as reached.
 */
package com.Jalsatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.Calendar;

public class BlockByTime extends Activity
{
   /**
    * Built with the activity as context when the instance is created, before onCreate runs.
    */
   private LoadAppSettings tSet = new LoadAppSettings(this);
	
	public void onCreate(Bundle savedInstanceState) 
	{
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.block_by_time);
		
			 tSet.Get_PrefSetting("prefAppEnalbed");
			 
			 // Nothing here sets any other result.
			 setResult(RESULT_CANCELED);
		     AttachButtons();
		}
		catch (Exception ex)
		{
	       ex.printStackTrace();
		}
	}  
	
	public void AttachButtons()
	{
	 // Codes passed below: 30 min gives 1, 60 min gives 2, 2 hours gives 3, 6 hours gives 4.
	 Button btnBlockFor30Min = (Button) this.findViewById(R.id.btnBlockFor30Min);
	 Button btnBlockFor60Min = (Button) this.findViewById(R.id.btnBlockFor60Min);
	 Button btnBlockFor6Hours = (Button) this.findViewById(R.id.btnBlockFor6Hours);
	 Button btnBlockFor2Hours = (Button) this.findViewById(R.id.btnBlockFor2Hours);
	 
	 Button btnStopBlocking = (Button) this.findViewById(R.id.btnStopBlocking);

		  btnBlockFor30Min.setOnClickListener(
	    			new View.OnClickListener()
			      	   	{
	   				      public void onClick(View v) 
	   				      {
	   				    	  try
	   				    	  {
	   				    		  ConfirmBlockTime(1);
	   				    	  }
	   				    	  catch(Exception ex)
	   				    	  {
	   				    		  ex.printStackTrace();
	   				    	  }
	   				       }
	   				});			   
		  
		  btnBlockFor60Min.setOnClickListener(
	    			new View.OnClickListener()
			      	   	{
	   				      public void onClick(View v) 
	   				      {
	   				    	  try
	   				    	  {
	   				    		  ConfirmBlockTime(2);
	   				    	  }
	   				    	  catch(Exception ex)
	   				    	  {
	   				    		  ex.printStackTrace();
	   				    	  }
	   				       }
	   				});			   

		  btnBlockFor6Hours.setOnClickListener(
	    			new View.OnClickListener()
			      	   	{
	   				      public void onClick(View v) 
	   				      {
	   				    	  try
	   				    	  {
	   				    		  ConfirmBlockTime(4);
	   				    	  }
	   				    	  catch(Exception ex)
	   				    	  {
	   				    		  ex.printStackTrace();
	   				    	  }
	   				       }
	   				});	
	 
		  btnBlockFor2Hours.setOnClickListener(
	    			new View.OnClickListener()
			      	   	{
	   				      public void onClick(View v) 
	   				      {
	   				    	  try
	   				    	  {
	   				    		  ConfirmBlockTime(3);
	   				    	  }
	   				    	  catch(Exception ex)
	   				    	  {
	   				    		  ex.printStackTrace();
	   				    	  }
	   				       }
	   				});			   

		  
		  btnStopBlocking.setOnClickListener(
	    			new View.OnClickListener()
			      	   	{
	   				      public void onClick(View v) 
	   				      {
	   				    	  try
	   				    	  {
	   				    		  CancelTimeBlock();
	   				    	  }
	   				    	  catch(Exception ex)
	   				    	  {
	   				    		  ex.printStackTrace();
	   				    	  }
	   				       }
	   				});
		  
	}
	
	public void ShowDateTest()
	{
	  String sMessage="";	
	  String sBlockTime = tSet.Get_PrefSetting("prefBlockCallsUpUntil");
	  sMessage = sMessage + sBlockTime + "\n";
      Calendar calendar = Calendar.getInstance(); 
      long milliseconds1;
      // "0" is the value CancelTimeBlock and the reset below write, so it means no block.
      if(sBlockTime.equals("0"))
      {
    	   sMessage = sMessage + "No Time Set" ;
      }
      else
      {
    	  // A stored value that is not a number makes Long.valueOf throw NumberFormatException,
    	  // which this method does not catch.
    	  milliseconds1=Long.valueOf(sBlockTime);
      	  long milliseconds2 = calendar.getTimeInMillis(); 
          // Positive once the end time has passed, negative while the block is still running.
          long diff = milliseconds2 - milliseconds1; 
          long diffSeconds = diff / 1000; 
          // Integer division truncates toward zero. With the end 90 000 ms away, diff is -90000,
          // giving -90 seconds and -1 minute; with it 30 000 ms away, diffMinutes is 0.
          long diffMinutes = diff / (60 * 1000) ; 
          long diffHours = diff / (60 * 60 * 1000) ; 
          sMessage = sMessage + "Seconds: " + String.valueOf(diffSeconds) + "\n";  
          sMessage = sMessage + "Min: " + String.valueOf(diffMinutes) + "\n"; 
          sMessage = sMessage + "Hours: " + String.valueOf(diffHours) + "\n";  
          // Because of that truncation, a block in its last minute already counts as expired here,
          // and the setting is cleared to "0".
          if(diffMinutes>=0)
          {
          	sMessage = sMessage + "Calls NOT Blocked"; 
            tSet.Set_PrefSetting("prefBlockCallsUpUntil","0");
          }
          else 
          {
        	  	sMessage = sMessage + "Calls Blocked"; 
          }
      }

     
      ShowMessage(sMessage);
	}

	public void SetBlockTime(int TimeFrame)
	{
	    Calendar calendar = Calendar.getInstance(); 
		// A code outside 1 to 4 adds nothing, so the stored end time is the current moment.
		switch (TimeFrame) 
		{ 
		    case 1: 
		    	calendar.add(Calendar.MINUTE,30);
		        break; 
		    case 2: 
		    	calendar.add(Calendar.MINUTE,60);
		        break; 
		    case 3: 
		    	calendar.add(Calendar.MINUTE,120);
		        break; 
		    case 4: 
		    	calendar.add(Calendar.MINUTE,360);
		        break; 

		 } 
		// Stored as a decimal string because the setting holds strings; ShowDateTest parses it
		// back with Long.valueOf.
		this.tSet.Set_PrefSetting("prefBlockCallsUpUntil",String.valueOf(calendar.getTimeInMillis()));
		
		ShowMessage("Calls blocked until:" + "\n" +  calendar.getTime());
		
	}
	
	public void ConfirmBlockTime(int TimeFrame)
	{
	    // This calendar only feeds the message. SetBlockTime takes a fresh time when Yes is
	    // pressed, so the saved end is later than the one shown by however long the dialog stayed
	    // open.
	    Calendar calendar = Calendar.getInstance(); 
		switch (TimeFrame) 
		{ 
		    case 1: 
		    	calendar.add(Calendar.MINUTE,30);
		        break; 
		    case 2: 
		    	calendar.add(Calendar.MINUTE,60);
		        break; 
		    case 3: 
		    	calendar.add(Calendar.MINUTE,120);
		        break; 
		    case 4: 
		    	calendar.add(Calendar.MINUTE,360);
		        break; 

		 } 
	   String sMessage="";
	   switch (TimeFrame) 
	   { 
	   		case 1: 
	   			sMessage="Are you sure you want to block calls for 30 minutes ?" + "\n" + "Blocked Until" + "\n" + calendar.getTime();
	   	        break; 
	   	    case 2: 
	   	    	sMessage="Are you sure you want to block calls for 60 minutes ?" + "\n" + "Blocked Until" + "\n" + calendar.getTime();
	   	        break; 
	   	    case 3: 
	   	    	sMessage="Are you sure you want to block calls for 2 hours ?" + "\n" + "Blocked Until" + "\n" + calendar.getTime();
	   	        break; 
	   	    case 4: 
	   	    	sMessage="Are you sure you want to block calls for 6 hours ?" + "\n" + "Blocked Until" + "\n" + calendar.getTime();
	   	        break; 
	 
	   }
	   	  // Non-cancelable, so the user must answer Yes or No.
	   	  AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);

		    alt_bld.setMessage(sMessage)
		    .setCancelable(false)
		 	.setNegativeButton("No", new DialogInterface.OnClickListener() 
		 	{
	   			// "No" drops only this request; a block already in place stays.
	   			public void onClick(DialogInterface dialog, int id) 
	   			{
	   				ShowMessage("Blocked calls cancelled");
	   			}
	   	    }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog, int id) {
			        SetBlockTime(TimeFrame);
		      }
		    });
		  AlertDialog alert = alt_bld.create();
		  alert.setTitle("Block Calls");
		  alert.setIcon(R.drawable.icon);
		  alert.show();

	}
	public void ShowMessage(String Message)
	{
	 Toast toast = Toast.makeText(this, Message, Toast.LENGTH_SHORT);
	 // Centered so the message shows mid-screen instead of at the default toast position.
	 toast.setGravity(Gravity.CENTER, 0, 0);
	 toast.show();
	}
	public void CancelTimeBlock()
	{
		ShowMessage("Blocked calls cancelled");
		this.tSet.Set_PrefSetting("prefBlockCallsUpUntil","0");
	}
}
