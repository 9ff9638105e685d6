/*
 * Keeps the app's string settings in the default SharedPreferences and registers the device with a
 * server. Each read through Get_PrefSetting reloads every key into an in-memory map via
 * LoadPrefSettings. On first run that load also creates a random device id and marks the phone
 * unregistered with "0". RegisterApp uses the id and the saved version to send a registration
 * request while the flag is "0". It also sends an upgrade notice when the manifest version differs
 * from the saved one. In both cases it writes back only when the server's reply matches the
 * expected text.
 */
package com.renmerel.communicator;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class LoadAppSettings
{	
	private Context mContext;
	/**
	 * Snapshot from the most recent LoadPrefSettings call; every load replaces it with a new
	 * TreeMap, so it starts empty and holds only the keys loaded there.
	 */
	private Map<String,String> PrefSettings = new HashMap<String,String>();
	
	/**
	 * Both helpers are created inside LoadPrefSettings, so RegisterApp must load settings before
	 * it uses them.
	 */
	private WebRequests tWeb;
	private AppTools tTools;
	
	public static final String PREFS_DeviceGUID = "AustionAndroidPrefDeviceGUID";
	public static final String PREFS_PhoneIsRegistered = "AustionAndroidPrefPhoneIsRegistered";
	public static final String PREFS_LastMessageID = "AustionAndroidPrefLastMessageID";
	public static final String PREFS_MessageListOne = "AustionAndroidPrefMessageListOne";
	public static final String PREFS_MessageListTwo = "AustionAndroidPrefMessageListTwo";
	public static final String PREFS_APPVersion = "AustionAndroidPrefAPPVersion";
	public static final String PREFS_LastDayAppWasOpen = "AustionAndroidPrefLastDayAppWasOpen";
	public static final String PREFS_AppOpenedCount = "AustionAndroidPrefAppOpenedCount";
	
	public static final String PREFS_ON = "ON";
	/**
	 * PREFS_OFF is the default read for the registration flag when nothing is saved and no new
	 * device id is created.
	 */
	public static final String PREFS_OFF = "OFF";

	public LoadAppSettings(Context parent)
	{
		mContext = parent;
	}
	
	public void IncrementAppOpenStats()
	{
	}
	
	/**
	 * Retrieve individual App Preference setting value
	 * @param SettingName
	 * @return
	 */
	public String Get_PrefSetting(String SettingName)
	{
		// Reloading on every call makes the result reflect the latest committed writes, including
		// those from Set_PrefSetting and PrePendMessage_PrefSetting.
		LoadPrefSettings();
		return PrefSettings.get(SettingName).toString();
	}
	
	/**
	 * Save individual preference settings
	 * @param SettingName String Preference setting name
	 * @param SettingValue String Preference value to be saved
	 */
	public void Set_PrefSetting(String SettingName,String SettingValue)
	{
        SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor myPreferenceEditor = myPreference.edit();	
        myPreferenceEditor.putString(SettingName, SettingValue);
        // commit() writes synchronously on the calling thread, so a following Get_PrefSetting sees
        // the new value.
        myPreferenceEditor.commit();
	}

	/**
	 * Prepend a value to a saved preference setting
	 * @param SettingName String Preference setting name
	 * @param SettingValue String Value to put in front of the saved value
	 */
	public void PrePendMessage_PrefSetting(String SettingName,String SettingValue)
	{
		// New text goes in front of the saved text: saving "B\n--\n" and prepending "A\n--\n"
		// stores "A\n--\nB\n--\n", newest first.
		String sValue = Get_PrefSetting(SettingName);
        SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor myPreferenceEditor = myPreference.edit();	
        myPreferenceEditor.putString(SettingName, SettingValue + sValue);
        myPreferenceEditor.commit();
	}
	
	public void ResetMessageSettings()
	{
        Set_PrefSetting(PREFS_LastMessageID,"0");
        Set_PrefSetting(PREFS_MessageListOne,"");
        Set_PrefSetting(PREFS_MessageListTwo,"");
	}
	
	
	/**
	 * 
	 * Load saved Preferences
	 */
	private void LoadPrefSettings()
	{
		tTools = new AppTools(mContext);
		tWeb = new WebRequests(mContext);
		
		PrefSettings = new TreeMap<String, String>();
		try
		{
	        SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(mContext);
	        // Each key below is read with a default, copied into the map and put back in the
	        // editor, but only the commit in the new-device branch writes them; when an id already
	        // exists the editor is never committed.
	        SharedPreferences.Editor myPreferenceEditor = myPreference.edit(); //NEEDED TO CREATE DEFAULT PREF VALUES
	        
	        String sValue = myPreference.getString(PREFS_PhoneIsRegistered,PREFS_OFF);
	        PrefSettings.put(PREFS_PhoneIsRegistered, sValue);
	        myPreferenceEditor.putString(PREFS_PhoneIsRegistered, sValue);

	        sValue = myPreference.getString(PREFS_LastMessageID,"0");
	        PrefSettings.put(PREFS_LastMessageID, sValue);
	        myPreferenceEditor.putString(PREFS_LastMessageID, sValue);

	        sValue = myPreference.getString(PREFS_MessageListOne,"");
	        PrefSettings.put(PREFS_MessageListOne, sValue);
	        myPreferenceEditor.putString(PREFS_MessageListOne, sValue);
	       
	        sValue = myPreference.getString(PREFS_MessageListTwo,"");
	        PrefSettings.put(PREFS_MessageListTwo, sValue);
	        myPreferenceEditor.putString(PREFS_MessageListTwo, sValue);

	        // An unset version defaults to the current manifest version, so on first run the
	        // committed version equals the installed one.
	        sValue = myPreference.getString(PREFS_APPVersion,tTools.ReadManifestAppVersionNumber());
	        PrefSettings.put(PREFS_APPVersion, sValue);
	        myPreferenceEditor.putString(PREFS_APPVersion, sValue);
	        
	        sValue = myPreference.getString(PREFS_LastDayAppWasOpen,"0");
	        PrefSettings.put(PREFS_LastDayAppWasOpen, sValue);
	        myPreferenceEditor.putString(PREFS_LastDayAppWasOpen, sValue);

	        sValue = myPreference.getString(PREFS_AppOpenedCount,"0");
	        PrefSettings.put(PREFS_AppOpenedCount, sValue);
	        myPreferenceEditor.putString(PREFS_AppOpenedCount, sValue);
	        
	        try
	        {
			    sValue = myPreference.getString(PREFS_DeviceGUID,"NONE");
			    // First run: no id is saved yet, so a new UUID becomes the device id and the flag
			    // is forced to "0", which makes RegisterApp send a registration request.
			    if (sValue.equals("NONE"))
			    {
			    	sValue = GetrandomString();
			    	PrefSettings.put(PREFS_DeviceGUID,sValue);
			    	PrefSettings.put(PREFS_PhoneIsRegistered,"0");
			    	myPreferenceEditor.putString(PREFS_DeviceGUID, sValue);
			    	myPreferenceEditor.putString(PREFS_PhoneIsRegistered, "0");
			    	myPreferenceEditor.commit();
			    	
			    }
			    else 
			    {
			    	// The key exists here, so the "0" default is not used and the saved id is
			    	// kept.
			    	sValue = myPreference.getString(PREFS_DeviceGUID,"0");
			    	PrefSettings.put(PREFS_DeviceGUID, sValue);			    	
			        myPreferenceEditor.putString(PREFS_DeviceGUID,sValue);
			    }


			} catch (Exception e) {e.printStackTrace();}
		} catch (Exception e) {e.printStackTrace(); } 

	}
	
	public void RegisterApp()
	{				
		try
		{
			// Loading first commits the first-run id and "0" flag and creates tTools and tWeb
			// before they are used.
			LoadPrefSettings();
	        SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(mContext);
	    	String sPhoneGuid= myPreference.getString(PREFS_DeviceGUID,"NONE");
	    	String sVersion = myPreference.getString(PREFS_APPVersion,tTools.ReadManifestAppVersionNumber());
	        
	        //APP REGISTERED?
	        String sValue = myPreference.getString(PREFS_PhoneIsRegistered,"0");
	        // Only the exact reply "PROCESS_COMPLETE" sets the flag to "1"; any other reply leaves
	        // "0", so the next call tries again.
	        if (sValue.equals("0"))
	        {
	        	String sResult = tWeb.SendRegisterPhoneRequest(sPhoneGuid,sVersion);
	        	if (sResult.equals("PROCESS_COMPLETE")) { Set_PrefSetting(PREFS_PhoneIsRegistered,"1"); }
	        }
	        
	        //NOTIFY SERVER IF THE APP VERSION CHANGED
	        sVersion = myPreference.getString(PREFS_APPVersion,tTools.ReadManifestAppVersionNumber());
	        // Example: saved "1.0.1" and manifest "1.1.2" send SendAppUpgrade(guid, "1.1.2"); the
	        // reply "COMPLETE" stores "1.1.2", so later calls skip the notice.
	        if (!tTools.ReadManifestAppVersionNumber().equals(sVersion))
	        {
	        	String sResult = tWeb.SendAppUpgrade(sPhoneGuid,tTools.ReadManifestAppVersionNumber());
	        	if  (sResult.equals("COMPLETE")) { Set_PrefSetting(PREFS_APPVersion,tTools.ReadManifestAppVersionNumber()); } 
	        }  
		} catch (Exception e) {e.printStackTrace(); } 
		
	}
	
	private String GetrandomString()
	{
		// A random (version 4) UUID in its 36-character text form serves as the device id.
		return UUID.randomUUID().toString();
	}
	
	
	
}
