package com.renmerel.communicator;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * 
 * Public Methods
 * 			GetSystemMessages()     -  GetMessageFromServer
 * 			GetMessageForThisUser() -  GetMessageForThisUser
 * 			RegisterApp() -  RegisterApp settings
 * 
 */

public class Communicator
{
	private Context mContext;
	private LoadAppSettings tSet;
	private WebRequests tWeb;
	
	private String msTitle = "System Message";
	private String msMessage = "";
	/**
	 * 1 selects system messages and any other value the per-phone message. Each DownloadMessage
	 * keeps the value it had when the task was created.
	 */
	private int iMessageToGet = 0;
	
	/**
	 * Control the display of a loading message while processing.
	 */
	public boolean ShowProgressMessage = true;
	/**
	 * Enable the final success message for app registration
	 */
	public boolean ShowFinalRegistrationSuccessMessage = true;
		
	
	/**
	 * The tasks build ProgressDialog and AlertDialog windows from this context, so it must be able
	 * to show dialogs.
	 */
	public Communicator(Context parent)
	{
		mContext=parent;
		tSet = new LoadAppSettings(mContext);
		tWeb = new WebRequests(mContext);
	}
	
	/**
	 * Check App registration options. Register app if not completed.
	 */
	public void RegisterApp()
	{
		//Check to register app
		if ( tSet.Get_PrefSetting(LoadAppSettings.PREFS_PhoneIsRegistered).equals("0"))
		{
			// Registration starts only on "0". LoadPrefSettings writes "0" when it creates a new
			// device GUID, so a fresh install registers here.
			RegisterAppAsync tReg = new RegisterAppAsync();
			tReg.execute("");
		}
	}

	public void VerifySettings()
	{
					
	}
	
	/**
	 * Asynchronously retrieve system messages on a non UI thread.
	 */
	public void GetSystemMessages()
	{
		iMessageToGet = 1; //GET SYSTEM MESSAGES
		DownloadMessage tMsg = new DownloadMessage();
		tMsg.execute("");		
	}
	/**
	 * Retrieve message for this mobile user. It is important to note that this call
	 * does not retrieve any system messages.
	 */
	public void GetMessageForThisUser()
	{
		iMessageToGet = 2; //GET MESSAGE THIS USER
		DownloadMessage tMsg = new DownloadMessage();
		tMsg.execute("");		
	}

	/**
	 * This method is used to display a downloaded message. This method is called 
	 * when the asynchronous call to get message completes
	 */
	public void ShowMessages()
	{
		// "NO_MESSAGE" means there is nothing to show. Any other text, including an empty string,
		// opens the dialog.
		if (!msMessage.equals("NO_MESSAGE")) {  this.ShowLongMessage(msMessage); }
	}
	
	/**
	 * Display a non-cancelable message box that the user dismisses with the OK button.
	 * 
	 * @param Message
	 */
	private void ShowLongMessage(String Message)
	{
	        final AlertDialog.Builder alt_bld = new AlertDialog.Builder(mContext);
	        alt_bld.setMessage(Message)
	        .setCancelable(false)
	        .setPositiveButton("OK", new DialogInterface.OnClickListener()  {
	        // No action is needed: AlertDialog dismisses itself after the button is pressed.
	        public void onClick(DialogInterface dialog, int id)
	           {	
	           }
	         });

	        final AlertDialog alert = alt_bld.create();
	        alert.setTitle(msTitle);
	        alert.show();		
	}
		
	/**
	 * Asynchronous call to retrieve a message and display a progress dialog
	 *
	 */
	private class DownloadMessage extends AsyncTask<String, Void, Void>
	{
	    /**
	     * Built when the task object is created, even if ShowProgressMessage is false.
	     */
	    private final ProgressDialog dialog = new ProgressDialog(mContext);
	    private final int iGet = iMessageToGet;
	    private String sGot = "";

	    @Override
	    protected void onPreExecute()
	    {
	    	if (ShowProgressMessage)
	    	{
	    		this.dialog.setTitle("Getting Messages");
	    		this.dialog.setMessage("Checking for messages...");
	    		this.dialog.show();	    		
	    	}	   
	    }

	    @Override
	    protected void onPostExecute(final Void unused)
	    {
	    	// Runs on the UI thread, so showing the dialog here is allowed.
	    	msMessage = sGot;
	    	ShowMessages();
	    }

	    @Override
	    protected Void doInBackground(final String... args)
	    {
	    	if (iGet == 1)
	    	{ sGot = tWeb.GetSystemMessages(); } 
	    	else
	    	{ sGot = tWeb.GetMessageForPhone(); } 
	    	
            if ((ShowProgressMessage) && (this.dialog.isShowing()))
            { this.dialog.dismiss(); }
	    	
	    	return null;
	    }
	}
	
	private  class RegisterAppAsync extends AsyncTask<String, Void, Void> {
	        private final ProgressDialog dialog = new ProgressDialog(mContext);

	        // can use UI thread here
	        @Override
	        protected void  onPreExecute()
	           {
		         	if (ShowProgressMessage)
		        	{
	 	        		this.dialog.setTitle("Register App");
		        		this.dialog.setMessage("Registering application...");
		        		this.dialog.show();	              		
		        	}	        	
 
	           }
	        // automatically done on worker thread (separate from UI thread)
	        @Override
	        protected Void doInBackground(final String... args)
	            {
		        	// Called from doInBackground so the registration requests stay off the UI
		        	// thread.
		        	tSet.RegisterApp();
		        	
		              if ((ShowProgressMessage) && (this.dialog.isShowing()))
		            { this.dialog.dismiss(); }   
	            
	              return null ;
	            }
	        @Override
	        protected void onPostExecute(final Void unused)
	            
	        {
	        	// Shown whether or not the server accepted the request, because
	        	// LoadAppSettings.RegisterApp returns no result.
	        	if (ShowFinalRegistrationSuccessMessage) { Toast.makeText(mContext,"Registration Complete", Toast.LENGTH_LONG).show(); }
	        }
	    }

}
