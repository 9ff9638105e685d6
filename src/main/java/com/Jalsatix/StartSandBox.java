/*
 * Keypad activity for looking up a three-digit area code. Each digit press is added to msAreaCode.
 * On the third digit, ShowMyNumb finds the code in maps loaded from AreaCodeData and returns
 * counties and state, and stores the entry's latitude and longitude in fields. The label then
 * shows that summary with the current time from USAreaCodeTimeZone, and AreaCodeDetailView is
 * opened. The share button runs an AsyncTask that fetches a short map URL in the background, then
 * opens a send chooser on the UI thread. ShowMessage styles notice toasts from preferences read
 * through LoadAppSettings.
 */
package com.Jalsatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * msAreaCode, Currentlatitude, CurrentLongitude and msShortURL are shared between the key handler,
 * the lookup, the background link fetch and the share intent. Each of them reads what the others
 * last wrote.
 */
public class StartSandBox extends Activity {
	
	/**
	 * Preference reader bound to this activity. The reads below call
	 * Get_PrefSetting(key).toString() and compare the result with the PREFS_ value constants.
	 */
	private LoadAppSettings tSet = new LoadAppSettings(this);
	/**
	 * Starts as a complete three-digit code, so NoticeNumber has something to show before any key
	 * is pressed. The first key press then clears it, because its length is 3.
	 */
	private String msAreaCode = "212";
	/**
	 * Begins empty. ShowMyNumb tests get("FL") for null to decide whether to load it, and
	 * LoadStateList then replaces it with the state table from AreaCodeData.
	 */
	private Map<String, String> StateList = new HashMap<String, String>();
	/**
	 * Keyed by three-digit area code. Each value has the form "state counties;lat!lon" that
	 * ShowMyNumb splits apart. It is loaded lazily together with StateList.
	 */
	private Map<String, String> AreaCodes = new HashMap<String, String>();
	private Map<String, String> TimeZoneMap = new HashMap<String, String>();
	/**
	 * Written by GetLocationThreaded on the background thread and read by shareAreaCode
	 * afterwards. A failed fetch leaves it empty, so the share text still builds.
	 */
	private String msShortURL = "";
	/**
	 * When either flag is true, the repeat loop in fireLongToast stops at its next pass and resets
	 * both flags to false.
	 */
	private boolean mbHangUp = false;
	private boolean mbAnswered = false;
	/**
	 * Set by ShowMyNumb only when an entry is found. A failed lookup keeps the previous
	 * coordinates, which are still passed on to AreaCodeDetailView and the map link.
	 */
	private String Currentlatitude = "";
	private String CurrentLongitude = "";

	//Phone state
	TelephonyManager tm;
	/**
	 * Filled by SearchCallLog with the call-log rows, newest call first.
	 */
	Cursor mCallCursor;
	
	//Preferences
	public static final String PREFS_NAME = "SanBoxSettings";
	/**
	 * Keys passed to Get_PrefSetting and Set_PrefSetting.
	 */
	public static final String PREFS_DisClaimerRead = "prefDisClaimerRead";
	public static final String PREFS_AppEnalbed = "prefAppEnalbed";
	public static final String PREFS_AppEnalbedStartUp = "prefAppEnalbedStartUp";
	public static final String PREFS_NoticeTimeLength = "prefNoticeTimelength";
	public static final String PREFS_NoticeForeColor = "prefNoticeForeColor";
	public static final String PREFS_NoticeBackColor = "prefNoticeBackColor";
	public static final String PREFS_NotificationDetails = "prefnotificationDetails";
	public static final String PREFS_DeviceGUID = "prefDeviceGUID";
	public static final String PREFS_SearchBackColor = "prefSearchBackColor";
	public static final String PREFS_WindowLocation = "prefWindowLocation";
	public static final String PREFS_FontSize = "prefFontSize";
	
	//Preference Values
	public static final String PREFS_BLACK = "BLACK";
	/**
	 * Stored values that the preference reads are compared against. The comparisons are
	 * case-sensitive equals checks.
	 */
	public static final String PREFS_WHITE = "WHITE";
	public static final String PREFS_RED = "RED";
	public static final String PREFS_GREEN = "GREEN";
	public static final String PREFS_BLUE = "BLUE";
	public static final String PREFS_YELLOW = "YELLOW";
	public static final String PREFS_CYAN = "CYAN";
	public static final String PREFS_MAGENTA = "MAGENTA";
	public static final String PREFS_ON = "ON";
	public static final String PREFS_OFF = "OFF";
	public static final String PREFS_SHORT = "SHORT";
	public static final String PREFS_LONG = "LONG";
	/**
	 * ShowMyNumb puts the area code in front of the summary only when PREFS_NotificationDetails
	 * equals ACSC. Any other value gives just "counties, STATE".
	 */
	public static final String PREFS_SC = "SC";
	public static final String PREFS_ACSC = "ACSC";
	/**
	 * ShowMessage maps these to toast gravity, each centred horizontally.
	 */
	public static final String PREFS_TOP = "TOP";	
	public static final String PREFS_MIDDLE = "MIDDLE";	
	public static final String PREFS_BOTTOM = "BOTTOM";	
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
       // The whole setup sits in one try block, so an exception is printed and the activity stays
       // with whatever was wired before the failure.
       try {
    	   // The platform requires super.onCreate before the content view or any views are used.
    	   super.onCreate(savedInstanceState);
           setContentView(R.layout.main);
           //Load DB
           CopyDB();

           //Show Disclaimer
           ShowDisclaimer(false);

           // Buttons n1 to n0 are digit keys. phoneClear sends "X" to clear the entry, phoneClear1
           // shows the current code as a notice, and btnShare starts the share flow.
           Button btnPhone1 = (Button) findViewById(R.id.n1);
           Button btnPhone2 = (Button) findViewById(R.id.n2);
           Button btnPhone3 = (Button) findViewById(R.id.n3);
           Button btnPhone4 = (Button) findViewById(R.id.n4);
           Button btnPhone5 = (Button) findViewById(R.id.n5);
           Button btnPhone6 = (Button) findViewById(R.id.n6);
           Button btnPhone7 = (Button) findViewById(R.id.n7);
           Button btnPhone8 = (Button) findViewById(R.id.n8);
           Button btnPhone9 = (Button) findViewById(R.id.n9);
           Button btnPhone0 = (Button) findViewById(R.id.n0);
           Button btnPhoneCLR1 = (Button) findViewById(R.id.phoneClear);
           Button btnPhoneCLR2 = (Button) findViewById(R.id.phoneClear1);
           Button btnPhoneShare = (Button) findViewById(R.id.btnShare);
           
           //Button Font Size
           btnPhoneShare.setTextSize(25);
           // All keypad buttons get the same 25sp text size as the share button.
           btnPhone1.setTextSize(25);
           btnPhone2.setTextSize(25);
           btnPhone3.setTextSize(25);
           btnPhone4.setTextSize(25);
           btnPhone5.setTextSize(25);
           btnPhone6.setTextSize(25);
           btnPhone7.setTextSize(25);
           btnPhone8.setTextSize(25);
           btnPhone9.setTextSize(25);
           btnPhone0.setTextSize(25);
           btnPhoneCLR1.setTextSize(25);
           btnPhoneCLR2.setTextSize(25);
           
           // Each listener catches and prints its own exceptions, so a failure in one key does not
           // crash the activity.
           btnPhone1.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("1");} catch (Exception e) { e.printStackTrace(); } }});
           btnPhone2.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("2");} catch (Exception e) { e.printStackTrace(); } }});
           btnPhone3.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("3");} catch (Exception e) { e.printStackTrace(); } }});
           btnPhone4.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("4");} catch (Exception e) { e.printStackTrace(); } }});
           btnPhone5.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("5");} catch (Exception e) { e.printStackTrace(); } }});
           btnPhone6.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("6");} catch (Exception e) { e.printStackTrace(); } }});
           btnPhone7.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("7");} catch (Exception e) { e.printStackTrace(); } }});
           btnPhone8.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("8");} catch (Exception e) { e.printStackTrace(); } }});
           btnPhone9.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("9");} catch (Exception e) { e.printStackTrace(); } }});           
           btnPhone0.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("0");} catch (Exception e) { e.printStackTrace(); } }});
           btnPhoneCLR1.setOnClickListener(new View.OnClickListener() {
               public void onClick(View view) {try{NumberKeyPressed("X");} catch (Exception e) { e.printStackTrace(); } }});
           btnPhoneCLR2.setOnClickListener(new View.OnClickListener() {
               // NoticeNumber shows the code's summary once, in the styled toast, ignoring the
               // repeat settings.
               public void onClick(View view) {try{NoticeNumber();} catch (Exception e) { e.printStackTrace(); } }});
           btnPhoneShare.setOnClickListener(new View.OnClickListener() {
               // A fresh task is created on every press because an AsyncTask instance can be
               // executed only once.
               public void onClick(View view) {try{new GetLocationLinkThreaded().execute("");} catch (Exception e) { e.printStackTrace(); } }});
           
           // When the app-enabled preference is anything but ON, the background service is
           // stopped.
           String sCheck = tSet.Get_PrefSetting(PREFS_AppEnalbed).toString();
           if (!sCheck.equals(PREFS_ON)){ 
        	   stopService(new Intent(StartSandBox.this,ServiceStartUp.class));
           }
		} catch (Exception e) {
			e.printStackTrace();
		}

    }
    
    /**
     * Called from doInBackground, so the network request runs off the UI thread. It uses the
     * coordinates from the last successful ShowMyNumb lookup, and any failure resets the URL to
     * empty instead of throwing.
     */
    public void GetLocationThreaded(){
		try{
			WebRequests tWeb = new WebRequests(this);
			msShortURL = tWeb.GetShortURLForMapSee("", Currentlatitude, CurrentLongitude);
		}catch (Exception e) {
			msShortURL = "";
			e.printStackTrace();

		}
    }
    
    /**
     * Only a return value of 1 from createDataBase counts as success. iReturn starts at 5, so an
     * IOException also leaves it not 1 and the "Update Failed" toast appears.
     */
    public void CopyDB(){
    	DBHelper myDbHelper = new DBHelper(this); 
    	int iReturn = 5;
 	   	try { 
 	   		iReturn = myDbHelper.createDataBase(); 
 	   	} catch (IOException ioe) { } 
 	   	if (iReturn != 1) { ShowToast("Update Failed"); }
    }
    
    public void ShowToast(String Message){
    	Toast.makeText(this, Message, Toast.LENGTH_LONG).show();
    }

    /**
     * Starts ServiceStartUp, the same service onCreate stops when the app-enabled preference is
     * not ON.
     */
    public void StartListener(){
 	   startService(new Intent(this, ServiceStartUp.class));

    }  
    
    /**
     * Takes the last known fix from the best enabled provider at coarse accuracy. No fresh
     * location is requested, and the label is left unchanged when no fix exists.
     */
    public void ShowLoca(){
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Create a criteria object to retrieve provider
        Criteria criteria = new Criteria();
        // Get the name of the best provider
        criteria.setAccuracy(Criteria.ACCURACY_COARSE );
        // Passing true restricts the choice to providers that are currently enabled. The result is
        // null when none is enabled.
        String provider = locationManager.getBestProvider(criteria, true);
        // Get Current Location; with no enabled provider or no last fix there is nothing to show
        Location location = provider == null ? null : locationManager.getLastKnownLocation(provider);
        if (location == null) { return; }
    	//Display Location
        TextView lblBox = (TextView) findViewById(R.id.lblMenuText);
        lblBox.setText (String.valueOf(location.getLatitude()) + " " + String.valueOf(location.getLongitude()));
    }
    
    /**
     * Queries the whole call log with no selection, asking for number, date, cached name and
     * number type, call type, id and duration. The cursor is kept in mCallCursor. Reading the call
     * log needs the platform's call-log read permission.
     */
    public void SearchCallLog(){
     
    	String strFields[] = {
    	      android.provider.CallLog.Calls.NUMBER,
    	      android.provider.CallLog.Calls.DATE,
    	      android.provider.CallLog.Calls.CACHED_NAME,
    	      android.provider.CallLog.Calls.CACHED_NUMBER_TYPE,
    	      android.provider.CallLog.Calls.TYPE,
    	      android.provider.CallLog.Calls._ID,
    	      android.provider.CallLog.Calls.DURATION};


    	// Sorting by date descending puts the most recent call in the first row.
    	String strOrder = android.provider.CallLog.Calls.DATE + " DESC";
     
     	mCallCursor = this.getContentResolver()
     	                  .query(android.provider.CallLog.Calls.CONTENT_URI,
     	                         strFields,
     	                         null,         //strWhere
     	                         null,         //strFilter
     	                         strOrder);

     }	
    
    /**
     * Does nothing unless exactly three digits have been entered.
     */
    public void NoticeNumber(){

    	// A value of 1 makes ShowMessage show the toast once instead of repeating it.
    	int iIgnoreSettings = 1;
    	if (msAreaCode.length() == 3){
    		// Source 0 stops ShowMyNumb from showing its own "could not find" toast.
    		String sMessage = ShowMyNumb(msAreaCode,0);
       	   	ShowMessage(sMessage,iIgnoreSettings);
    	}
    }
    
    /**
     * Builds a custom toast styled by the notice preferences: colours, font size, alignment and
     * position. If iIgnoreSettings is 1, it shows once. Otherwise it repeats through
     * fireLongToast.
     */
    public void ShowMessage(String sMessage, int iIgnoreSettings){
    	try{
    	   TextView tv = new TextView(this);
 	      	LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
 	      	
     	   //Get Colors
 	      	View layout = inflater.inflate(R.layout.toast_view_one, null);
  	        // The styling below targets this inflated text view. Each colour is checked by its own
  	        // if, so a stored value that matches no name leaves the layout's colour as it is.
  	        TextView text = (TextView) layout.findViewById(R.id.text);
  	        
  	        //ForeGround Color
	      	if(tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_BLACK)){
  	        	text.setTextColor(android.graphics.Color.BLACK);
  	        }	    
	      	if(tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_WHITE)){
  	        	text.setTextColor(android.graphics.Color.WHITE);
  	        }	    	      	
	      	if(tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_RED)){
  	        	text.setTextColor(android.graphics.Color.RED);
  	        }	  
	      	if(tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_GREEN)){
  	        	text.setTextColor(android.graphics.Color.GREEN);
  	        }
	      	if(tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_BLUE)){
  	        	text.setTextColor(android.graphics.Color.BLUE);
  	        }
	      	if(tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_YELLOW)){
  	        	text.setTextColor(android.graphics.Color.YELLOW);
  	        }
	      	if(tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_CYAN)){
  	        	text.setTextColor(android.graphics.Color.CYAN);
  	        }
	      	if(tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_MAGENTA)){
  	        	text.setTextColor(android.graphics.Color.MAGENTA);
  	        }
  	        
  	        
	      	//Background Color
	      	if(tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_BLACK)){
  	        	text.setBackgroundColor(android.graphics.Color.BLACK);
  	        }	    
	      	if(tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_WHITE)){
  	        	text.setBackgroundColor(android.graphics.Color.WHITE);
  	        }	    	      	
	      	if(tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_RED)){
  	        	text.setBackgroundColor(android.graphics.Color.RED);
  	        }	  
	      	if(tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_GREEN)){
  	        	text.setBackgroundColor(android.graphics.Color.GREEN);
  	        }
	      	if(tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_BLUE)){
  	        	text.setBackgroundColor(android.graphics.Color.BLUE);
  	        }
	      	if(tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_YELLOW)){
  	        	text.setBackgroundColor(android.graphics.Color.YELLOW);
  	        }
	      	if(tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_CYAN)){
  	        	text.setBackgroundColor(android.graphics.Color.CYAN);
  	        }
	      	if(tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_MAGENTA)){
  	        	text.setBackgroundColor(android.graphics.Color.MAGENTA);
  	        }
	      	
	      	//Background Color
	      	if(tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals("TRANSPARENT")){
  	        	// The parent layout is cleared too so no background shows around the text.
  	        	text.setBackgroundColor(android.graphics.Color.TRANSPARENT);
  	        	layout.setBackgroundColor(android.graphics.Color.TRANSPARENT);

	      	}	 	
  	        
  	        
  	        //Get Preferences
  	        if(tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("10dip")){
  	        	text.setTextSize(10);
  	        }
  	        // The stored labels are not the sizes applied. 18dip sets 20, 25dip sets 30, 30dip
  	        // sets 45 and 35dip sets 55, all in sp. Any other value keeps the layout's size.
  	        if(tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("18dip")){
  	        	text.setTextSize(20);
  	        }
  	        if(tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("25dip")){
  	        	text.setTextSize(30);
  	        }
  	        if(tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("30dip")){
  	        	text.setTextSize(45);
  	        }
  	        if(tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("35dip")){
  	        	text.setTextSize(55);
  	        }  	        
  	        //Get Screen Width
  	        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
  	        Display display = wm.getDefaultDisplay();
  	        // The default display width in pixels is used, so the text spans the full screen
  	        // width.
  	        int width = display.getWidth();
  	        text.setWidth(width);
  	        
  	        //Get Padding
  	        text.setPadding( 10,10,10,10);

  	        //Set Message
  	        text.setText(sMessage);
  	        // The alignment key is the literal "prefNoticeWordAlign", and it is matched against
  	        // Right, Left or Center with exact case.
  	        if(tSet.Get_PrefSetting("prefNoticeWordAlign").toString().equals("Right")){
  	        	text.setGravity(Gravity.RIGHT);
  	        }
  	        if(tSet.Get_PrefSetting("prefNoticeWordAlign").toString().equals("Left")){
  	        	text.setGravity(Gravity.LEFT);
  	        }
  	        if(tSet.Get_PrefSetting("prefNoticeWordAlign").toString().equals("Center")){
  	        	text.setGravity(Gravity.CENTER);
  	        }
  	        
  	        
 	      	//Window position
  	        Toast toast = new Toast(this);
  	        // The toast shows the inflated layout that holds the styled text.
  	        toast.setView(layout);
  	      // A location value matching none of TOP, BOTTOM or MIDDLE leaves the toast's default
  	      // position.
  	      if(tSet.Get_PrefSetting(PREFS_WindowLocation).toString().equals(PREFS_TOP)){
	      	toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

  	      }   
  	      if(tSet.Get_PrefSetting(PREFS_WindowLocation).toString().equals(PREFS_BOTTOM)){
  	    	toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

  	      }  
  	      
  	      if(tSet.Get_PrefSetting(PREFS_WindowLocation).toString().equals(PREFS_MIDDLE)){
    	    	toast.setGravity(Gravity.CENTER, 0, 0);

    	      }  
	      	// Otherwise the toast repeats once a second: 8 times when the length preference is
	      	// LONG and 4 times for any other value, ending early through the answered or hung-up
	      	// flags.
	      	if (iIgnoreSettings == 1){
	      	  toast.show();
	      	}else{	  
	      		if(tSet.Get_PrefSetting(PREFS_NoticeTimeLength).toString().equals(PREFS_LONG)){ 	
	      			fireLongToast(toast,8);
	      		}else{ 	
	      			fireLongToast(toast,4);
	      		}
	      	}

      
 	   } catch (Exception e) {
			e.printStackTrace();
 	   }	
    }
    
    /**
     * Builds msAreaCode one digit at a time and looks the code up once it reaches three digits.
     * For example, pressing 2, 1, 2 gives "212" and opens the detail view. Pressing 5 next starts
     * over with "5".
     */
    public void NumberKeyPressed(String sNumber){

    	// A complete code is dropped on the next key so that a new entry begins. The X key clears
    	// it anyway.
    	if (this.msAreaCode.length() == 3){
    		this.msAreaCode = "";
    	}
    
    	if(sNumber.equals("X")){
    		this.msAreaCode = "";
            TextView lblBox = (TextView) findViewById(R.id.lblAreaCodeFull);
            lblBox.setText(this.msAreaCode);
            TextView lblButtonInfo = (TextView) findViewById(R.id.lblAreaCode);
            // The area label goes back to its prompt text.
            lblButtonInfo.setText("Tap to find Area Code");
    	}else{
    	this.msAreaCode += sNumber;
    	
    	try{
	            TextView lblBox = (TextView) findViewById(R.id.lblAreaCodeFull);
	            lblBox.setText(this.msAreaCode);
    	} catch (Exception e) {
			e.printStackTrace();
    	}
    	
    	
    	// Only the third digit triggers the lookup. The first and second digits just update the
    	// display.
    	if (this.msAreaCode.length() == 3){
        	int iSource = 1;
    		// Source 1 lets ShowMyNumb show a "could not find" toast when the state is unknown.
    		CharSequence sMessage = ShowMyNumb(this.msAreaCode, iSource);
    		
        	USAreaCodeTimeZone tZone = new USAreaCodeTimeZone();
        	String gmtTime = tZone.GetAreaCodeCurrentTime(msAreaCode);
           	
           	TextView lblArea = (TextView) findViewById(R.id.lblAreaCode);
           	lblArea.setText(sMessage + "\n Current Time: " + gmtTime);
           	// A trimmed summary of 5 characters or fewer counts as not found. An unknown code
           	// yields "" normally, or "555 ," (5 characters) in ACSC mode, and in both cases the
           	// label changes to "Could not find" and no detail view opens.
           	if (sMessage.toString().trim().length() <= 5){
           		TextView lblButtonInfo = (TextView) findViewById(R.id.lblAreaCode);
           		lblButtonInfo.setText("Could not find");
           	}else{

    			try {
	           		//Show AreaCode Information
					Intent myIntent = new Intent(StartSandBox.this, AreaCodeDetailView.class);
					// The coordinates are the ones ShowMyNumb stored during this lookup. The
					// summary goes in as a CharSequence extra.
					myIntent.putExtra("Currentlatitude",Currentlatitude);
					myIntent.putExtra("CurrentLongitude",CurrentLongitude);							
					myIntent.putExtra("AreaCode", this.msAreaCode);	
					myIntent.putExtra("Summary", sMessage);
					myIntent.putExtra("CurrentTime", gmtTime);
					startActivity(myIntent);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
           	}
           	

    	}
        
    	}
    	
    }
    
    //Shows the toast repeatedly, once a second, until answered or hung up
    private void fireLongToast(final Toast toast,final int iLength) {
        // Runs on a separate thread so that sleeping between shows does not block the UI. With
        // iLength 4, the toast is shown 4 times about one second apart.
        Thread t = new Thread() {
            @Override
            public void run() {
                int count = 0;
                while (count < iLength) {
                    try {
                    	// Both flags are cleared before leaving, so the next notice starts with
                    	// fresh state.
                    	if (mbAnswered == true){
                    		mbAnswered = false;
                    		mbHangUp = false;
                    		break;
                    	}else{
                    		if (mbHangUp == true && mbAnswered == false){
                    			mbAnswered = false;
                        		mbHangUp = false;
                        		break;
                    		}else{
		                    	// Showing again before the previous display ends keeps the notice
		                    	// on screen for the whole loop.
		                    	toast.show();
		                        sleep(1000);
		                        count++;
                    		}
                    	}
                        
                    } catch (Exception e) {
                        // Any exception, for example an interrupt during sleep, ends the repeats.
                        break;
                    }
                }
            }
        };
        t.start();
    }    
    
    public void testMe(){
    	
    }
    
	/**
	 * With Bypass true (menu item 4), the dialog always shows and the stored flag is not touched.
	 */
	public void ShowDisclaimer(Boolean Bypass){
		//Unless bypassed, show the disclaimer only while the flag is ON, then clear it
		if (Bypass == false){
			// At startup, onCreate passes false, so the dialog appears only while this stored flag
			// is ON.
			String sCheck = tSet.Get_PrefSetting(PREFS_DisClaimerRead).toString();
			if (!sCheck.equals(PREFS_ON)){ 
					return; 
			}else{
				// Set to OFF before the dialog is built, so it will not reappear at the next start
				// even if this launch is closed without pressing Accept.
				tSet.Set_PrefSetting(PREFS_DisClaimerRead, PREFS_OFF);
			}
		}
   	
	   	String sLine = "";
	   	sLine = "Updates and Sofware Lisc:\n\n";
	   	sLine += "Updates 11.18.2010\n";
	   	sLine += "Corrected auto start pop up screen\n";
	   	sLine += "Added alert notice option for incoming calls\n";
	   	sLine += "New Area Codes added\n\n";

	   	sLine += "This SOFTWARE PRODUCT is provided by THE PROVIDER 'as is' and 'with all faults.' THE PROVIDER makes no representations or warranties of any kind";
	   	sLine += "concerning the safety, suitability, lack of viruses, inaccuracies, typographical errors, or other harmful components of this SOFTWARE PRODUCT. ";
	   	sLine += "There are inherent dangers in the use of any software, and you are solely responsible for determining whether this SOFTWARE PRODUCT is compatible";
	   	sLine += "with your equipment and other software installed on your equipment. You are also solely responsible for the protection of your equipment and backup of your data,";
	   	sLine += "and SampleSoft.example will not be liable for any damages you may suffer in connection with using, modifying, or distributing this SOFTWARE PRODUCT.";
	   	
		// The dialog is not cancelable, so the back key cannot close it. The empty Accept handler
		// just lets the button dismiss it.
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
	   alt_bld.setMessage(sLine).setCancelable(
		false).setPositiveButton("Accept",
		new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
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
  	 * Called from onPostExecute, after msShortURL has been fetched. The body is "Area Code info",
  	 * the short link, and the summary from ShowMyNumb with Source 0 (so no toast), followed by a
  	 * fixed tagline. The chooser lets the user pick the app that sends it.
  	 */
  	public void shareAreaCode(){
	   Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	   emailIntent.setType("text/plain");
	   String sMessage = "\nGet Instant Area Code @ Marketplace";
	   emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Area Code " + msAreaCode + " info");
	   emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Area Code info" + "\n" + msShortURL + "\n" + ShowMyNumb(msAreaCode, 0) +  sMessage);
	   startActivity(Intent.createChooser(emailIntent, "Send your message in:"));
  	}
   
    /**
     * Item ids 0 to 6 open the state list, all codes, NXX lookup, preferences, the disclaimer,
     * help and the call log. Any other id returns false, so the item is not treated as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
    	boolean bAction = true;
    	switch (item.getItemId()) {	
    	case 0:

    		 startActivity(new Intent(StartSandBox.this, StateList.class));
    	     break;
    	case 1:   		
 			//Show All Area Codes              	
			Intent myIntent = new Intent(StartSandBox.this, AllAreaCodes.class);
			// "ALL" asks AllAreaCodes for every code rather than one state's.
			myIntent.putExtra("State","ALL");
			startActivity(myIntent);
    	     break;
    	case 2:
    	     startActivity(new Intent(StartSandBox.this, NXXLookup.class));
    	     break;
    	case 3:
    		startActivity(new Intent(StartSandBox.this, SetPreference.class));
	         break;
    	case 4:
    		 // True skips the stored-flag check, so the disclaimer shows even after it has been
    		 // read.
    		 ShowDisclaimer(true);
   	         break;
   	    case 5:
   		     startActivity(new Intent(StartSandBox.this, HelpAbout.class));
		     break;
   	    case 6:
	         startActivity(new Intent(StartSandBox.this, DBCallLog.class));
	         break;
    	default:
    		 bAction = false;
    	}
    	return bAction;
    }
    
    /**
     * Returns a summary of the area code at the start of NewNum, and stores the entry's
     * coordinates in fields as a side effect. Any exception, such as fewer than three digits or an
     * entry without ";" or "!", is printed, and the method returns whatever text held, "" when the
     * failure came first.
     */
    public String ShowMyNumb(String NewNum, int Source){
    	String text = "";

  	try{
    		// The first call loads both tables. Later calls find "FL" present and skip the reload.
    		if (StateList.get("FL") == null){
    			LoadStateList();
    			LoadAreaCodes();
    		}


 	    // Dashes are removed first. For example, "1-212-555" becomes "1212555", and the leading 1
 	    // is skipped, which gives area code "212".
 	    String CleanPhoneNum[] = (" " + NewNum.replaceAll("-", "")).split("");
 	    String sAreaCode = "";
 	    // The leading space takes index 0, so the digits start at index 1. A leading 1 is treated
 	    // as a country prefix and skipped, so the next three elements form the code.
 	    if (CleanPhoneNum[1].equals("1")){
 	    	sAreaCode=CleanPhoneNum[2]+CleanPhoneNum[3]+CleanPhoneNum[4];
	    }else{
	    	sAreaCode=CleanPhoneNum[1]+CleanPhoneNum[2]+CleanPhoneNum[3];
	    }
 	    
 	    String sLine = null;
 	    // Null for an unknown code. The state and county then stay empty.
 	    sLine = AreaCodes.get(sAreaCode);

 	    String sStateName = "";
 	    String sCounties = "";
 	   // The entry layout is a state prefix, one separator character, then "counties;lat!lon". The
 	   // prefix is 2 characters, or 3 when it is "CAN" or "DOM". For example, "NY Kings;40.6!-73.9" gives
 	   // state "NY", counties "Kings", latitude "40.6" and longitude "-73.9".
 	   if (sLine != null && sLine.length() > 3){
 		   int iLength = 2;
 		   if (sLine.subSequence(0, 3).equals("CAN") || sLine.subSequence(0, 3).equals("DOM")){
 			   iLength =3;
 		   }
 	    	 sStateName = sLine.substring(0, iLength);
 	    	 sCounties = sLine.substring(iLength + 1);
 	    	 
 	    	 String[] sDetails = sCounties.split(";");

 	    	 // Element 0 of the split is the county list and element 1 is "lat!lon".
 	    	 String[] sLatLon = sDetails[1].split("!");
 	    	sCounties=sDetails[0];
 	    	Currentlatitude = sLatLon[0];
 	    	CurrentLongitude = sLatLon[1];
 	   }
 	    
         // An empty state name from a failed lookup finds no state, so sState is null.
         String sState = StateList.get(sStateName);
	  	           
	  	 // The toast appears only for keypad lookups. The text set here is overwritten by the
	  	 // formatting just below.
	  	 if (sState == null && Source == 1){
	  			 Context context = getApplicationContext();
	  			 CharSequence text2 = "Could not find area code " + sAreaCode;
	  			 int duration = Toast.LENGTH_SHORT;
	  			 Toast toast = Toast.makeText(context, text2, duration);
	  			 toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
	  			 toast.show();  
	  			text = "Could not find area code";
	  	  }

 		// ACSC puts the code first, for example "212 Kings, NY". Otherwise the result is "Kings,
 		// NY".
 		if(tSet.Get_PrefSetting(PREFS_NotificationDetails).toString().equals(PREFS_ACSC)){

 			text =  sAreaCode + " " + sCounties + ", " + sStateName.toUpperCase();
	 	  }else{
	 		 text =  sCounties + ", " + sStateName.toUpperCase();
	 	  }

	  	  // The non-ACSC form of a not-found code is just ", ", which is reduced to empty so
	  	  // callers see no text.
	  	  if (text.equals(", ")){
	  		  text = "";
	  	  }
 	   } catch (Exception e) {
			e.printStackTrace();
	   }

    	return text;

    }
    

    /**
     * Replaces the area-code map with AreaCodeData's full table. ShowMyNumb calls it together with
     * LoadStateList.
     */
    public void LoadAreaCodes(){
   	 AreaCodes = new TreeMap<String, String>();
  		AreaCodeData tAcd = new AreaCodeData();
  		AreaCodes = tAcd.AllAreaCodes();
   }
    
    /**
     * Replaces the state map with AreaCodeData's state codes. ShowMyNumb checks it for "FL" before
     * loading.
     */
    public void LoadStateList(){
    	 StateList = new TreeMap<String, String>();
    		AreaCodeData tADC = new AreaCodeData();
    		StateList = tADC.AllStateCodes();
     }

    public void quitThis(){

    }
    
  
    //The Async Task Thread class
    private class GetLocationLinkThreaded extends AsyncTask<String, Void, Void> {   
    	
    	/**
    	 * Created with the activity as its context, because a dialog needs an activity window.
    	 */
    	private final ProgressDialog dialog = new ProgressDialog(StartSandBox.this);
        
        /**
         * Runs on the UI thread before doInBackground, so the progress dialog is up while the link
         * is fetched.
         */
        @Override
        protected void onPreExecute() {
            dialog.setTitle("Getting share location");
            dialog.setMessage("Please wait, processing location");
            dialog.show(); 
        }
        
        /**
         * Runs on the UI thread after doInBackground returns, so msShortURL already holds the
         * fetched link, or "" on failure.
         */
        @Override
        protected void onPostExecute(Void unused) {
        	//Call the Sharing method
        	shareAreaCode();  
        }

    /**
     * Fetches the short link off the UI thread, then closes the progress dialog before
     * onPostExecute builds the share intent.
     */
    @Override
    protected Void doInBackground(String... params) {

    		//Get the formatted location link
    		GetLocationThreaded();

			if (dialog.isShowing()){
				dialog.dismiss();
			}

    	return null;
    }
    
    }
}
