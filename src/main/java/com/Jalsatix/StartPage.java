/*
 * Runs the app's start screen. On creation it reads the enable setting, starts or stops the
 * ServiceStartUp service, creates the database and wires the three start-screen buttons. It then
 * shows the disclaimer or fetches system messages, registers the app through a Communicator, and
 * may jump straight to another screen chosen by prefShowCallLogFirst. Every choice is read through
 * the shared LoadAppSettings instance tSet, and several depend on prefCountry ("US", "UK", "India"
 * or anything else). The options menu routes numeric item ids to lookup screens, settings, help,
 * the disclaimer and data deletion. When an activity started for a result returns, the
 * notification, service state and button label are refreshed from settings.
 */
package com.Jalsatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.renmerel.communicator.Communicator;

import java.io.IOException;
import java.util.List;

public class StartPage extends Activity {
	private NotificationManager mNM;
	/**
	 * Read by every settings-driven branch in this class; it is built with the activity itself
	 * during field initialisation, before onCreate runs.
	 */
	private LoadAppSettings tSet = new LoadAppSettings(this);	
	TelephonyManager tm;
	/**
	 * Set to the activity in onCreate and handed to each Communicator; it stays null if onCreate
	 * throws before that assignment.
	 */
	private Context mContext;

	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	// One try wraps every startup step, so an exception in any step skips all later ones while
    	// the activity stays open; for example, a failure in AttachButtons means no disclaimer, no
    	// registration and no start-screen jump.
    	try
    	{
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.start_screen);
	        mContext = this;
	        
	        tSet.Get_PrefSetting("prefAppEnalbed");				//		load the settings first 
	        StartListener();									//		initialize the service
	        CopyDB();											//		create the database	        
	        AttachButtons();									//		attach the buttons if we show the start screen
	        ShowDisclaimer(false);								//		show a disclaimer if first run
	        // Registration runs on every creation, not only the first, with its progress and
	        // success messages shown.
	        RegisterApp();
	        // Runs last so a jumped-to screen opens on top of the fully built start screen; with
	        // "1" or any unknown value the start screen simply stays.
	        StartStartScreen();									//		either show the start page or log on start
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    }
    /**
     * Chooses the first screen from prefShowCallLogFirst: "1" keeps this screen, "2" opens
     * CallLogReview, "3" follows the country-based area-code search and "4" the NPA NXX or state
     * lookup. Each test rereads the setting, and at most one branch matches because the four
     * values differ.
     */
    private void StartStartScreen()
    {
    	
    	tSet.Get_PrefSetting("prefShowCallLogFirst");
    	
    	if (tSet.Get_PrefSetting("prefShowCallLogFirst").equals("1"))
    	{
    	}
    	if (tSet.Get_PrefSetting("prefShowCallLogFirst").equals("2"))
    	{
    		startActivity(new Intent(this, CallLogReview.class));
    	}
    	if (tSet.Get_PrefSetting("prefShowCallLogFirst").equals("3"))
    	{
    		SearchAreaCodeButtonClick();
    	}
    	if (tSet.Get_PrefSetting("prefShowCallLogFirst").equals("4"))
    	{
    		NPANXXLookupButtonClick();
    	}
    	
    	
    }
    private void RegisterApp()
    {    	
    	// Progress and the final success message are shown here; CheckForSystemMessage uses the
    	// same class with progress hidden and asks for system messages instead.
    	Communicator tCom = new Communicator(mContext);
    	tCom.ShowProgressMessage = true;
    	tCom.ShowFinalRegistrationSuccessMessage = true;
    	tCom.RegisterApp();
    }
    private void CheckForSystemMessage()
    {
    	Communicator tCom = new Communicator(mContext);
    	tCom.ShowProgressMessage = false;
    	tCom.GetSystemMessages();
    }
    
    /**
     * Keeps the background ServiceStartUp in step with prefAppEnalbed: exactly "ON" starts it, and
     * any other value ("on", "OFF", empty) stops it. Called at startup and again after a result
     * returns, so a changed setting takes effect without restarting the app.
     */
    public void StartListener()
    {
    	//check to see if this is true	  	
    	if (tSet.Get_PrefSetting("prefAppEnalbed").toString().equals("ON"))
		{
			//start service
			startService(new Intent(this,
                    ServiceStartUp.class));
		}
		else
		{
			//stop service
			stopService(new Intent(this,
                    ServiceStartUp.class));
		}
    	
    }
    /**
     * Asks DBHelper to create the database; an IOException is caught here so startup goes on to
     * attach the buttons.
     */
    public void CopyDB()
    {
    	DBHelper myDbHelper = new DBHelper(this);
		try 
		{
			myDbHelper.createDataBase();
		} 
		catch (IOException ioe) 
		{
			
		}   	    	
    }
    /**
     * Shows, in a message dialog, the package of every launcher activity, one per line. If the
     * joined text contains the substring com.rechild anywhere, a fixed title is shown instead of
     * the list.
     */
    public void ShowApps()
    {
    	Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        String sList="";
        List<ResolveInfo> pkgAppsList = getPackageManager().queryIntentActivities( mainIntent, 0);
        for (ResolveInfo resolveInfo : pkgAppsList)
        {
            try
            {
	            // A package with several launcher activities appears once per activity.
	            sList+=resolveInfo.activityInfo.packageName + "\n";
	            
	            getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, PackageManager.GET_PERMISSIONS);	            
            } 
            catch (PackageManager.NameNotFoundException e) 
            {
			
            	e.printStackTrace();
            }
        }
        if (sList.contains("com.rechild"))
        {
        	this.ShowLongMessage("ADVANCED APP KILLER");
        }
        else
        {
        	this.ShowLongMessage(sList);
        }
    }
    /**
     * Hands the whole upload to a WebRequests built with this activity.
     */
    public void UploadImage() 
    {
		
		WebRequests tWeb = new WebRequests(this);
		
		tWeb.UploadImage();
						
	}
    
    
    /**
     * Saves a bitmap of the whole window that holds the given view into the device image store,
     * titled "Screen Shot".
     */
    public void TakeShot(View view)
    {
        //get root view
        View v1 = view.getRootView();
 
        System.out.println("Root View : "+v1);
        // The drawing cache must be enabled before getDrawingCache so that a bitmap of the view
        // hierarchy is produced.
        v1.setDrawingCacheEnabled(true);
        Bitmap bm = v1.getDrawingCache();
 
        MediaStore.Images.Media.insertImage(this.getContentResolver(), bm, "Screen Shot", "Detail Description");
        System.out.println("Bitmap : "+bm);
    }
    
    /**
     * Opens the area-code search for prefCountry: "US" goes to StartSandBox, "UK" to
     * UKAreaCodeLookup, and every other value, including "India" and an unset one, to
     * IndiaAreaCodeLookup. Shared by the search button and start option "3".
     */
    public void SearchAreaCodeButtonClick()
	{
    	
		try
		{
			if (tSet.Get_PrefSetting("prefCountry").equals("US"))
			{
				startActivity(new Intent(StartPage.this, StartSandBox.class));			//		US
			}
			else
			{
				if (tSet.Get_PrefSetting("prefCountry").equals("UK"))
				{					
					startActivity(new Intent(StartPage.this, UKAreaCodeLookup.class));							//		UK
				}
				else
				{
					startActivity(new Intent(StartPage.this, IndiaAreaCodeLookup.class));						//		India	
				}
			}			
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
    /**
     * Wires the start-screen buttons and sets the lookup button's label from prefCountry.
     * onActivityResult calls it again; setOnClickListener replaces the earlier listener, so repeat
     * calls do not stack handlers, and the label follows a country changed in Settings.
     */
    public void AttachButtons()
    {
    	Button btnSearch=(Button)findViewById(R.id.btnSearchAreaCode);
		btnSearch.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
 			{
				SearchAreaCodeButtonClick();				
 			}
 		});
		Button btnEnhancedCall=(Button) findViewById(R.id.btnCallLog) ;
		btnEnhancedCall.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
 			{
				try 
				{
					
					startActivity(new Intent(StartPage.this, CallLogReview.class));
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}				
 			}
 		});
		Button btnNPANXXLookup = (Button) findViewById(R.id.btnNPANXXLookup);		
		// "US" shows the NPA NXX label and any other country the state search label, matching the
		// branch NPANXXLookupButtonClick takes.
		if (tSet.Get_PrefSetting("prefCountry").equals("US"))
		{
			btnNPANXXLookup.setText("NPA NXX\nLookup");
    	}
    	else
    	{
    		btnNPANXXLookup.setText("Search by\nState");
    	}
		btnNPANXXLookup.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
 			{
				try 
				{
					NPANXXLookupButtonClick();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}				
 			}
 		});		
    }
    /**
     * "US" opens NXXLookup; every other country, "UK" included, opens IndiaStates. Shared by the
     * lookup button and start option "4".
     */
    private void NPANXXLookupButtonClick()
    {
    	if (tSet.Get_PrefSetting("prefCountry").equals("US"))
		{
    		startActivity(new Intent(StartPage.this, NXXLookup.class));
    	}
    	else
    	{
    		startActivity(new Intent(StartPage.this, IndiaStates.class));
    	}    	
    }
    private void TestIn()
    {
    	try
    	{
    		Integer.parseInt("asdfasfd");
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    }
    
    public void SearchAreaCodes()
    {
    	
    }
    private void BlockAndHangUp()
    {
        try
        {    	
	    	TelecomManager telephonyService = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
	    	
	    	telephonyService.silenceRinger();
	    	telephonyService.acceptRingingCall();
	    	telephonyService.endCall();
        }
        catch (Exception e)
    	{
    		e.printStackTrace();
    	}
        
        
        
    }
    
    /**
     * Called before each display of the menu, so clearing and rebuilding here lets the order
     * follow a prefCountry changed since creation; without clear() the items would be added again
     * on every opening. "India" puts the India entries first and any other value the US entries
     * first. The ids must match the cases in onOptionsItemSelected.
     */
    @Override
    public boolean onPrepareOptionsMenu (Menu menu)
    {
    	menu.clear();
    	if (tSet.Get_PrefSetting("prefCountry").equals("India"))
    	{
    		menu.add(0, 11, 0, "India States");  
    		menu.add(0, 10, 0, "Search India Area Codes");
    		menu.add(0, 8, 0, "Block Calls");	
    		menu.add(0, 3, 0, "Settings");
    		menu.add(0, 12, 0, "Report Problem");
    		menu.add(0, 0, 0, "US States");  
        	menu.add(0, 1, 0, "All US area codes");   
        	menu.add(0, 2, 0, "NPA / NXX");  
        	menu.add(0, 13, 0, "Country Dial Codes");
        	menu.add(0, 5, 0, "Help");
        	menu.add(0, 7, 0, "Delete All Data");
        	menu.add(0, 4, 0, "Disclaimer");
    	}
    	else
    	{
    		menu.add(0, 0, 0, "US States");  
        	menu.add(0, 8, 0, "Block Calls");
        	menu.add(0, 1, 0, "All US area codes");    	
    		menu.add(0, 12, 0, "Report Problem");
    		menu.add(0, 3, 0, "Settings");
        	menu.add(0, 2, 0, "NPA / NXX");  
        	menu.add(0, 13, 0, "Country Dial Codes");
        	menu.add(0, 5, 0, "Help");
        	menu.add(0, 7, 0, "Delete All Data");
        	menu.add(0, 11, 0, "India States");  
    		menu.add(0, 10, 0, "Search India Area Codes");
        	menu.add(0, 4, 0, "Disclaimer");
    	}
    	
    	return true;
    }
    /**
     * Builds the same list as onPrepareOptionsMenu for the first creation; the two lists must be
     * kept identical in ids and titles.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{    	
    	menu.clear();
    	if (tSet.Get_PrefSetting("prefCountry").equals("India"))
    	{
    		menu.add(0, 11, 0, "India States");  
    		menu.add(0, 10, 0, "Search India Area Codes");
    		menu.add(0, 8, 0, "Block Calls");	
    		menu.add(0, 3, 0, "Settings");
    		menu.add(0, 12, 0, "Report Problem");
    		menu.add(0, 0, 0, "US States");  
        	menu.add(0, 1, 0, "All US area codes");       
        	menu.add(0, 2, 0, "NPA / NXX");  
        	menu.add(0, 13, 0, "Country Dial Codes");
        	menu.add(0, 5, 0, "Help");
        	menu.add(0, 7, 0, "Delete All Data");
        	menu.add(0, 4, 0, "Disclaimer");
    	}
    	else
    	{
    		menu.add(0, 0, 0, "US States");  
        	menu.add(0, 8, 0, "Block Calls");
        	menu.add(0, 1, 0, "All US area codes");    	
    		menu.add(0, 12, 0, "Report Problem");
    		menu.add(0, 3, 0, "Settings");
        	menu.add(0, 2, 0, "NPA / NXX");  
        	menu.add(0, 13, 0, "Country Dial Codes");
        	menu.add(0, 5, 0, "Help");
        	menu.add(0, 7, 0, "Delete All Data");
        	menu.add(0, 11, 0, "India States");  
    		menu.add(0, 10, 0, "Search India Area Codes");
        	menu.add(0, 4, 0, "Disclaimer");
    	}
    	
    	return true;
	}
    /**
     * The dialog cannot be closed with back or an outside tap; only the Accept button closes it,
     * and its empty listener lets the dialog dismiss itself.
     */
    public void ShowLongMessage(String Message)
    {
    	
    	AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage(Message).setCancelable(
					false).setPositiveButton("Accept",
					new DialogInterface.OnClickListener()
						{public void onClick(DialogInterface dialog, int id) {
							}
						});
		AlertDialog alert = alt_bld.create();
		// Title for AlertDialog
		alert.setTitle("Message");
		// Icon for AlertDialog
		alert.setIcon(R.drawable.icon);
		alert.show();
    }
    /**
     * When Bypass is true (menu item 4), the dialog always shows. Otherwise it shows only while
     * "prefDisClaimerRead" is exactly "ON". The flag is then set to "OFF", so later launches skip
     * it.
     */
    public void ShowDisclaimer(Boolean Bypass)
	{
    	// With Bypass false and the flag not "ON", the system-message check runs instead and the
    	// disclaimer is skipped, so a normal launch does exactly one of the two.
    	if (!Bypass)
    	{
	    	if (tSet.Get_PrefSetting("prefDisClaimerRead").toString().equals("ON"))
	    	{
	    		//Make sure the user gets this only once
	    		tSet.Set_PrefSetting("prefDisClaimerRead","OFF");
	    	}
	    	else
	    	{
	    		CheckForSystemMessage();
	    		return;
	    	}
    	}
		
    	String sLine="";
		sLine+="Updates and Sofware Lisc:\n\n";
		sLine+="Updates, Software Lisc, and Disclaimer 6/20/2012:\n\n";
		sLine+="Updated Call Log\n";
		sLine+="Set app as default call log\n";
		sLine+="UI Upgrades\n";
		sLine+="More options for configuration.\n";
		sLine+="Error corrections\n\n";
		sLine+="Optional saving of your location when you send or receive calls.  \n\nThis option is turned OFF by default.  \n";
		sLine+="If you want to record your location for calls, you must turn this option ON.  \n";
    	sLine+="You have the options at any time to delete all locally stored data.  \n";
		sLine+="If you turn OFF this option your locally stored data is deleted\n\n";		
		sLine+="This SOFTWARE PRODUCT is provided by THE PROVIDER 'as is' and 'with all faults.' THE PROVIDER makes no representations or warranties of any kind";
		sLine+="concerning the safety, suitability, lack of viruses, inaccuracies, typographical errors, or other harmful components of this SOFTWARE PRODUCT. ";
		sLine+="There are inherent dangers in the use of any software, and you are solely responsible for determining whether this SOFTWARE PRODUCT is compatible";
		sLine+="with your equipment and other software installed on your equipment. You are also solely responsible for the protection of your equipment and backup of your data,";
		sLine+="and SampleApps.example will not be liable for any damages you may suffer in connection with using, modifying, or distributing this SOFTWARE PRODUCT.";
		
 
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage(sLine).setCancelable(
					false).setPositiveButton("Accept",
					new DialogInterface.OnClickListener()
						{public void onClick(DialogInterface dialog, int id) {
							}
						});
		AlertDialog alert = alt_bld.create();
		// Title for AlertDialog
		alert.setTitle("Disclaimer");
		// Icon for AlertDialog
		alert.setIcon(R.drawable.icon);
		alert.show();
	}
    /**
     * Asks for confirmation in a dialog that cannot be cancelled by back or an outside tap. Only
     * Yes runs ClearAllData and then shows a confirming toast; No shows a cancel toast and closes
     * the dialog.
     */
    public void DeleteAllData()
	{
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("Are you sure you want to delete ALL location data from your phone ?").setCancelable(
		false).setPositiveButton("Yes",
		   new DialogInterface.OnClickListener()
		   {
			   public void onClick(DialogInterface dialog, int id)
			   {
				   ClearAllData();
				   ShowToast("All data deleted");
			   }
		}).setNegativeButton("No", new DialogInterface.OnClickListener()
		{
			 public void onClick(DialogInterface dialog, int id)
			 {
				 // Action for 'NO' Button
				 ShowToast("Delete Cancelled");
				 dialog.cancel();
		}});
		AlertDialog alert = alt_bld.create();
		// Title for AlertDialog
		alert.setTitle("Confirm Delete");
		// Icon for AlertDialog
		alert.setIcon(R.drawable.icon);
		alert.show();
		}
    public void ShowToast(String Message)
    {
	     Toast toast=Toast.makeText(this, Message, Toast.LENGTH_LONG);
	     toast.show();
    }
    /**
     * Requests deletion of the server records tied to prefDeviceGUID, recreates the local tables
     * through DBHelper.CreateTables and empties prefFriendAllowList.
     * prefAlreadyDeletedLocalDataBase becomes "YES" only when the server answer is exactly "1";
     * any other answer leaves that flag unchanged, while the local reset still happens.
     */
    public void ClearAllData()
    {
	     DBHelper tData = new DBHelper(this);
	     WebRequests tWeb = new WebRequests(this); 
	     String sDeleteResults=tWeb.DeleteRecordsFromWebSite(tSet.Get_PrefSetting("prefDeviceGUID"));
	     tData.CreateTables();
	     tSet.Set_PrefSetting("prefFriendAllowList","");
	     if (sDeleteResults.equals("1"))
	     {
	    	 tSet.Set_PrefSetting("prefAlreadyDeletedLocalDataBase","YES");
	     }
    }
    /**
     * Shows or removes the call-blocking notification according to prefAlertBarForBlockedCalls.
     * "ON" posts a notification that opens BlockedCalls when tapped, and FLAG_ONGOING_EVENT keeps
     * clear-all from removing it; posting again under the same id replaces the earlier one. Any
     * other value calls cancelAll, which removes every notification this app posted, not only this
     * one.
     */
    private void ManageBlockCalls()
    {
    	
    	mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);        
         if (tSet.Get_PrefSetting("prefAlertBarForBlockedCalls").equals("ON"))
         {
        	 
        	// The same text is used for the ticker and the expanded notification
     		CharSequence text = "Manage Call Blocking";

     		// Set the icon, scrolling text and timestamp
     		Notification notification = new Notification(R.drawable.icon, text,
     				System.currentTimeMillis());
     		
     		// The PendingIntent to launch our activity if the user selects this notification
     		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                     new Intent(this, BlockedCalls.class), 0);
			notification.flags |= Notification.FLAG_ONGOING_EVENT; // keep the notification in the bar

     		// Set the info for the views that show in the notification panel.
     		notification.setLatestEventInfo(this, "Manage Call Blocking",
     				"Tap to edit call block settings", contentIntent);

     		// Send the notification.
     		// We use a string id because it is a unique number.
     		mNM.notify(R.string.local_service_started, notification);
         }
         else
         {
        	 mNM.cancelAll();
         }
    }
    /**
     * Runs when any activity started for a result returns (here only Settings, request 0),
     * whatever the codes. It re-applies the settings that may have changed: the notification, the
     * service state and the button label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
    	ManageBlockCalls();
    	StartListener();
    	AttachButtons();
    	
	}
	/**
	 * Maps each menu id added by the menu builders to its action; an id without a case makes the
	 * method return false.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

	    switch (item.getItemId()) 
	    {
		 	case 11: 
		 		Intent myIntentI = new Intent(this, IndiaStates.class);    				
		 		startActivity(myIntentI);
		 		break;
		 	case 10: 
		 		Intent myIntentIndia = new Intent(this, IndiaAreaCodeLookup.class);    				
		 		startActivity(myIntentIndia);
		 		break;
	 		case 9:
	 			break;	 		
	 		case 14:
	    		break;
	    	case 8:
	    		Intent myIntentCU = new Intent(this, BlockedCalls.class);    				
	    		startActivity(myIntentCU);
	    		break;
	    	case 13: 
	    		Intent myIntentW = new Intent(this, AllCountryCodesView.class);    				
	    		startActivity(myIntentW);
	    		break;
	        case 0:
	        	Intent myIntent = new Intent(this, StateList.class);    				
	        	startActivity(myIntent);
	            break;    
	        case 1:
	        	Intent myIntentAll = new Intent(this, AllAreaCodes.class);    	
	        	// "ALL" asks AllAreaCodes for every state; StateList passes a single entry's full
	        	// label in the same extra.
	        	myIntentAll.putExtra("State", "ALL");
	        	startActivity(myIntentAll);
	            break;
	        case 2:
	        	Intent myNXX = new Intent(this, NXXLookup.class);    	
	        	startActivity(myNXX);
	            break;
	        case 3:
	        	//will return to this page after this page has been exited
	        	Intent myIntentP = new Intent(this, SetPreference.class);
	        	// Started for a result so onActivityResult refreshes this screen once Settings
	        	// closes.
	        	startActivityForResult(myIntentP, 0); 
	        	break;
	        case 4:
	        	// Bypass true shows the disclaimer regardless of prefDisClaimerRead and leaves
	        	// that flag untouched.
	        	ShowDisclaimer(true);
	        	break;
	        case 5:
	        	Intent myIntentHelp = new Intent(this, HelpAbout.class);
	        	startActivity(myIntentHelp);
	        	break;
	        case 6:
	        	Intent myIntentCL = new Intent(this, DBCallLog.class);    				
	    		startActivity(myIntentCL);
	    		break;
	    	case 7:
	    		DeleteAllData();
	    		break;
	    	case 12:
	    		//report a problem by e-mail
	        	final Intent emailIntent = new Intent(
	                    android.content.Intent.ACTION_SEND);
	        	emailIntent.setType("text/plain");
	        	emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
	                    new String[] { "admin@sampleapps.example" });
	        	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
	                    "Instant Area Code");
	        	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
	        	// The chooser lets the user pick a mail app, with the recipient and subject filled
	        	// in and the body empty.
	        	this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	    		break;
	        
	        default:
	        	result = false;
        }
		
		return result;
	}
	public void CheckFoMessages()
	{
		
		
	}
    
}
