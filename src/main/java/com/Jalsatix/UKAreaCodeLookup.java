/*
 * Runs a keypad screen that builds a UK area code one digit at a time, looks each partial code up
 * with SearchNXX, and shows the county it finds. A found code is kept in msShareAreaCode, msCounty
 * and msState, which the share button and the map button later read. Display preferences come from
 * LoadAppSettings and style the custom toast built by ShowMessage. fireLongToast shows that toast
 * again on a background thread, which stops early if either call flag is set. The options menu
 * starts other screens, picked by the raw item id.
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
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class UKAreaCodeLookup extends Activity { 
	/**
	 * Built at field-init time with this activity, before onCreate runs, and read for every
	 * preference lookup below.
	 */
	private LoadAppSettings tSet = new LoadAppSettings(this);	
	/**
	 * This is the start value shown in the full code label. The first key press drops it.
	 */
	private String msAreaCode = "8563";
	/**
	 * Holds the last code that matched a county; it stays empty until then, so a share before any
	 * match sends only the prefix and suffix text.
	 */
	private String msShareAreaCode = "";
	private Map<String, String> StateList = new HashMap<String, String>();
	/**
	 * Map read by ShowMyNumb with a three-digit key; LoadAreaCodes replaces it with a new empty
	 * TreeMap.
	 */
	private Map<String, String> AreaCodes = new HashMap<String, String>();
	TelephonyManager tm;
	Cursor mCallCursor;
	/**
	 * Shared with the thread started by fireLongToast; when it sees either flag set, it clears
	 * both and stops re-showing the toast.
	 */
	private boolean mbHangUp = false;
	private boolean mbAnswered = false;		
	/**
	 * Set only when a lookup finds a county; ShowMap and shareAreaCode send whatever value it
	 * holds at that moment.
	 */
	private String msCounty = "";
	private String msState = "";	
	
	private String Currentlatitude = "";
	//Everything needs an ID.  This is the ID for our preferences.
	public static final String PREFS_NAME = "SanBoxSettings";
	/**
	 * Key names passed to tSet.Get_PrefSetting; the PREFS_ON/OFF, colour, location and length
	 * values below are what the stored settings are compared against.
	 */
	public static final String PREFS_DeviceGUID = "prefDeviceGUID";
	public static final String PREFS_AppEnalbed = "prefAppEnalbed";
	public static final String PREFS_AppEnalbedStartUp = "prefAppEnalbedStartUp";
	public static final String PREFS_DisClaimerRead = "prefDisClaimerRead";
	
	public static final String PREFS_SC = "SC";
	public static final String PREFS_ACSC = "ACSC";


	public static final String PREFS_NotificationDetails = "prefnotificationDetails";
	public static final String PREFS_NoticeForeColor = "prefNoticeForeColor";
	public static final String PREFS_NoticeBackColor = "prefNoticeBackColor";
	public static final String PREFS_SearchBackColor = "prefSearchBackColor";			
	public static final String PREFS_NoticeTimeLength = "prefNoticeTimelength";
	public static final String PREFS_WindowLocation = "prefWindowLocation";
	public static final String PREFS_FontSize = "prefFontSize";
	
	//Colors
	public static final String PREFS_BLACK = "BLACK";
	/**
	 * Matched in ShowMessage against both the notice fore and back colour settings; "TRANSPARENT"
	 * is checked only for the background, as a literal.
	 */
	public static final String PREFS_WHITE = "WHITE";
	public static final String PREFS_RED = "RED";
	public static final String PREFS_GREEN = "GREEN";		
	public static final String PREFS_BLUE = "BLUE";
	public static final String PREFS_YELLOW = "YELLOW";
	public static final String PREFS_CYAN = "CYAN";
	public static final String PREFS_MAGENTA = "MAGENTA";	
	
	//Window Location
	public static final String PREFS_TOP = "TOP";
	/**
	 * Each maps to a toast gravity in ShowMessage; any other stored value leaves the toast at its
	 * default position.
	 */
	public static final String PREFS_BOTTOM = "BOTTOM";
	public static final String PREFS_MIDDLE = "MIDDLE";
		
	//Notice Time Length
	public static final String PREFS_SHORT = "SHORT";
	/**
	 * LONG gives 8 one-second passes in fireLongToast; any other value, SHORT included, gives 4.
	 */
	public static final String PREFS_LONG = "LONG";
	
	/**
	 * Compared with the PREFS_AppEnalbed setting in onCreate; any value other than ON stops the
	 * background service.
	 */
	public static final String PREFS_ON = "ON";
	public static final String PREFS_OFF = "OFF";
	
	private String CurrentLongitude = "";
	
    /** Called when the activity is first created. */     
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Wires the keypad: ten digit keys feed NumberKeyPressed, one clear key sends "X", the
    	// second clear key opens the map and the share key sends the last match; the outer catch
    	// keeps a failed lookup of any view from ending setup with an exception.
    	try {
	        super.onCreate(savedInstanceState);
	       
	        setContentView(R.layout.india_main);
	              
	        // The label first shows the start value, which NumberKeyPressed recognises and drops
	        // on the first key press.
	        TextView lblBox = (TextView)this.findViewById(R.id.lblAreaCodeFull);
			lblBox.setText(msAreaCode);
	        
			final Button btnPhone1 = (Button)this.findViewById(R.id.n1);
			final Button btnPhone2 = (Button)this.findViewById(R.id.n2);
			final Button btnPhone3 = (Button)this.findViewById(R.id.n3);
			
			final Button btnPhone4 = (Button)this.findViewById(R.id.n4);
			final Button btnPhone5 = (Button)this.findViewById(R.id.n5);
			final Button btnPhone6 = (Button)this.findViewById(R.id.n6);
			
			final Button btnPhone7 = (Button)this.findViewById(R.id.n7);
			final Button btnPhone8 = (Button)this.findViewById(R.id.n8);
			final Button btnPhone9 = (Button)this.findViewById(R.id.n9);

			final Button btnPhone0 = (Button)this.findViewById(R.id.n0);
			final Button btnPhoneCLR1 = (Button)this.findViewById(R.id.phoneClear);
			final Button btnPhoneCLR2 = (Button)this.findViewById(R.id.phoneClear1);
			final Button btnPhoneShare = (Button)this.findViewById(R.id.btnShare);
			
			btnPhoneShare.setTextSize(25);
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
			
			// Each listener has its own try, so an exception thrown while handling one key is
			// printed and the click returns normally.
			btnPhone1.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("1");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });      		
			btnPhone2.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("2");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			
			btnPhone3.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("3");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			
			btnPhone4.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("4");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			
			btnPhone5.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("5");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			
			btnPhone6.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("6");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			btnPhone7.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("7");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			btnPhone8.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("8");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			btnPhone9.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("9");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });		
			btnPhone0.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("0");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			// Sends "X" rather than a digit, which NumberKeyPressed treats as a clear that empties
			// the code and resets the prompt label.
			btnPhoneCLR1.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		NumberKeyPressed("X");
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			
			btnPhoneCLR2.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		ShowMap();
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			btnPhoneShare.setOnClickListener(new OnClickListener() {     
                public void onClick(View v) { 
                	try {
                		shareAreaCode();
            		} catch (Exception e) {
            			e.printStackTrace();
            		} 
                 }
            });
			// Reads the enabled flag on each creation, so turning the app off in settings takes
			// effect the next time this screen is created.
			if (!tSet.Get_PrefSetting(PREFS_AppEnalbed).toString().equals(PREFS_ON)){
				//Stop the background service while the app is disabled.
				stopService(new Intent(this, ServiceStartUp.class));
			}			
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    public void ShowToast(String Message) {
    	Toast toast = Toast.makeText(this, Message, Toast.LENGTH_LONG);
    	toast.show();
    }    
    /**
     * Starts the same ServiceStartUp service that onCreate stops when the app is disabled.
     */
    public void StartListener() {
    	startService(new Intent(this, ServiceStartUp.class));
    }
    /**
     * Uses only enabled providers with coarse accuracy and the last stored fix, so no new location
     * request is made; a found fix is written as "latitude longitude", e.g. "51.5 -0.12".
     */
    public void ShowLoca() {
        LocationManager locationManager 
          = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        String provider = locationManager.getBestProvider(criteria, true);
        // With no enabled provider or no last fix there is nothing to show.
        Location location = provider == null ? null : locationManager.getLastKnownLocation(provider);
        if (location == null) { return; }
        TextView lblBox = (TextView)findViewById(R.id.lblMenuText);
    	lblBox.setText(String.valueOf(location.getLatitude()) + " " + String.valueOf(location.getLongitude()));
    }
    
    /**
     * Acts only when exactly three characters have been typed, and passes 1 so the toast is shown
     * once rather than repeated.
     */
    public void NoticeNumber(){
    	if (msAreaCode.length() == 3) {
    		String sMessage = ShowMyNumb(msAreaCode,0);
        	ShowMessage(sMessage, 1);
    	}
    }
    /**
     * Builds a toast from the toast_view_one layout and styles its text view from the saved notice
     * colours, font size and window location. Each setting is read again for each comparison, and
     * a value that matches no branch leaves the layout's default. A value of 1 for iIgnoreSettings
     * shows it once; any other value hands it to fireLongToast for the saved length.
     */
    public void ShowMessage(String sMessage,int iIgnoreSettings) {
    	try {
	    	TextView view = new TextView(this);
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.toast_view_one,null);
			TextView text = (TextView) layout.findViewById(R.id.text);
			
			// The eight fore-colour checks are independent ifs, but the setting holds one value,
			// so at most one of them applies.
			if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_BLACK)){			
				text.setTextColor(Color.BLACK);		
			}
			if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_WHITE)){			
				text.setTextColor(Color.WHITE);		
			}	
			if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_RED)){			
				text.setTextColor(Color.RED);		
			}	
			if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_GREEN)){			
				text.setTextColor(Color.GREEN);		
			}
			if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_BLUE)){			
				text.setTextColor(Color.BLUE);		
			}	
			if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_YELLOW)){			
				text.setTextColor(Color.YELLOW);		
			}
			if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_CYAN)){			
				text.setTextColor(Color.CYAN);		
			}
			if (tSet.Get_PrefSetting(PREFS_NoticeForeColor).toString().equals(PREFS_MAGENTA)){			
				text.setTextColor(Color.MAGENTA);		
			}
			if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_BLACK)){			
				text.setBackgroundColor(Color.BLACK);		
			}
			if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_WHITE)){			
				text.setBackgroundColor(Color.WHITE);		
			}		
			if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_RED)){			
				text.setBackgroundColor(Color.RED);		
			}
			if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_GREEN)){			
				text.setBackgroundColor(Color.GREEN);		
			}
			if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_BLUE)){			
				text.setBackgroundColor(Color.BLUE);		
			}	
			if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_YELLOW)){			
				text.setBackgroundColor(Color.YELLOW);		
			}
			if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_CYAN)){			
				text.setBackgroundColor(Color.CYAN);		
			}
			if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals(PREFS_MAGENTA)){			
				text.setBackgroundColor(Color.MAGENTA);		
			}
			// Transparent also clears the inflated layout's background, so no other colour shows
			// around the text.
			if (tSet.Get_PrefSetting(PREFS_NoticeBackColor).toString().equals("TRANSPARENT")){			
				text.setBackgroundColor(Color.TRANSPARENT);	
				layout.setBackgroundColor(Color.TRANSPARENT);
			}
				
			// The stored names do not equal the applied sizes past the first, e.g. "18dip" sets 20
			// and "35dip" sets 55.
			if (tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("10dip")){			
				text.setTextSize(10);	
			}
			if (tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("18dip")){			
				text.setTextSize(20);	
			}
			if (tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("25dip")){			
				text.setTextSize(30);	
			}	
			if (tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("30dip")){			
				text.setTextSize(45);	
			}	
			if (tSet.Get_PrefSetting(PREFS_FontSize).toString().equals("35dip")){			
				text.setTextSize(55);	
			}	
			WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = windowManager.getDefaultDisplay();
			// Stretches the text to the full display width, so the padded message spans the
			// screen.
			int width = display.getWidth();
			text.setWidth(width);			
			text.setPadding(10, 10, 10, 10);
			text.setText(sMessage);
	
			Toast toast = new Toast(this);
	
			toast.setView(layout);
			
			// CENTER already centres horizontally, so the MIDDLE branch's extra flag changes
			// nothing.
			if (tSet.Get_PrefSetting(PREFS_WindowLocation).toString().equals(PREFS_TOP)){			
				toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);	
			}
			if (tSet.Get_PrefSetting(PREFS_WindowLocation).toString().equals(PREFS_BOTTOM)){			
				toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, 0);	
			}	
			if (tSet.Get_PrefSetting(PREFS_WindowLocation).toString().equals(PREFS_MIDDLE)){			
				toast.setGravity(Gravity.CENTER|Gravity.CENTER_HORIZONTAL, 0, 0);	
			}		
			if (iIgnoreSettings == 1) {
				toast.show();
			} else {
				// LONG gives 8 passes, about 8 seconds; every other value gives 4.
				if (tSet.Get_PrefSetting(PREFS_NoticeTimeLength).toString().equals(PREFS_LONG)){	
					fireLongToast(toast,8);	
				} else {
					fireLongToast(toast,4);	
				}
			}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    /**
     * The state extra is fixed to "UK" while the county is whatever the last successful lookup
     * stored, empty if none.
     */
    public void ShowMap(){
    	Intent myIntent = new Intent(this, IndiaMap.class);
    	myIntent.putExtra("County", msCounty); //passing value
    	myIntent.putExtra("State", "UK"); //passing value
        startActivity(myIntent);
    }
	/**
	 * Builds the code one key at a time in msAreaCode. The start value "8563", or a value of 5
	 * characters, is dropped before the new key is added, so the key starts over with one digit.
	 */
	public void NumberKeyPressed(String sNumber){
    	if (msAreaCode.length() == 5 || msAreaCode.equals("8563")) {
    		msAreaCode = "";
    	}
		// Clear empties the code and shows the prompt again; it does not touch msShareAreaCode or
		// msCounty, so share and map still use the last match.
		if (sNumber.equals("X")) {
			msAreaCode = "";
			TextView lblBox = (TextView)findViewById(R.id.lblAreaCodeFull);
	        lblBox.setText(msAreaCode);
	        lblBox = (TextView)findViewById(R.id.lblAreaCode);
	        lblBox.setText("Tap to find Area Code");
		} else {
				// For example, from the start value, keys 0, 1, 1 and 3 give "0", "01", "011" and
				// "0113", with a lookup after each key.
				msAreaCode += sNumber;
	    		try {    			
    				TextView lblBox = (TextView)findViewById(R.id.lblAreaCodeFull);
        			lblBox.setText(msAreaCode);
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		} 
				// A new searcher is made on every key press, and the whole typed prefix is looked
				// up each time, not just the newest digit.
				SearchNXX tSearch = new SearchNXX();
				int iFirstDigit = Integer.valueOf(msAreaCode.substring(0, 1));
		        String sUKCounty = tSearch.GetUKAreaCodes(msAreaCode);
		        // A null result means no match so far: at four characters the user is told the
		        // code is unknown, otherwise prompted to keep typing.
		        if (sUKCounty == null){
		        	TextView lblBox = (TextView)findViewById(R.id.lblAreaCode);
		        	// After five characters with no match, the next key starts over because the
		        	// length check at the top resets the code.
		        	if (msAreaCode.length() == 4) {
		        		lblBox.setText("Unknown area code");
		        	} else {
		        		lblBox.setText("Enter Area Code");
		        	}
		        } else {
		        	// The label above already shows the typed code, so it stays visible even when
		        	// msAreaCode is cleared below.
		        	msShareAreaCode = msAreaCode;
		        	// Only a real county ends the code; an "Unknown" result, after trimming, keeps
		        	// the digits so more keys can still be added to the same code.
		        	if (!sUKCounty.trim().equals("Unknown")) {
		        		msAreaCode = "";
		        	}
		        	msCounty = sUKCounty;
		        	msState = "UK";
		        	TextView lblBox = (TextView)findViewById(R.id.lblAreaCode);
		        	lblBox.setText(sUKCounty);
		        }
		        if (msAreaCode.length()==5) {			        		        	
		        }
		}
    }  
    /**
     * Shows the toast again once a second for at most iLength passes, so about iLength seconds. The loop
     * ends early when either call flag is set.
     */
    private void fireLongToast(final Toast toast,final int iLength){    
    	// The waits run on a separate thread so the one-second sleeps do not hold up the caller.
    	Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    // Counts passes rather than time, so the total is iLength shows at about one
                    // second apart.
                    int count = 0;
                    // Re-show the toast every second until the call is answered or hung up
                	while(count < iLength) {
                        try {           
                        	// Both flags are cleared before leaving, so the next toast does not
                        	// stop at once because of an earlier call.
                        	if (mbAnswered) {
                        		mbAnswered = false;
                        		mbHangUp = false;
                        		break;
                        	}
                        	if (mbHangUp && !mbAnswered){
                        		mbAnswered = false;
                        		mbHangUp = false;
                        		break;
                        	} else {
	                            toast.show();                                            
	                                sleep(1000); 
	                         }
                        } 
                        catch (Exception e) { break; }
                        count++;
                    }
                }
                catch (Exception e) {}
            }
        };
        t.start();
    }    
    
    public void testMe() {
    }
    
    public void SearchIndiaAreaCode() {
    }
    
    /**
     * Sends the last match as plain text through the system chooser, so the user picks the app
     * that sends it.
     */
    public void shareAreaCode(){  
    	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
    	emailIntent.setType("text/plain");   	   
    	String sMessage = "\nGet Instant Area Code @ Marketplace";
    	String sSubject = "Area Code " + msShareAreaCode + " info";
    	/* Fill it with Data */  
    	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, sSubject);  
    	// With code "0113" and a county of Leeds the body reads "0113 - Leeds,UK" followed by the
    	// marketplace line.
    	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, msShareAreaCode + " - " + msCounty + "," + msState + sMessage);  
  
    	/* Send it off to the Activity-Chooser */  
    	startActivity(Intent.createChooser(emailIntent, "Send your message in:"));  
	}
    /**
     * Items are told apart by numeric id only; a known id returns true to mark the selection as
     * handled, and any other id returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       boolean bFlag = true;
       switch (item.getItemId()) {
       case 0:
    	   // myIntent is declared in this case and reused by later cases, since all cases share
    	   // one switch block.
    	   Intent myIntent = new Intent(this, StateList.class);
           startActivity(myIntent);
           break;
       case 1:
    	   myIntent = new Intent(this, AllAreaCodes.class);
    	   myIntent.putExtra("State", "ALL"); //passing value
           startActivity(myIntent);
           break;
       case 2:
           myIntent = new Intent(this, NXXLookup.class);
           startActivity(myIntent);
           break;
       case 3:
    	  myIntent = new Intent(this, SetPreference.class);
          startActivity(myIntent);
          break;
       // Id 4 starts nothing but still returns true, so the selection counts as handled.
       case 4:
          break;
       case 5:
    	   myIntent = new Intent(this, HelpAbout.class);
           startActivity(myIntent);
           break;
       case 6:
    	   myIntent = new Intent(this, DBCallLog.class);
           startActivity(myIntent);
    	   break;
       default:
           bFlag = false;
           break;
       }
       return bFlag;
    }  
    /**
     * Takes the first three digits of NewNum, or the three after a leading "1", as the key into
     * AreaCodes. A key that is absent gives "Could not find". Source is not read.
     */
    public String ShowMyNumb(String NewNum, int Source) {
    	String text = "";
    	try {    		
    		String sAreaCode = "";
    		// Dashes are removed first, so "1-212-555" becomes "1212555", and its leading "1"
    		// makes "212" the key.
    		String[] CleanPhoneNum = (" " + NewNum.replaceAll("-", "")).split("");
    	    // The leading space takes index 0, so the digits are read from index 1. The input needs
    	    // at least three characters after dashes are removed, four with a leading "1".
    	    if (CleanPhoneNum[1].equals("1")) { 
    			sAreaCode = CleanPhoneNum[2] + CleanPhoneNum[3] + CleanPhoneNum[4];
    		}else { 
    			sAreaCode = CleanPhoneNum[1] + CleanPhoneNum[2] + CleanPhoneNum[3];
    		}	    
	    	// Input that is too short throws before this line; the catch then leaves text as the
	    	// empty string it started as.
	    	text = AreaCodes.get(sAreaCode);
			if(text == null) {
				text = "Could not find";
	    	}    
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	return text;
    }
    
/**
 * Each call leaves AreaCodes empty, so until entries are added ShowMyNumb reports "Could not find"
 * for every code.
 */
public void LoadAreaCodes(){
		
    	AreaCodes = new TreeMap<String, String>();
    }
    
}
