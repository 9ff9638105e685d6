/*
 * Shows a screen where the user reads past messages and sends a new one to the server for this
 * device. onCreate builds the views in code, then GetMessagesThreaded fetches the phone's messages
 * off the UI thread. UpdateViewForMessages then prepends any new messages to the list saved in
 * preferences, stores the first returned id and shows the whole saved list. Pressing the button
 * copies the typed text into msMessage, and SendMessageThreaded sends it with the stored device
 * GUID. A non-empty reply moves the text to the top of the view and clears the input.
 */
package com.renmerel.communicator;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

/**
 * 
 * Class to send an IM message. 
 * 
 * Classes needed
 * 		WebRequests tWeb = new WebRequests(this);   web requests class instance created 
 * 		LoadAppSettings tSet = new LoadAppSettings(this); class container for all application settings
 * 
 *
 */
public class SendBaseIM extends Activity
{

	/**
	 * These views are created in SetLayout, and the background tasks' onPostExecute methods read
	 * and write them, so SetLayout must run before either task starts.
	 */
	TextView Austin_lblMessage;
	TextView Austin_lblEmail;
	EditText Austin_txtMessage;
	EditText Austin_txtEmail;
	Button Austin_btnSendNotice;
	LinearLayout linear;
	TextView Austin_txtPreviousMessage;
	ScrollView  Austin_ScrollView01;
	
	private Context mContext;
	/**
	 * Raw reply from GetMessageForPhone, in the form "messages|ids"; it stays "" if the request
	 * throws.
	 */
	private String msGotMessages = "";
	/**
	 * Text captured at the button press; SendMessageThreaded sends it, and UpdateSingleMessageSent
	 * shows and then clears it.
	 */
	private String msMessage = "";

	WebRequests tWeb = new WebRequests(this);
	LoadAppSettings tSet = new LoadAppSettings(this);
	
	/**
	 * Set by UpdateViewForMessages when the reply holds a message section, and used to trigger the
	 * "New message received" toast.
	 */
	private boolean mbHaveNewMessage = false;
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
       try
       {
           super.onCreate(savedInstanceState);
           // The layout is built before the fetch starts because the fetch's onPostExecute writes
           // into Austin_txtPreviousMessage.
           SetLayout();
           mContext=this;
           GetMessagesThreaded t = new GetMessagesThreaded();
    	   t.execute("");
       }
       catch(Exception e){ e.printStackTrace(); }
    }
    
    /**
     * Create layout
     */
    public void SetLayout()
    {
		String possibleEmail="";
		try
		{
			Account[] accounts = AccountManager.get(this).getAccounts();
			// Takes the first account name that contains "@"; if none does, the last account's
			// name is kept, and with no accounts the field stays empty.
			for (Account account : accounts)
			{
    			possibleEmail= account.name;
    			if (possibleEmail.contains("@")) {  break; }	
			}
    	}
    	catch(Exception e){ e.printStackTrace(); }
    	
		//APPLICATION VIEW
        linear = new LinearLayout(this);
        linear.setBackgroundColor(Color.DKGRAY);
        linear.setOrientation(LinearLayout.VERTICAL);
        DisplayMetrics metrics = new DisplayMetrics();
        // Screen width in pixels sizes every view to ten pixels less than the display.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

		Austin_lblEmail = new TextView(this);
        Austin_lblEmail.setText("Your email (optional)");
        Austin_lblEmail.setWidth(metrics.widthPixels-10);
        linear.addView(Austin_lblEmail);
        
        Austin_txtEmail = new EditText(this);
        Austin_txtEmail.setText(possibleEmail);
        Austin_txtEmail.setWidth(metrics.widthPixels-10);
        linear.addView(Austin_txtEmail);

		Austin_lblMessage = new TextView(this);
        Austin_lblMessage.setText("Enter Message");
        Austin_lblMessage.setWidth(metrics.widthPixels-10);
        linear.addView(Austin_lblMessage);
        
        Austin_txtMessage = new EditText(this);
        Austin_txtMessage.setText("");
        Austin_txtMessage.setWidth(metrics.widthPixels-10);
        Austin_txtMessage.setHeight(125);
        // With a 125-pixel field, TOP gravity starts the typed text at the top instead of
        // vertically centred.
        Austin_txtMessage.setGravity(Gravity.TOP);
        linear.addView(Austin_txtMessage);

        Austin_btnSendNotice = new Button(this);
        Austin_btnSendNotice.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	try
               {
            		// The text is captured here on the UI thread, so the background task reads a
            		// plain string instead of the EditText.
            		msMessage = Austin_txtMessage.getText().toString();
            		SendMessageThreaded t = new SendMessageThreaded();
            		t.execute("");
               }
            	catch(Exception e){  e.printStackTrace(); }            	
            }

        });
        Austin_btnSendNotice.setWidth(metrics.widthPixels-10);
       
        Austin_btnSendNotice.setText("Send Message");
        linear.addView(Austin_btnSendNotice);
        
        Austin_ScrollView01 = new ScrollView(this);
        Austin_txtPreviousMessage = new TextView(this);
        Austin_txtPreviousMessage.setWidth(metrics.widthPixels-10);
        Austin_ScrollView01.addView(Austin_txtPreviousMessage);
        linear.addView(Austin_ScrollView01);
        Austin_ScrollView01.requestFocus();
    
        setContentView(linear);
        
    }
    
    /**
     * Toast message
     * @param Message
     */
	public void ShowToast(String Message)
    {
    	
    	Toast.makeText(this, Message, Toast.LENGTH_LONG).show();
    }
    
	/**
	 * Facebook style datetime display
	 * @param EpochSeconds time stamp in seconds since the epoch
	 * @return
	 */
	private String FBDate(long EpochSeconds)
    {
       
       String sReturn = "";
       
       // Get a calendar object with the current time.
       Calendar cal = Calendar.getInstance();

       // Converts seconds to milliseconds.
       long timestamp = EpochSeconds * 1000;
       // Elapsed time is truncated separately into whole minutes, hours and days since the given
       // second.
       long nowMillis = cal.getTimeInMillis();
       long diff = nowMillis - timestamp;
       long diffMinutes = diff / (60 * 1000);
       long diffHours = diff / (60 * 60 * 1000);
       long diffDays = diff / (24 * 60 * 60 * 1000);

       if (diffDays == 0)
       {
    	   // Minutes left over after whole hours: a 5,400-second difference gives diffMinutes 90,
    	   // diffHours 1 and lMinDiff 30, which makes "1 hrs 30 min ago".
    	   long lMinDiff = (diffMinutes - (60 * diffHours));
          if (diffHours == 0)
          { sReturn = String.valueOf(lMinDiff) + " min ago"; }
          else
          { sReturn = String.valueOf(diffHours) +  " hrs " + String.valueOf(lMinDiff) + " min ago"; }
       }
       else if (diffDays == 1)
       {
         // Days count elapsed 24-hour blocks rather than calendar days, so anything from 24 to
         // just under 48 hours ago shows "Yesterday".
         sReturn = "Yesterday";
       }
       else
       {
    	   sReturn = String.valueOf(diffDays) + " days ago";
       }
       return sReturn;
    }

    /**
     * Updates controls with messages
     */
	private void UpdateViewForMessages()
	{
		Austin_txtPreviousMessage.setText("");
		 
		// "|" must be escaped because split takes a regular expression; String.split also drops
		// trailing empty parts, so "Hi|" yields one part and counts as no new messages.
		String[] sMessageList = msGotMessages.split("\\|");
        StringBuilder sb = new StringBuilder();

        mbHaveNewMessage = false;       
       
        // Message data is "messages|ids"; without the id section only the saved list is shown
        if (sMessageList.length > 1)
        {
            // Messages in the first section are separated by "^". Example: "Hi^Bye|7^6" shows "Hi"
            // and "Bye", each followed by the dashed separator. Even an empty section, as in "|7",
            // runs once and sets mbHaveNewMessage.
            for (String sMsgPart : sMessageList[0].split("\\^"))
            {
            	mbHaveNewMessage = true;
            	sb.append(sMsgPart);
            	sb.append("\n------------------\n");
            }
            String sLastID = "0";
            // Only the first id is kept, so "7^6" stores "7" as the last message id.
            for (String sIDPart : sMessageList[1].split("\\^"))
            {
            	sLastID = sIDPart;
            	break;
            }

            // New messages are saved ahead of the earlier list, and the view is then rebuilt from
            // the saved setting so that old messages appear below the new ones.
            tSet.PrePendMessage_PrefSetting(LoadAppSettings.PREFS_MessageListOne, sb.toString());
            tSet.Set_PrefSetting(LoadAppSettings.PREFS_LastMessageID, sLastID);

            sb = new StringBuilder();
            sb.append(tSet.Get_PrefSetting(LoadAppSettings.PREFS_MessageListOne));	
        }
        else
        { sb.append(tSet.Get_PrefSetting(LoadAppSettings.PREFS_MessageListOne)); }

        Austin_txtPreviousMessage.setText(sb.toString());
        if (mbHaveNewMessage) { ShowToast("New message received"); }
	}
	
	/**
	 * Updates controls with sent message
	 */
    public void UpdateSingleMessageSent()
	{
		// Only the view changes here; the sent text is not added to the saved message list.
		String sPrev = (String) Austin_txtPreviousMessage.getText();
		Austin_txtPreviousMessage.setText(msMessage + "\n------------------\n" + sPrev);
		msMessage = "";
		Austin_txtMessage.setText("");
	}	

	/**
	 * Show confirmation message for sent message to server
	 * @param Message
	 * @param GoBack
	 */
	public void ShowMessage(String Message,int GoBack)
	{
	        // The dialog can't be cancelled with the back button, and its Ok button only closes
	        // it; GoBack is not read.
	        final AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
	        alt_bld.setMessage(Message).setCancelable(false).setPositiveButton("Ok",
	                                                                      new DialogInterface.OnClickListener() {

	           public void onClick(DialogInterface dialog, int id)
	           {
	           }
	         });
	        final AlertDialog alert = alt_bld.create();
	        alert.setTitle("Message Sent");
	        alert.show();		
	}
		
    private  class GetMessagesThreaded extends AsyncTask<String, Void, Void>
    {
        private final ProgressDialog dialog = new ProgressDialog(SendBaseIM.this);

        // can use UI thread here
        @Override
        protected void onPreExecute()
           {
    		 	 this.dialog.setTitle("Getting Messages");
        		 this.dialog.setMessage("Processing Message");
                 this.dialog.show();
           }
        // automatically done on worker thread (separate from UI thread)
        @Override
        protected Void doInBackground(final String... args)
            {
        	try
        	{
        		// The reply is stored in a shared field and read in onPostExecute, which AsyncTask
        		// runs on the UI thread after doInBackground returns.
        		msGotMessages = tWeb.GetMessageForPhone();
        	}
        	catch(Exception e) { e.printStackTrace(); }
          if (this.dialog.isShowing())
          { this.dialog.dismiss(); }
          return null;
          
    
            }
        @Override
        protected void onPostExecute(final Void unused)
        {
        	UpdateViewForMessages();
   
        }
    }
    
    private  class SendMessageThreaded extends AsyncTask<String, Void, Void>
    {
        private final ProgressDialog dialog = new ProgressDialog(SendBaseIM.this);
        private String sSent = "";

        // can use UI thread here
        @Override
        protected void onPreExecute()
           {
    		 	 this.dialog.setTitle("Sending Message");
        		 this.dialog.setMessage("Processing Message");
                 this.dialog.show();
           }
        // automatically done on worker thread (separate from UI thread)
        @Override
        protected Void doInBackground(final String... args)
            {
        	try
        	{
        		// If the call throws, sSent stays "", and onPostExecute then shows the failure
        		// toast and keeps the typed text.
        		sSent = tWeb.SendMessage(tSet.Get_PrefSetting(LoadAppSettings.PREFS_DeviceGUID),msMessage);
        	}
        	catch(Exception e) { e.printStackTrace(); }
         
           if (this.dialog.isShowing())
          { this.dialog.dismiss(); }
          return null;
            }
        @Override
        protected void onPostExecute(final Void unused)
        {
        	// SendMessage gives "" when the request failed or the reply had no return header; the
        	// typed text then stays for another try.
        	if (sSent.equals("")) { ShowToast("Your message could not be sent.  Please try again."); return; }
        	UpdateSingleMessageSent();
        	ShowToast("Your message has been sent.  Thank you.");       
   
        }
    }
    
}
