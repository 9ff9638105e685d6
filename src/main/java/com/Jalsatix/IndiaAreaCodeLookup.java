/*
 * Lets the user tap digits to build an India area code, and shows the matching place and state
 * name as soon as the digits so far match a key. The first digit picks which of eight data tables
 * is loaded into AreaCodes, and StateList turns the state ID in each entry into a name. A
 * successful match fills msCounty, msState and msShareAreaCode, which the map button and the share
 * button then read. The activity also builds styled toast notices from saved preferences and can
 * keep one on screen with a background thread. From the menu it opens the other screens.
 */
package com.Jalsatix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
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

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class IndiaAreaCodeLookup extends Activity {
	Cursor mCallCursor;
	TelephonyManager tm;
	/**
	 * Digits entered so far. The four-character default means the first key press clears it before
	 * appending.
	 */
	private String msAreaCode = "8563";
	/**
	 * Last code that matched; only shareAreaCode reads it.
	 */
	private String msShareAreaCode  = "";	
	/**
	 * State ID to state name, filled by LoadStateList.
	 */
	private Map<String, String> StateList = new HashMap<String, String>(); 
	/**
	 * Code to an entry of the form name-stateID, swapped for a whole data table on each digit
	 * press.
	 */
	private Map<String, String> AreaCodes = new HashMap<String, String>();
    /**
     * Either flag stops fireLongToast's repeat loop early, and the loop sets both back to false.
     */
    private boolean mbHangUp=false;
    private boolean mbAnswered=false;
    /**
     * Place and state of the last match; empty until a code is found.
     */
    private String msCounty = "";
    private String msState = "";
    private String Currentlatitude = "";
    private String CurrentLongitude = "";
	/**
	 * Reads the saved settings; the PREFS_ key constants below are passed to its Get_PrefSetting.
	 */
	private LoadAppSettings tSet = new LoadAppSettings(this);

	/**
	 * Keys used to read settings.
	 */
	public static final String PREFS_NAME = "SanBoxSettings";
	public static final String PREFS_NotificationDetails = "prefnotificationDetails";
	public static final String PREFS_DisClaimerRead=  "prefDisClaimerRead";
	public static final String PREFS_AppEnalbed=  "prefAppEnalbed";
	public static final String PREFS_DeviceGUID=  "prefDeviceGUID";
	public static final String PREFS_NoticeTimeLength=  "prefNoticeTimelength";
	public static final String PREFS_NoticeForeColor=  "prefNoticeForeColor";
	public static final String PREFS_NoticeBackColor=  "prefNoticeBackColor";
	public static final String PREFS_WindowLocation=  "prefWindowLocation";
	public static final String PREFS_AppEnalbedStartUp=  "prefAppEnalbedStartUp";
	public static final String PREFS_SearchBackColor=  "prefSearchBackColor";
	public static final String PREFS_FontSize=  "prefFontSize";
	
	public static final String PREFS_SC  = "SC";
	// Value constants
	public static final String PREFS_MAGENTA = "MAGENTA";
	public static final String PREFS_CYAN = "CYAN";
	public static final String PREFS_YELLOW = "YELLOW";
	public static final String PREFS_BLUE = "BLUE";
	public static final String PREFS_RED = "RED";
	public static final String PREFS_WHITE = "WHITE";
	public static final String PREFS_GREEN = "GREEN";
	public static final String PREFS_BLACK = "BLACK";
	public static final String PREFS_LONG = "LONG";
	public static final String PREFS_SHORT = "SHORT";
	public static final String PREFS_TOP = "TOP";
	public static final String PREFS_ON = "ON";
	public static final String PREFS_ACSC = "ACSC";
	public static final String PREFS_BOTTOM = "BOTTOM";
	public static final String PREFS_MIDDLE = "MIDDLE";
	public static final String PREFS_OFF = "OFF";
    // Called when the activity is first created. 
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	try
    	{
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.india_main);
	        // State names must be loaded before any key press can show a match.
	        LoadStateList();
	        TextView lblBox = (TextView) findViewById(R.id.lblAreaCodeFull);
			// Four characters on screen at start, so NumberKeyPressed wipes them on the first
			// digit.
			lblBox.setText(msAreaCode); // Show the default area code
	        
	        // Events handler of phone buttons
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
			
			btnPhoneShare.setTextSize(25.0f); 
			btnPhone1.setTextSize(25.0f); 
			btnPhone2.setTextSize(25.0f); 
			btnPhone3.setTextSize(25.0f); 
			btnPhone4.setTextSize(25.0f); 
			btnPhone5.setTextSize(25.0f); 
			btnPhone6.setTextSize(25.0f); 
			btnPhone7.setTextSize(25.0f); 
			btnPhone8.setTextSize(25.0f); 
			btnPhone9.setTextSize(25.0f); 
			btnPhone0.setTextSize(25.0f); 
			btnPhoneCLR1.setTextSize(25.0f); 
			btnPhoneCLR2.setTextSize(25.0f); 
			
			
			// Button Event handlers
			btnPhone1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("1");
					} 
					catch(Exception e){e.printStackTrace();}
				}});

			btnPhone2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("2");
					} 
					catch(Exception e){e.printStackTrace();}
				}});
			
			btnPhone3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("3");
					} 
					catch(Exception e){e.printStackTrace();}
				}});

			btnPhone4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("4");
					} 
					catch(Exception e){e.printStackTrace();}
				}});
			
			btnPhone5.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("5");
					} 
					catch(Exception e){e.printStackTrace();}
				}});

			btnPhone6.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("6");
					} 
					catch(Exception e){e.printStackTrace();}
				}});
			
			btnPhone7.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("7");
					} 
					catch(Exception e){e.printStackTrace();}
				}});

			btnPhone8.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("8");
					} 
					catch(Exception e){e.printStackTrace();}
				}});
			
			btnPhone9.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("9");
					} 
					catch(Exception e){e.printStackTrace();}
				}});

			btnPhone0.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("0");
					} 
					catch(Exception e){e.printStackTrace();}
				}});

			
			// Despite its name, the first clear button sends the X code, which empties the entry.
			btnPhoneCLR1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						NumberKeyPressed("X");
					} 
					catch(Exception e){e.printStackTrace();}
				}});

			// The second clear button opens the map for the last matched place.
			btnPhoneCLR2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						ShowMap();
					} 
					catch(Exception e){e.printStackTrace();}
				}});
			
			btnPhoneShare.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						shareAreaCode();
					} 
					catch(Exception e){e.printStackTrace();}
				}});

			// Any value other than ON stops the background service; StartListener is what starts
			// it.
			if (!tSet.Get_PrefSetting(PREFS_AppEnalbed).toString().equals(PREFS_ON))
			{
				stopService(new Intent(this, ServiceStartUp.class));
			}	
    	}
    		catch(Exception e){e.printStackTrace();}
    }
    
    public void  ShowToast(String Message)
    {
    	// Use to show auick little message on screen
    	int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(this, Message,duration );
		toast.show();	
    }
    
    public void StartListener()
    {
    	// Turn service on
    startService(new Intent(this, ServiceStartUp.class));
    }
    
    public void ShowLoca()
    {
    	// Displays latitude and longitude
        // Get the location manager
    	   LocationManager locationManager = (LocationManager)
    	   getSystemService(Context.LOCATION_SERVICE);
    	   // Define the criteria how to select the locatioin provider
    	   Criteria criteria = new Criteria();
    	   // Coarse accuracy lets getBestProvider pick a network-based provider as well.
    	   criteria.setAccuracy(Criteria.ACCURACY_COARSE);
    	   // The true argument limits the choice to enabled providers, so the result may be null.
    	   String provider = locationManager.getBestProvider(criteria, true);
    	   // With no enabled provider or no last fix there is nothing to show.
    	   Location location = provider == null ? null : locationManager.getLastKnownLocation(provider);
    	   if (location == null) { return; }
  	  TextView lblBox = (TextView) findViewById(R.id.lblMenuText);
  	// Latitude and longitude, separated by one space.
  	String sNewText = String.valueOf(location.getLatitude()) + " " + String.valueOf(location.getLongitude());
  	  
  	  lblBox.setText(sNewText);    	
    }
    
    /**
     * Acts only when exactly three digits are pending, and shows the notice once, without the
     * repeat loop.
     */
    public void NoticeNumber()
    {
    	if (msAreaCode.length() == 3) // Just checking to make sure 3 chars incase something happened
    	{
    	String sMessage = ShowMyNumb(msAreaCode,0);
    	ShowMessage(sMessage, 1);  // Show text message for CallerID
    	}

    }
    
    public void ShowMessage(String sMessage, int iIgnoreSettings)
    {
    	try{
    		new TextView(this);
    		
    	
    		LayoutInflater inflater =(LayoutInflater) getSystemService (
    		    Context.LAYOUT_INFLATER_SERVICE);

    		View layout = inflater.inflate(R.layout.toast_view_one,null);
    		
    		TextView textView = (TextView)layout.findViewById(R.id.text);
    	
    		// Each colour check reads the setting again. A value that matches none of them keeps
    		// the layout's own colours.
    		if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_BLACK))
    			{textView.setTextColor(Color.BLACK);}

    		if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_WHITE))
			{textView.setTextColor(Color.WHITE);}
    		
    		if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_RED))
			{textView.setTextColor(Color.RED);}

    		if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_GREEN))
			{textView.setTextColor(Color.GREEN);}
    		
    		
    		if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_BLUE))
			{textView.setTextColor(Color.BLUE);}
    		
    		if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_YELLOW))
			{textView.setTextColor(Color.YELLOW);}

    		if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_CYAN))
			{textView.setTextColor(Color.CYAN);}

    		if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_MAGENTA))
			{textView.setTextColor(Color.MAGENTA);}
    		
    		if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_BLACK))
			{textView.setBackgroundColor(Color.BLACK);}

    		if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_WHITE))
			{textView.setBackgroundColor(Color.WHITE);}
    		
    		if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_RED))
			{textView.setBackgroundColor(Color.RED);}

    		if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_GREEN))
			{textView.setBackgroundColor(Color.GREEN);}
    		
    		if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_BLUE))
			{textView.setBackgroundColor(Color.BLUE);}
    		
    		if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_YELLOW))
			{textView.setBackgroundColor(Color.YELLOW);}

    		if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_CYAN))
			{textView.setBackgroundColor(Color.CYAN);}

    		if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_MAGENTA))
			{textView.setBackgroundColor(Color.MAGENTA);}

    		// The layout background is cleared as well, or the inflated layout's colour would show
    		// around the text.
    		if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals("TRANSPARENT"))
			{
    			textView.setBackgroundColor(Color.TRANSPARENT);
    			layout.setBackgroundColor(Color.TRANSPARENT);
			}

    		
    		// Font Size
    		
    		if (tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("10dip"))
			{textView.setTextSize(10.0f);}

    		// Settings map to larger sizes than their names: 18dip gives 20, 25dip gives 30, 30dip
    		// gives 45 and 35dip gives 55.
    		if (tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("18dip"))
    			{textView.setTextSize(20.0f);}

    		
    		if (tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("25dip"))
			{textView.setTextSize(30.0f);}
    		
    		if (tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("30dip"))
			{textView.setTextSize(45.0f);}

    		if (tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("35dip"))
			{textView.setTextSize(55.0f);}

    		// The notice spans the full display width.
    		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();int width = display.getWidth();
    		textView.setWidth(width);
    		textView.setPadding(10, 10, 10, 10);
    		textView.setText(sMessage);
    		// The toast carries the inflated custom view instead of plain text.
    		final Toast toast = new Toast(this);
    		toast.setView(layout);
    		
    		
    		// A location that matches none of the three keeps the toast's default position.
    		if (tSet.Get_PrefSetting(PREFS_WindowLocation).toString().equals(PREFS_TOP))
    			{toast.setGravity(Gravity.TOP| Gravity.CENTER, 0, 0);}

    		if (tSet.Get_PrefSetting(PREFS_WindowLocation).toString().equals(PREFS_BOTTOM))
			{toast.setGravity(Gravity.BOTTOM| Gravity.CENTER, 0, 0);}
        	
    		if (tSet.Get_PrefSetting(PREFS_WindowLocation).toString().equals(PREFS_MIDDLE))
			{toast.setGravity(Gravity.CENTER| Gravity.CENTER, 0, 0);}
    		
    		
    		// A value of 1 shows the toast once at the long toast length. Any other value repeats
    		// it: LONG gives 8 shows about a second apart, and anything else gives 4.
    		if (iIgnoreSettings == 1)
    		{   toast.show();  }
    		else 
    		{
    		if (tSet.Get_PrefSetting(PREFS_NoticeTimeLength).toString().equals(PREFS_LONG))
			{
    			fireLongToast(toast,8);
			}
    		else
    		{
    			fireLongToast(toast,4);
    		}
    		}
    	}
    		catch (Exception e)
    		{
    			e.printStackTrace();
    		}    		
    		
    		
    }
    
    public void ShowMap()
    {
    	// County and State are empty strings until a lookup has matched.
    	Intent myIntent = new Intent(IndiaAreaCodeLookup.this, IndiaMap.class);
    	myIntent.putExtra("County", msCounty);
    	myIntent.putExtra("State", msState);
    	startActivity(myIntent);
    }
    
    public void NumberKeyPressed(String sNumber)
    {
    	// Length 4 means the default code is on screen, or four digits found no match. Either way
    	// the entry restarts, so after the default 8563, pressing 2 leaves "2".
    	if(msAreaCode.length() == 4) // Ready for new press
    	{msAreaCode = "";}
    	
    	if(sNumber.equals("X"))
    	{
    		msAreaCode = "";
    		TextView lblBox = (TextView) findViewById(R.id.lblAreaCodeFull);
    		lblBox.setText(msAreaCode);		
    		
    		TextView lblBox1 = (TextView) findViewById(R.id.lblAreaCode);
    		lblBox1.setText("Tap to find Area Code");
    	}
    	else
    	{
    		msAreaCode = msAreaCode + sNumber;
    		
    		// Show full number for testing
    		
    		try{
    			TextView lblBox = (TextView) findViewById(R.id.lblAreaCodeFull);
    				lblBox.setText(msAreaCode); 		 
    		}
    			catch(Exception e){e.printStackTrace();}	
    			
    			// Get areas codes to load into mem
    			switch (Integer.valueOf(msAreaCode.substring(0,1)))
    			{
    			// The first digit picks the table. A first digit of 0 or 9 falls to default and
    			// keeps whatever table was loaded last, which is an empty map before any load.
    			case 1:
    				AreaCodes = new IndiaData1().IndiaAreaCodes();	
    				break;

    			case 2:
    				AreaCodes = new IndiaData2().IndiaAreaCodes();	
    				break;
    				
    			case 3:
    				AreaCodes = new IndiaData3().IndiaAreaCodes();	
    				break;
    				
    			case 4:
    				AreaCodes = new IndiaData4().IndiaAreaCodes();	
    				break;
    				
    			case 5:
    				AreaCodes = new IndiaData5().IndiaAreaCodes();
    				break;
    				
    			case 6:
    				AreaCodes = new IndiaData6().IndiaAreaCodes();	
    				break;
    				
    			case 7:
    				AreaCodes = new IndiaData7().IndiaAreaCodes();	
    				break;
    				
    			case 8:
    				AreaCodes = new IndiaData8().IndiaAreaCodes();	
    				break;
    				
    			default:
    				break;
    			}
    		// Lookup area code
    		String sIndiaCounty = AreaCodes.get(msAreaCode); // Look up IndiaCountyID by IndiaCounty Number
        	// The whole entry is looked up after every digit. A miss at length 1 to 3 asks for
        	// more digits, and a miss at length 4 reports an unknown code.
        	if (sIndiaCounty == null)
        	{
        		 TextView lblBox = (TextView) findViewById(R.id.lblAreaCode);
        
        		if (msAreaCode.length() == 4)
        		 {lblBox.setText("Unknown area code");}
        		 else
        		 {lblBox.setText("Enter Area Code");}
        	}
        	else
        	{
        		// Get State ID
        		String sStateID = sIndiaCounty.split("-")[1]; // Pull out state ID from returned value
        		// The entry must contain a dash. Without one, index 1 above throws, the click
        		// handler catches it, and the digits stay pending.
        		String IndiaCounty = sIndiaCounty.split("-")[0]; // Pull out IndiaCounty Name and display it
        		
        		// An ID not in StateList gives null, which the label text below then shows as the
        		// word null.
        		String sState = StateList.get(sStateID); // Look up state name by state ID
          		msShareAreaCode=msAreaCode;
          		// The entry is cleared on any match, so the shortest matching prefix wins. If "11"
          		// is a key, for example, "111" can never be entered.
          		msAreaCode = "";
          		msCounty= IndiaCounty;
          		msState=sState;

        		// Set msgbox
        		TextView lblBox = (TextView) findViewById(R.id.lblAreaCode);
    			lblBox.setText(IndiaCounty + ", " + sState); 		 
        	}
    	}
    	
    	
    }
    
    /**
     * Shows the toast again once a second, at most iLength times, so it stays up about iLength seconds.
     * It stops early when mbAnswered or mbHangUp becomes true, and resets both flags to false so
     * the next notice starts clean. An exception, such as an interrupt during sleep, also ends the
     * loop.
     */
    private void fireLongToast( final Toast toast,final int iLength) {
		// USed to extend the length of the toast window, don't remove, sometimes we need to lengthen the life
		Thread t = new Thread() {
            @Override
            public void run() {
                // Counts shows; each show is followed by a one-second sleep, so the count is
                // roughly seconds on screen.
                int count = 0;
                while (true && count < iLength) {
                    try {
                        // Answered is checked before hang-up. Either one ends the loop and resets
                        // both flags.
                        if (mbAnswered) {
                        	mbAnswered=false;
                        	mbHangUp=false;
							break;}
						else {
							if (mbHangUp && ! mbAnswered)
							{
								mbAnswered=false;
								mbHangUp=false;
								break;
							}
							else
							{
                        toast.show();
                        // An interrupt here lands in the catch below and ends the loop.
                        sleep(1000);
                        count++;}
						}
                    } catch (Exception e) {
                        break;
                    }
                }
            }
        };
        // The loop runs on its own thread, so ShowMessage returns at once.
        t.start();

          
}

    public void testMe()
    {
    }
    
    public void SearchIndiaAreaCode()
    {
    }
   
    /**
     * Sends the last match through any app that accepts plain text. Before any match, the body
     * starts " - ," followed by the tail line.
     */
    public void shareAreaCode()
    {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
 	   	String sMessage = "\nGet Instant Area Code @ Marketplace";
		
		// The subject reads "Area Code " followed by the code and " info".
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Area Code " + msShareAreaCode + " info");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, msShareAreaCode + " - " + msCounty + "," + msState + sMessage);
		startActivity(Intent.createChooser(emailIntent, "Send your message in:"));
    }
    
    public void quitThis()
    {
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
    	    // StateList.class names a class. Here Java resolves it as a type, not as the map field
    	    // of the same name.
    	    case 0:
    	    	// State Lookup
 	        	Intent intent = new Intent(this, StateList.class);
 	            startActivity(intent);
 	            return true;

 	    	    case 1:
 	    	    	// All area codes
 	     		Intent myIntent = new Intent(IndiaAreaCodeLookup.this, AllAreaCodes.class);
 	     		// ALL is passed as the state to ask for every area code.
 	     		myIntent.putExtra("State", "ALL");
 	     		startActivity(myIntent);

 	 	            return true;

    	    case 2:
    	    	Intent intent5 = new Intent(this, NXXLookup.class);
 	            startActivity(intent5);
 	            return true;

    	    case 3:
  	        	Intent intent3 = new Intent(this, SetPreference.class);
  	            startActivity(intent3);
  	            return true;

    	    // Item 4 is consumed with no action.
    	    case 4:
      	        return true;
    	    case 5:
  	        	Intent intent4 = new Intent(this, HelpAbout.class);
      	        startActivity(intent4);
      	        return true;

    	    case 6:
  	        	Intent intent6 = new Intent(this, DBCallLog.class);
      	        startActivity(intent6);
      	        return true;
      	        
    	    // Returning false lets the system handle unknown items.
    	    default:
	            return false;		
        }
    }
    
    /**
     * Takes the three digits after an optional leading 1 and looks them up in whatever table
     * AreaCodes holds. That table comes from the last key press, not from this number. The result
     * is the raw name-stateID entry, "Could not find" on a miss, or an empty string if anything
     * throws.
     */
    public String ShowMyNumb(String NewNum, int Source)
	{
    	String sReturn = "";
    	try
    	{
   // A missing FL key is taken to mean the state list is not loaded, so it is loaded again.
   if (StateList.get("FL")==null)
    {	LoadStateList();	}

    	// The leading space takes index 0, so the digits are read from index 1 on. Input too short
    	// for the indexes throws, and the method then returns the empty string, not "Could not find".
    	String[] CleanPhoneNum  = (" " + NewNum.replaceAll("-", "")).split("");
    	String newCode = "";
		   		
		// A leading 1 is skipped, so the code comes from the next three characters.
		if (CleanPhoneNum[1].equals("1")){ // if area code starts with 1 then drop 
			newCode = CleanPhoneNum[2] + CleanPhoneNum[3] + CleanPhoneNum[4];}
		else
		{ // Not area code 1
			newCode = CleanPhoneNum[1] + CleanPhoneNum[2] + CleanPhoneNum[3];
		}
		
        // Keys are matched exactly, so a code with more or fewer than three digits cannot match
        // here.
        sReturn = AreaCodes.get(newCode);
        if (sReturn == null)
        {sReturn = "Could not find";}
    	}
    	
    	catch (Exception ex)
    	{
    		ex.printStackTrace();
    	}
    	
    	return sReturn;
	}
        
	/**
	 * Leaves an empty table, so every lookup misses until the next digit press loads a table.
	 */
	public void LoadAreaCodes()
	{
		    	AreaCodes = new TreeMap<String, String>();
	}
	
	/**
	 * Replaces the whole state map with the table from IndiaStateData; ShowMyNumb calls it again
	 * when the map looks empty.
	 */
	public void LoadStateList()
	{
		// Load all statecodes with their names for quick lookup
		
		    	StateList = new TreeMap<String, String>();
		    	
		     	IndiaStateData tADC = new IndiaStateData();
				StateList = tADC.IndiaStateCodes();
		}
	
}
