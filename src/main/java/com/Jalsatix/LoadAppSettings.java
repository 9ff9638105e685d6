/*
 * Keeps the app's settings as strings in the default SharedPreferences and registers the device
 * with a remote service. LoadPrefSettings reads a fixed set of keys, each with its own default,
 * into the PrefSettings map. It queues those values for write-back, creates a random device GUID
 * if none is stored, and commits everything at once. Get_PrefSetting and GetStatData call it
 * first, so they read what is currently stored. Set_PrefSetting writes one key straight to
 * storage. RegisterApp acts only while the stored version is "0": it stores "4.2" and then has
 * RegisterPhone send the GUID, a device description and the line number to the server.
 */
package com.Jalsatix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.apache.http.util.ByteArrayBuffer;

public class LoadAppSettings {
	/**
	 * Cache of settings by key. The HashMap here exists only until the first load, because each
	 * LoadPrefSettings call swaps in a new TreeMap. Entries from an earlier load therefore never
	 * survive a reload.
	 */
	private Map<String, String> PrefSettings = new HashMap<String, String>();
	/**
	 * Context used for the default SharedPreferences and the telephony service; every storage or
	 * phone lookup in this class goes through it.
	 */
	private Context mContext;

	public static final String PREFS_NAME = "SanBoxSettings";

	/**
	 * Keys under which settings live in the default SharedPreferences. This class reads and writes
	 * them only as Strings, so counters and flags are stored as text such as "0" or "ON".
	 */
	public static final String PREFS_DisClaimerRead = "prefDisClaimerRead";
	public static final String PREFS_AreaCodeSearches = "prefAreaCodeSearches";
	public static final String PREFS_CallLogSearches = "prefCallLogSearches";
	public static final String PREFS_BlockedCalls = "prefBlockedCalls";
	public static final String PREFS_BlockCallsUpUntil = "prefBlockCallsUpUntil";
	public static final String PREFS_ShareMylocation = "prefShareMyLocation";
	public static final String PREFS_RecordMyLocation = "prefRecordMyLocation";
	public static final String PREFS_AlertBarForBlockedCalls = "prefAlertBarForBlockedCalls";
	public static final String PREFS_AppEnalbed = "prefAppEnalbed";
	public static final String PREFS_BlockCallMethod = "prefBlockCallMethod";
	public static final String PREFS_OutGoingEnabled = "prefOutGoingEnabled";
	public static final String PREFS_NoticeInAlertBar = "prefNoticeInAlertBar";
	public static final String PREFS_ShowCallLogFirst = "prefShowCallLogFirst";
	public static final String PREFS_DefaultTXTMessageApp = "prefDefaultTXTMessageApp";
	public static final String PREFS_APPVersion = "prefAPPVersion";
	public static final String PREFS_Country = "prefCountry";
	public static final String PREFS_IncomingCallCount = "prefIncomingCallCount";
	public static final String PREFS_OutGoingCallCount = "prefOutGoingCallCount";
	public static final String PREFS_MapViews = "prefMapViews";
	public static final String PREFS_OnlyAllowContacts = "prefOnlyAllowContacts";
	public static final String PREFS_DeviceGUID = "prefDeviceGUID";
	public static final String PREFS_AlreadyDeletedLocalDataBase = "prefAlreadyDeletedLocalDataBase";
	public static final String PREFS_CallLogDetailsView = "prefCallLogDetailsView";
	public static final String PREFS_OutGoingNoticeLength ="prefOutGoingNoticeLength";
	public static final String PREFS_NoticeWordAlign = "prefNoticeWordAlign";
	public static final String PREFS_FriendAllowList = "prefFriendAllowList";

	public static final String PREFS_BlockedAreaCodeList = "prefBlockedAreaCodeList";
	public static final String PREFS_BlockedPhoneNumberList = "prefBlockedPhoneNumberList";
	public static final String PREFS_LastIncomingCallNumberSummary ="prefLastIncomingCallNumberSummary";
	public static final String PREFS_LastOutGoingCallNumberSummary ="prefLastOutGoingCallNumberSummary";
	
	public static final String PREFS_WindowLocation = "prefWindowLocation";
	public static final String PREFS_OutGoingWindowLocation = "prefOutGoingWindowLocation";

	public static final String PREFS_NoticeTimeLength = "prefNoticeTimelength";
	public static final String PREFS_ShowTimeInOutGoing = "prefOutGoingShowTime";
	public static final String PREFS_ShowTimeInInComing = "prefIncomingShowTime";

	public static final String PREFS_NotificationDetails = "prefnotificationDetails";

	public static final String PREFS_NoticeBackColor = "prefNoticeBackColor";
	public static final String PREFS_NoticeForeColor = "prefNoticeForeColor";
	public static final String PREFS_SearchBackColor = "prefSearchBackColor";
	public static final String PREFS_FontSize = "prefFontSize";
	
	public static final String PREFS_ContactNameViewType ="prefsContactNameViewType";
	public static final String PREFS_ContactNameViewTypeOutGoing ="prefsContactNameViewTypeOutGoing";

	public static final String PREFS_ShowOrgName = "prefsShowOrgName";
	public static final String PREFS_ShowTitle = "prefsShowTitle";
	public static final String PREFS_ShowContactCity = "prefsShowContactCity";
	public static final String PREFS_ShowContactNote = "prefsShowContactNote";
	public static final String PREFS_ShowPersonName = "prefsShowPersonName";
	public static final String PREFS_ShowIMName = "prefsShowIMName";

	/**
	 * Value tokens for the keys above. The defaults in LoadPrefSettings are drawn from these, for
	 * example ON/OFF for flags, TOP for window locations and YELLOW/BLACK for notice colors.
	 */
	public static final String PREFS_NO = "NO";
	public static final String PREFS_YES = "YES";
	public static final String PREFS_ON = "ON";
	public static final String PREFS_OFF = "OFF";

	public static final String PREFS_SHORT = "SHORT";
	public static final String PREFS_MIDDLE = "MIDDLE";
	public static final String PREFS_TOP = "TOP";
	public static final String PREFS_BOTTOM = "BOTTOM";
	public static final String PREFS_CYAN = "CYAN";
	public static final String PREFS_TRANSPARENT = "TRANSPARENT";

	public static final String PREFS_WHITE = "WHITE";
	public static final String PREFS_LONG = "LONG";
	public static final String PREFS_YELLOW = "YELLOW";
	public static final String PREFS_BLACK = "BLACK";

	public static final String PREFS_RED = "RED";
	public static final String PREFS_BLUE = "BLUE";
	public static final String PREFS_MAGENTA = "MAGENTA";
	public static final String PREFS_GREEN = "GREEN";

	public static final String PREFS_SC = "SC";

	public static final String PREFS_US = "US";
	public static final String PREFS_UK = "UK";
	public static final String PREFS_India = "India";

	/**
	 * Numeric options kept as strings. For example, PREFS_6 is the default for both contact-name
	 * view types and for the outgoing notice length.
	 */
	public static final String PREFS_1 = "1";
	public static final String PREFS_2 = "2";
	public static final String PREFS_3 = "3";
	public static final String PREFS_4 = "4";
	public static final String PREFS_5 = "5";
	public static final String PREFS_6 = "6";
	public static final String PREFS_7 = "7";
	public static final String PREFS_8 = "8";
	public static final String PREFS_10 = "10";
	
	public static final String PREFS_ACSC = "ACSC";
	
	/**
	 * Alignment values; PREFS_Left is the default for PREFS_NoticeWordAlign.
	 */
	public static final String PREFS_Center = "Center";
	public static final String PREFS_Right = "Right";
	public static final String PREFS_Left = "Left";
	
	/**
	 * Only stores the context. Nothing is read from storage until a method is called.
	 */
	public LoadAppSettings(Context cCon){
		mContext = cCon;
	}
	
	  /**
	   * Reloads the settings, then joins 15 of them, GUID first, with '^' and adds a closing '^'.
	   * On a first run with nothing stored, it gives a new UUID followed by
	   * ^0^ON^SC^OFF^ON^OFF^OFF, then seven ^0 counters, then a final ^. Every key read here must
	   * have been put by LoadPrefSettings; a missing one makes get return null and toString throw
	   * NullPointerException.
	   */
	  public String  GetStatData(){
		  
		  LoadPrefSettings();
		  
			String  stats= PrefSettings.get(PREFS_DeviceGUID).toString();
			
			stats= stats + "^" + PrefSettings.get(PREFS_APPVersion).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_AppEnalbed).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_NotificationDetails).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_NoticeInAlertBar).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_OutGoingEnabled).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_RecordMyLocation).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_ShareMylocation).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_BlockedCalls).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_CallLogSearches).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_AreaCodeSearches).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_IncomingCallCount).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_OutGoingCallCount).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_MapViews).toString();
			stats= stats + "^" + PrefSettings.get(PREFS_CallLogDetailsView).toString();
			stats= stats + "^";
		  
		  return stats;
	  }
	
	
	/**
	 * Reloads from storage on each call, so a value just written by Set_PrefSetting is seen at
	 * once. Only keys that LoadPrefSettings puts into the map can be read. Any other name, such as
	 * PREFS_SearchBackColor, gets null from the map, and toString then throws
	 * NullPointerException.
	 */
	public String Get_PrefSetting(String SettingName){

		 LoadPrefSettings();
		 return PrefSettings.get(SettingName).toString();
	}
	/**
	 * Writes one string and commits synchronously, so it is on disk when this returns. The cached
	 * map is not touched, but every reader in this class reloads before reading.
	 */
	public void Set_PrefSetting(String SettingName , String SettingValue){
	    SharedPreferences myPreference= PreferenceManager.getDefaultSharedPreferences(mContext);
	    SharedPreferences.Editor myPreferenceEditor= myPreference.edit();
	    myPreferenceEditor.putString(SettingName, SettingValue);
	    myPreferenceEditor.commit();
	}

	
	/**
	 * Rebuilds the cache from storage. Each key is read with its default, put into the map and
	 * queued on the editor, so after the final commit any absent key is stored with its default;
	 * the counters in the loop are only cached. An exception in the first block returns before any
	 * commit, leaving a partly filled map and nothing written.
	 */
	@SuppressWarnings("unused")
	private void LoadPrefSettings(){
	
		 PrefSettings = new TreeMap<String, String>(); 
		  	  
   
		 // Declared outside the try so the second block can reuse the same preferences and editor.
		 // The early return in the first catch ensures they are set by the time that block runs.
		 SharedPreferences myPreference= null;
		 SharedPreferences.Editor myPreferenceEditor= null;
		 String sValue="";
		 try{
			 myPreference= PreferenceManager.getDefaultSharedPreferences(mContext);
			 myPreferenceEditor= myPreference.edit();
			 
			 // The pattern repeated below is: read with a default, cache the value, then queue the
			 // same value for write-back.
			 sValue=myPreference.getString(PREFS_FontSize, "18dip");
			 PrefSettings.put(PREFS_FontSize, sValue);
			 myPreferenceEditor.putString(PREFS_FontSize, sValue);
			 
			 sValue=myPreference.getString(PREFS_Country, PREFS_US);
			 PrefSettings.put(PREFS_Country, sValue);
			 myPreferenceEditor.putString(PREFS_Country, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_AppEnalbed, PREFS_ON);
			 PrefSettings.put(PREFS_AppEnalbed, sValue);
			 myPreferenceEditor.putString(PREFS_AppEnalbed, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ShowTimeInOutGoing, PREFS_ON);
			 PrefSettings.put(PREFS_ShowTimeInOutGoing, sValue);
			 myPreferenceEditor.putString(PREFS_ShowTimeInOutGoing, sValue);
			 
			 sValue=myPreference.getString(PREFS_ShowTimeInInComing, PREFS_ON);
			 PrefSettings.put(PREFS_ShowTimeInInComing, sValue);
			 myPreferenceEditor.putString(PREFS_ShowTimeInInComing, sValue);
			 
			 sValue=myPreference.getString(PREFS_LastOutGoingCallNumberSummary,"");
			 PrefSettings.put(PREFS_LastOutGoingCallNumberSummary, sValue);
			 myPreferenceEditor.putString(PREFS_LastOutGoingCallNumberSummary, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_BlockedAreaCodeList,"");
			 PrefSettings.put(PREFS_BlockedAreaCodeList, sValue);
			 myPreferenceEditor.putString(PREFS_BlockedAreaCodeList, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ContactNameViewType,PREFS_6);
			 PrefSettings.put(PREFS_ContactNameViewType, sValue);
			 myPreferenceEditor.putString(PREFS_ContactNameViewType, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ContactNameViewTypeOutGoing,PREFS_6);
			 PrefSettings.put(PREFS_ContactNameViewTypeOutGoing, sValue);
			 myPreferenceEditor.putString(PREFS_ContactNameViewTypeOutGoing, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_AlertBarForBlockedCalls,PREFS_OFF);
			 PrefSettings.put(PREFS_AlertBarForBlockedCalls, sValue);
			 myPreferenceEditor.putString(PREFS_AlertBarForBlockedCalls, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ShowOrgName,PREFS_OFF);
			 PrefSettings.put(PREFS_ShowOrgName, sValue);
			 myPreferenceEditor.putString(PREFS_ShowOrgName, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ShowTitle,PREFS_OFF);
			 PrefSettings.put(PREFS_ShowTitle, sValue);
			 myPreferenceEditor.putString(PREFS_ShowTitle, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ShowContactCity,PREFS_OFF);
			 PrefSettings.put(PREFS_ShowContactCity, sValue);
			 myPreferenceEditor.putString(PREFS_ShowContactCity, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ShowContactNote,PREFS_OFF);
			 PrefSettings.put(PREFS_ShowContactNote, sValue);
			 myPreferenceEditor.putString(PREFS_ShowContactNote, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ShowIMName,PREFS_OFF);
			 PrefSettings.put(PREFS_ShowIMName, sValue);
			 myPreferenceEditor.putString(PREFS_ShowIMName, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ShowPersonName,PREFS_OFF);
			 PrefSettings.put(PREFS_ShowPersonName, sValue);
			 myPreferenceEditor.putString(PREFS_ShowPersonName, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_BlockCallMethod,PREFS_1);
			 PrefSettings.put(PREFS_BlockCallMethod, sValue);
			 myPreferenceEditor.putString(PREFS_BlockCallMethod, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ShowCallLogFirst,PREFS_1);
			 PrefSettings.put(PREFS_ShowCallLogFirst, sValue);
			 myPreferenceEditor.putString(PREFS_ShowCallLogFirst, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_DefaultTXTMessageApp,PREFS_1);
			 PrefSettings.put(PREFS_DefaultTXTMessageApp, sValue);
			 myPreferenceEditor.putString(PREFS_DefaultTXTMessageApp, sValue);	 
			 
			 //PREFS_NoticeWordAlign
			 sValue=myPreference.getString(PREFS_NoticeWordAlign,PREFS_Left);
			 PrefSettings.put(PREFS_NoticeWordAlign, sValue);
			 myPreferenceEditor.putString(PREFS_NoticeWordAlign, sValue);
			 
			 sValue=myPreference.getString(PREFS_BlockedPhoneNumberList,"");
			 PrefSettings.put(PREFS_BlockedPhoneNumberList, sValue);
			 myPreferenceEditor.putString(PREFS_BlockedPhoneNumberList, sValue);
				 
			 // Defaults to "0" rather than PREFS_OFF, unlike the ON/OFF flags above.
			 sValue=myPreference.getString(PREFS_OnlyAllowContacts,"0");
			 PrefSettings.put(PREFS_OnlyAllowContacts, sValue);
			 myPreferenceEditor.putString(PREFS_OnlyAllowContacts, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_FriendAllowList,"");
			 PrefSettings.put(PREFS_FriendAllowList, sValue);
			 myPreferenceEditor.putString(PREFS_FriendAllowList, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_LastIncomingCallNumberSummary,"");
			 PrefSettings.put(PREFS_LastIncomingCallNumberSummary, sValue);
			 myPreferenceEditor.putString(PREFS_LastIncomingCallNumberSummary, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_AlreadyDeletedLocalDataBase,"");
			 PrefSettings.put(PREFS_AlreadyDeletedLocalDataBase, sValue);
			 myPreferenceEditor.putString(PREFS_AlreadyDeletedLocalDataBase, sValue);	 
			 			 
			 sValue=myPreference.getString(PREFS_RecordMyLocation,PREFS_OFF);
			 PrefSettings.put(PREFS_RecordMyLocation, sValue);
			 myPreferenceEditor.putString(PREFS_RecordMyLocation, sValue);	 
			 
			 sValue=myPreference.getString(PREFS_ShareMylocation,PREFS_OFF);
			 PrefSettings.put(PREFS_ShareMylocation, sValue);
			 myPreferenceEditor.putString(PREFS_ShareMylocation, sValue);
			 
			 sValue=myPreference.getString(PREFS_OutGoingNoticeLength,PREFS_6);
			 PrefSettings.put(PREFS_OutGoingNoticeLength, sValue);
			 myPreferenceEditor.putString(PREFS_OutGoingNoticeLength, sValue);
			 
			 sValue=myPreference.getString(PREFS_OutGoingEnabled,PREFS_ON);
			 PrefSettings.put(PREFS_OutGoingEnabled, sValue);
			 myPreferenceEditor.putString(PREFS_OutGoingEnabled, sValue);
			 
			 sValue= myPreference.getString(PREFS_NoticeInAlertBar, PREFS_OFF);
			 PrefSettings.put(PREFS_NoticeInAlertBar, sValue);
			 myPreferenceEditor.putString(PREFS_NoticeInAlertBar, sValue);
			 
			 sValue= myPreference.getString(PREFS_WindowLocation,PREFS_TOP);
			 PrefSettings.put(PREFS_WindowLocation, sValue);
			 myPreferenceEditor.putString(PREFS_WindowLocation, sValue);
			 
			 sValue= myPreference.getString(PREFS_OutGoingWindowLocation,PREFS_TOP);
			 PrefSettings.put(PREFS_OutGoingWindowLocation, sValue);
			 myPreferenceEditor.putString(PREFS_OutGoingWindowLocation, sValue);

			 sValue= myPreference.getString(PREFS_NoticeTimeLength,PREFS_LONG);
			 PrefSettings.put(PREFS_NoticeTimeLength, sValue);
			 myPreferenceEditor.putString(PREFS_NoticeTimeLength, sValue);
			 
			 sValue= myPreference.getString(PREFS_NoticeBackColor,PREFS_YELLOW);
			 PrefSettings.put(PREFS_NoticeBackColor, sValue);
			 myPreferenceEditor.putString(PREFS_NoticeBackColor, sValue);
	
			 sValue= myPreference.getString(PREFS_NoticeForeColor,PREFS_BLACK);
			 PrefSettings.put(PREFS_NoticeForeColor, sValue);
			 myPreferenceEditor.putString(PREFS_NoticeForeColor, sValue);
			  
			 sValue= myPreference.getString(PREFS_DisClaimerRead,PREFS_ON);
			 PrefSettings.put(PREFS_DisClaimerRead, sValue);
			 myPreferenceEditor.putString(PREFS_DisClaimerRead, sValue);
			 
			 sValue= myPreference.getString(PREFS_BlockCallsUpUntil,"0");
			 PrefSettings.put(PREFS_BlockCallsUpUntil, sValue);
			 myPreferenceEditor.putString(PREFS_BlockCallsUpUntil, sValue);
			 
			 // Counters that GetStatData reports; "0" until one is stored.
			 for (String sCounter : new String[] {PREFS_BlockedCalls, PREFS_CallLogSearches, PREFS_AreaCodeSearches, PREFS_IncomingCallCount, PREFS_OutGoingCallCount, PREFS_MapViews, PREFS_CallLogDetailsView}){
				 // These counters are not queued on the editor. An absent counter stays absent in
				 // storage and reads as "0" on every load.
				 PrefSettings.put(sCounter, myPreference.getString(sCounter, "0"));
			 }
			 
			 sValue= myPreference.getString(PREFS_NotificationDetails,PREFS_SC);
			 PrefSettings.put(PREFS_NotificationDetails, sValue);
			 myPreferenceEditor.putString(PREFS_NotificationDetails, sValue);
			 

		 }catch(Exception cE){
			 // Returning here skips the GUID step and its commit, so a failed read changes nothing
			 // on disk.
			 cE.printStackTrace();
			 return;
		 }
		 
		 // Runs only when every read above succeeded. It settles the GUID and the cached version,
		 // and holds the single commit for all queued writes.
		 try{
		 	 String sDeviceGUID= "NONE";
			 // A stored value of "NONE" counts the same as no GUID, so it also gets replaced.
			 sDeviceGUID= myPreference.getString(PREFS_DeviceGUID,"NONE");

			 // The version goes into the map only; this method never queues it for storage.
			 String sVersion= myPreference.getString(PREFS_APPVersion,"0");
			 PrefSettings.put(PREFS_APPVersion, sVersion);
			 // First run: a fresh UUID becomes the GUID and is committed along with everything
			 // queued above. The cached version stays as stored, which is "0" on a clean install.
			 if (sDeviceGUID.equals("NONE")){
				 String TempGUID = GetrandomString();
				 PrefSettings.put(PREFS_DeviceGUID, TempGUID);
			     myPreferenceEditor.putString(PREFS_DeviceGUID, TempGUID);
			 
			     myPreferenceEditor.commit();
			     
			 }else{
			 
			     //PREFS_APPVersion
			     if ( sVersion.equals("0")){
				   PrefSettings.put(PREFS_APPVersion, "4.2");
			     }
					 
			     PrefSettings.put(PREFS_DeviceGUID, sDeviceGUID);
			     myPreferenceEditor.putString(PREFS_DeviceGUID, sDeviceGUID);
			 
			     // Commits the defaults queued in the first block together with the GUID.
			     myPreferenceEditor.commit();
		 	 }
		 }catch(Exception cE2){
			 
		 }
		 
	}

	  
	  /**
	   * While the stored version is "0" (absent or stored as "0"), it saves "4.2" before calling
	   * RegisterPhone. Later calls therefore skip registration whatever the request's outcome. The
	   * GUID sent is the stored one, or "NONE" if no load has committed one yet. Any exception
	   * from the preference lookups is printed and ignored.
	   */
	  public void RegisterApp(){
		  try{
		  		    SharedPreferences myPreference= null;
		  		    myPreference= PreferenceManager.getDefaultSharedPreferences(mContext);
		  			
		  			String sDeviceGUID= "NONE";
				    sDeviceGUID= myPreference.getString(PREFS_DeviceGUID,"NONE");
		  			
		  		    String sVersion= myPreference.getString(PREFS_APPVersion,"0");
			        if ( sVersion.equals("0")){
					   Set_PrefSetting(PREFS_APPVersion, "4.2");
					   RegisterPhone(sDeviceGUID);
				     }
		     } catch (Exception ce){
				   ce.printStackTrace();
			 }
	  }

	  
	  /**
	   * A random version-4 UUID in its 36-character text form, used as the device GUID.
	   */
	  public String GetrandomString(){
		  return UUID.randomUUID().toString();
	  }
	  /**
	   * Returns TelephonyManager's line number, which can be null or empty. A missing phone
	   * permission raises a SecurityException, which RegisterPhone catches.
	   */
	  private String GetDevicePhoneNumber() {
			TelephonyManager tMgr =(TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
			return tMgr.getLine1Number();
	  }

	  /**
	   * Sends one GET request and reads the whole response into a buffer. It returns true once the
	   * response has been read to the end. Any exception from the phone lookup, encoding,
	   * connecting or reading is printed and yields false.
	   */
	  private boolean RegisterPhone(String sGuid){
		   
		   boolean bReturn= false;
		   try{    	
			   // Each parameter is URL-encoded as UTF-8, so the '|' separators from DeviceInfo
			   // travel as %7C. A null line number becomes the text "null" through String.valueOf
			   // before encoding.
			   String sLine="http://service.register.example/register.aspx?V=4.2&GI=" + URLEncoder.encode(sGuid, "UTF-8") + "&PI=" + URLEncoder.encode(DeviceInfo(), "UTF-8") + "&PH=" + URLEncoder.encode(String.valueOf(GetDevicePhoneNumber()), "UTF-8");
		    	URL updateURL = new URL(sLine);
	    	    URLConnection conn = updateURL.openConnection();
	    	    InputStream is = conn.getInputStream();
	    	    BufferedInputStream bis = new BufferedInputStream(is);
	    	    // The buffer starts with room for 50 bytes and grows as each byte is appended.
	    	    ByteArrayBuffer baf = new ByteArrayBuffer(50);
	    	    int current = 0;
    	        // Reads one byte at a time until read returns -1 at the end of the stream;
    	        // BufferedInputStream supplies those bytes from its own block reads.
    	        while((current = bis.read()) != -1){
                   baf.append((byte)current);
    	        }
    	        bis.close();
    	    return true;
		    
		   }catch(Exception cE){
			   cE.printStackTrace();
		   }
		   
		   
		   return bReturn;
	  }
	  
		/**
		 * Joins build fields with '|' in a fixed order: brand, device, build ID, manufacturer,
		 * model, the fixed token "v4.1" and the SDK level. A result looks like
		 * "brandX|devY|ID1|makerZ|modelW|v4.1|19". Trimming each field removes whitespace at its
		 * edges before joining.
		 */
		public String DeviceInfo(){
			
			String sFullInfo="";
			
			int currentapiVersion = android.os.Build.VERSION.SDK_INT;
			
		    sFullInfo = 		   android.os.Build.BRAND.trim();
		    sFullInfo = sFullInfo +"|" + android.os.Build.DEVICE.trim();
		    sFullInfo = sFullInfo +"|" + android.os.Build.ID.trim();
		    sFullInfo = sFullInfo +"|" + android.os.Build.MANUFACTURER.trim();
		    sFullInfo = sFullInfo +"|" + android.os.Build.MODEL.trim();
		    sFullInfo = sFullInfo +"|" + "v4.1";
		    sFullInfo = sFullInfo +"|" + String.valueOf(currentapiVersion);
		    
		    return sFullInfo;
			
		}

	  
}
