/*
 * Identifies the area code of an incoming call and shows it as a styled toast. StartUp reads
 * preferences and, if the enabled setting is ON, registers mPhoneListener for call-state changes.
 * On each ringing event the listener rereads preferences, builds a "(area) STATE-counties" line
 * with ShowMyNumb and passes it to ShowMessage. ShowMyNumb fills the AreaCodes and StateList maps
 * from AreaCodeData whenever StateList has no "FL" entry, which is the case before the first load.
 * PrefSettings is rebuilt by LoadPrefSettings before every read, so the toast's colors, size,
 * duration and position follow the latest stored values.
 */
package com.Jalsatix;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class RootPhoneMonitor extends Activity
{

	public static final String PREFS_NAME = "SanBoxSettings";

    /**
     * Keys of the default SharedPreferences; LoadPrefSettings copies six of them into
     * PrefSettings, each with a fallback value.
     */
    public static final String PREFS_AppEnalbedStartUp = "prefAppEnalbedStartUp";
    public static final String PREFS_AppEnalbed = "prefAppEnalbed";
    public static final String PREFS_FontSize = "prefFontSize";
    public static final String PREFS_WindowLocation = "prefWindowLocation";
    public static final String PREFS_NoticeTimeLength = "prefNoticeTimelength";
    public static final String PREFS_NoticeBackColor = "prefNoticeBackColor";
    public static final String PREFS_NoticeForeColor = "prefNoticeForeColor";
    public static final String PREFS_SearchBackColor = "prefSearchBackColor";
		
    /**
     * Stored color names; ShowMessage compares the fore and back color settings against these, and
     * a value matching none leaves the TextView's own color.
     */
    public static final String PREFS_BLACK = "BLACK";
    public static final String PREFS_WHITE = "WHITE";
    public static final String PREFS_RED = "RED";
    public static final String PREFS_GREEN = "GREEN";
    public static final String PREFS_BLUE = "BLUE";
    public static final String PREFS_YELLOW = "YELLOW";
    public static final String PREFS_CYAN = "CYAN";
    public static final String PREFS_MAGENTA = "MAGENTA";

    /**
     * Position values for the toast; any other value leaves the toast's default gravity.
     */
    public static final String PREFS_TOP = "TOP";
    public static final String PREFS_BOTTOM = "BOTTOM";
    public static final String PREFS_MIDDLE = "MIDDLE";

    /**
     * The enabled setting must equal ON exactly for StartUp and the listener to act; any other
     * value counts as off.
     */
    public static final String PREFS_ON = "ON";
	public static final String PREFS_OFF = "OFF";
	
	/**
	 * Duration values; only LONG gives Toast.LENGTH_LONG, and any other value gives LENGTH_SHORT.
	 */
	public static final String PREFS_SHORT = "SHORT";
	public static final String PREFS_LONG = "LONG";	
	
	/**
	 * Maps state keys to names, and area codes to entries; both are replaced by AreaCodeData's
	 * maps whenever ShowMyNumb runs while StateList has no "FL" key.
	 */
	private Map<String,String> StateList = new HashMap<String,String>(); 	
	private Map<String,String>AreaCodes = new HashMap<String,String>();

	/**
	 * Replaced by a new TreeMap on each LoadPrefSettings call, so readers must call it first to
	 * see current values.
	 */
	private Map<String,String> PrefSettings = new HashMap<String,String>();
	
	
    /**
     * Assigned only in StartUp, and only when the enabled setting is ON.
     */
    TelephonyManager tm;
 	/**
 	 * Call-state callback; only the ringing state does anything, and all other states are ignored.
 	 */
 	private PhoneStateListener mPhoneListener = new PhoneStateListener() {
		 @Override
		 public void onCallStateChanged(int state, String incomingNumber) {
			CharSequence sMessage = "";
			
			// Preferences are reread on each event, so turning the enabled setting off stops the
			// toasts without unregistering the listener.
			LoadPrefSettings();

		        switch(state){
		        case TelephonyManager.CALL_STATE_RINGING:
					if (PrefSettings.get(PREFS_AppEnalbed).toString().equals(PREFS_ON))
					{
						// Source 0 keeps ShowMyNumb from showing its own "Could not find" toast;
						// the result is shown even when it is empty after a failure.
						sMessage = ShowMyNumb(incomingNumber,0);
			    		ShowMessage(sMessage);
					}
		            break;
		        }
		    	
		    }  
	 };
    
    
public static void main(String[] args) {
	

}

	
	/**
	 * Registers the call listener only if the setting is ON at this moment; turning it on later
	 * needs another StartUp call. It needs a ready Activity context for getSystemService.
	 */
	public void StartUp()
	{
		
		LoadPrefSettings();
		
		if (PrefSettings.get(PREFS_AppEnalbed).toString().equals(PREFS_ON))
		{
			tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
			tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
			
		}
		
	}
	
    /**
     * Builds a custom toast view for sMessage: each style setting picks a value by exact string
     * match, and unmatched values leave the defaults.
     */
    public void ShowMessage(CharSequence sMessage)
    {
    	// Each key read below is filled by LoadPrefSettings; a missing key would make get return
    	// null and toString throw.
    	LoadPrefSettings();
    	
    	TextView textView = new TextView(this);
    	
    	if (PrefSettings.get(PREFS_NoticeForeColor).toString().equals(PREFS_BLACK))
    	{
    		textView.setTextColor(Color.BLACK);
    	}

    	if (PrefSettings.get(PREFS_NoticeForeColor).toString().equals(PREFS_WHITE))
    	{
    		textView.setTextColor(Color.WHITE);
    	}

    	if (PrefSettings.get(PREFS_NoticeForeColor).toString().equals(PREFS_RED))
    	{
    		textView.setTextColor(Color.RED);
    	}
    	if (PrefSettings.get(PREFS_NoticeForeColor).toString().equals(PREFS_GREEN))
    	{
    		textView.setTextColor(Color.GREEN);
    	}
    	if (PrefSettings.get(PREFS_NoticeForeColor).toString().equals(PREFS_BLUE))
    	{
    		textView.setTextColor(Color.BLUE);
    	}
    	
    	if (PrefSettings.get(PREFS_NoticeForeColor).toString().equals(PREFS_YELLOW))
    	{
    		textView.setTextColor(Color.YELLOW);
    	}    	

    	if (PrefSettings.get(PREFS_NoticeForeColor).toString().equals(PREFS_CYAN))
    	{
    		textView.setTextColor(Color.CYAN);
    	}
    	if (PrefSettings.get(PREFS_NoticeForeColor).toString().equals(PREFS_MAGENTA))
    	{
    		textView.setTextColor(Color.MAGENTA);
    	}    	

    	
    	if (PrefSettings.get(PREFS_NoticeBackColor).toString().equals(PREFS_BLACK))
    	{
    		textView.setBackgroundColor(Color.BLACK);
    	}
    	if (PrefSettings.get(PREFS_NoticeBackColor).toString().equals(PREFS_WHITE))
    	{
    		textView.setBackgroundColor(Color.WHITE);
    	}

    	if (PrefSettings.get(PREFS_NoticeBackColor).toString().equals(PREFS_RED))
    	{
    		textView.setBackgroundColor(Color.RED);
    	}

    	if (PrefSettings.get(PREFS_NoticeBackColor).toString().equals(PREFS_GREEN))
    	{
    		textView.setBackgroundColor(Color.GREEN);
    	}


    	if (PrefSettings.get(PREFS_NoticeBackColor).toString().equals(PREFS_BLUE))
    	{
    		textView.setBackgroundColor(Color.BLUE);
    	}
    	
    	if (PrefSettings.get(PREFS_NoticeBackColor).toString().equals(PREFS_YELLOW))
    	{
    		textView.setBackgroundColor(Color.YELLOW);
    	}    	

    	if (PrefSettings.get(PREFS_NoticeBackColor).toString().equals(PREFS_CYAN))
    	{
    		textView.setBackgroundColor(Color.CYAN);
    	}
    	if (PrefSettings.get(PREFS_NoticeBackColor).toString().equals(PREFS_MAGENTA))
    	{
    		textView.setBackgroundColor(Color.MAGENTA);
    	}    	
  
    	// 10dip gives size 10, 18dip gives 20 and 25dip gives 30; the fallback "20dip" from
    	// LoadPrefSettings matches none of them, so the TextView keeps its own size.
    	if (PrefSettings.get(PREFS_FontSize).toString().equals("10dip"))
    	{
    		textView.setTextSize(10);
    	}

    	if (PrefSettings.get(PREFS_FontSize).toString().equals("18dip"))
    	{
    		textView.setTextSize(20);
    	}    	
    	
    	if (PrefSettings.get(PREFS_FontSize).toString().equals("25dip"))
    	{
    		textView.setTextSize(30);
    	}        	
    	
       	// The text view is as wide as the display in pixels, e.g. 480 on a 480-pixel-wide screen,
       	// so the toast spans the screen.
       	DisplayMetrics dm = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(dm);
    	
    	textView.setWidth(dm.widthPixels);
    	textView.setPadding(10, 10, 10, 10);
    	
    	textView.setText(sMessage);  

    	
    	        	
    	// The Toast is built with new and given setView rather than made with makeText, so the
    	// styled TextView is its whole content.
    	Toast toast = new Toast(this);
    	toast.setView(textView);
    	
    	
                
    	if (PrefSettings.get(PREFS_NoticeTimeLength).toString().equals(PREFS_LONG))
    	{
    		toast.setDuration(Toast.LENGTH_LONG);
    	}
    	else
    	{
    		toast.setDuration(Toast.LENGTH_SHORT);
    	}
    	
    	
    	// TOP and BOTTOM keep the toast centred horizontally; MIDDLE centres it both ways.
    	if (PrefSettings.get(PREFS_WindowLocation).toString().equals(PREFS_TOP))
    	{
    		toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);;            		
    	}
    	  
    	if (PrefSettings.get(PREFS_WindowLocation).toString().equals(PREFS_BOTTOM))
    	{
    		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);            		
    	}       	
 
    	if (PrefSettings.get(PREFS_WindowLocation).toString().equals(PREFS_MIDDLE))
    	{
    		toast.setGravity(Gravity.CENTER, 0, 0);;            		
    	}
    	
        toast.show();

    	
       
    }
    
    
    /**
     * Turns a phone number into "(area) STATE-counties" text; e.g. "1-305-555-0100" gives area
     * code "305". Any exception, such as a null number or one too short for the digit indices, is
     * caught and yields an empty string. With Source 1 it also shows a "Could not find area code"
     * toast when the state is unknown.
     */
    public CharSequence ShowMyNumb(String NewNum, int Source)
 {
    	CharSequence text = "";
    try
    {
    	
    	// The test is on StateList alone, and the reload repeats on every call while no "FL" key
    	// is present.
    	if (StateList.get("FL") == null)
    	{
    		LoadStateList();
    		LoadAreaCodes();
    		  
    	}
    	
    	// Dashes are removed first so the digit positions below do not shift, and the leading space
    	// takes index 0. A leading "1" moves the area code one position right.
    	String[] CleanPhoneNum = (" " + NewNum.replaceAll("-", "")).split("");
    	
    	String sAreaCode = "";
    	
    	// Worked: "13055550100" takes indices 2 to 4, giving "305"; "3055550100" takes indices 1
    	// to 3, also giving "305".
    	if (CleanPhoneNum[1].equals("1"))
    	{
    	 sAreaCode = CleanPhoneNum[2] + CleanPhoneNum[3] + CleanPhoneNum[4]; 		
    	}
    	else
    	{
    	 sAreaCode = CleanPhoneNum[1] + CleanPhoneNum[2] + CleanPhoneNum[3];
    	}
    	 
    	// A null result, for an area code not in the table, leaves the "Mars" key and empty
    	// counties.
    	String sLine = this.AreaCodes.get(sAreaCode);
    	String sStateName = "Mars";
    	String sCounties = "";
    	// An entry gives a 2-letter state key, or 3 letters when it starts with "CAN" or "DOM",
    	// and counties after the separator. For example "FL,Dade" gives "FL" and "Dade". Entries
    	// of 3 characters or fewer leave the key "Mars" and no counties.
    	if ((sLine != null) && (sLine.length()>3)) 
    	{
    		int iLength = 2;
    		if (sLine.subSequence(0, 3).equals("CAN") || sLine.subSequence(0, 3).equals("DOM"))
    		{
    			iLength = 3;
    		}
    		sStateName = sLine.substring(0,iLength);
    		// The separator is skipped by starting one past the key, e.g. index 3 for "FL,Dade".
    		sCounties = sLine.substring(iLength + 1);
    	}
    	
    	// If the key, including the "Mars" fallback, has no entry, the state becomes "Unknown".
    	String sState = this.StateList.get(sStateName);
    	
	    	if (sState == null)
	    	{
	    		sState = "Unknown";
	    		if (Source == 1)
	    		{
	    			Context context = getApplicationContext();
			    	CharSequence text1 = "Could not find area code " + sAreaCode;
			    	int duration = Toast.LENGTH_SHORT;
			
			    	Toast toast = Toast.makeText(context, text1, duration);
			    	// Placed 120 pixels below the top edge, centred horizontally.
			    	toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
			    	toast.show();
	    		}
	    	}
    	
    	// E.g. area 305, the name looked up for "FL" and counties "Dade" give "(305) " plus the
    	// upper-cased name plus "-Dade"; empty counties leave a trailing dash.
    	text =  "(" + sAreaCode + ") " + sState.toUpperCase() + "-" + sCounties;
    }
	catch(Exception e)
	{
	e.printStackTrace();
	}    	
		return text;
}    

    
    
    
	/**
	 * Reads six settings into a fresh PrefSettings, with fallbacks 20dip, ON, TOP, LONG, YELLOW
	 * back and BLACK fore. If reading throws, the map keeps only the keys put so far.
	 */
	public void LoadPrefSettings()
	{
		PrefSettings = new TreeMap<String,String>();
		String sValue = "";
		try
		{
		SharedPreferences myPreference =	PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor myPreferenceEditor = myPreference.edit();

		
		sValue = myPreference.getString(PREFS_FontSize,"20dip");
		PrefSettings.put(PREFS_FontSize,sValue);
		myPreferenceEditor.putString(PREFS_FontSize,sValue);
		
		sValue = myPreference.getString(PREFS_AppEnalbed,PREFS_ON);
		PrefSettings.put(PREFS_AppEnalbed,sValue);
		myPreferenceEditor.putString(PREFS_AppEnalbed,sValue);
		
		
		sValue = myPreference.getString(PREFS_WindowLocation,PREFS_TOP);
		PrefSettings.put(PREFS_WindowLocation,sValue);
		myPreferenceEditor.putString(PREFS_WindowLocation,sValue);
		
		
		sValue = myPreference.getString(PREFS_NoticeTimeLength,PREFS_LONG);
		PrefSettings.put(PREFS_NoticeTimeLength,sValue);
		myPreferenceEditor.putString(PREFS_NoticeTimeLength,sValue);
		
		
		sValue = myPreference.getString(PREFS_NoticeBackColor,PREFS_YELLOW);
		PrefSettings.put(PREFS_NoticeBackColor,sValue);
		myPreferenceEditor.putString(PREFS_NoticeBackColor,sValue);
		
		sValue = myPreference.getString(PREFS_NoticeForeColor,PREFS_BLACK);
		PrefSettings.put(PREFS_NoticeForeColor,sValue);
		myPreferenceEditor.putString(PREFS_NoticeForeColor,sValue);
		   	
		}
		
		catch(Exception e)
		{
		e.printStackTrace();
		}    	
		
		
	}
	
    /**
     * Replaces AreaCodes with the map from AreaCodeData; ShowMyNumb looks it up by the three-digit
     * area code string.
     */
    public void LoadAreaCodes() 
    {
    	AreaCodes = new TreeMap<String,String>();
    	AreaCodeData tAcd = new AreaCodeData();   
    	AreaCodes = tAcd.AllAreaCodes();
    }


    /**
     * Replaces StateList with AreaCodeData's state map, keyed by the short state codes taken from
     * area code entries.
     */
    public void LoadStateList() 
    {
    	StateList = new TreeMap<String,String>();
    	AreaCodeData tADC = new AreaCodeData();
    	StateList = tADC.AllStateCodes();
    }
}
