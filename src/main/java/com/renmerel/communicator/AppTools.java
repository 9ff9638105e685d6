/*
 * Reads device build details and values from this app's own package entry through the given
 * Context, and returns fallback text instead of throwing. DeviceInfo joins build fields with the
 * caller's version and detail strings into one URL-encoded string. ReadAPIKey and
 * ReadManifestAppVersionNumber query the PackageManager for this package and return fixed marker
 * strings on failure.
 */
package com.renmerel.communicator;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppTools
{
	private Context mContext;
	
	public AppTools(Context parent){ mContext = parent; }
	
	public String DeviceInfo(String sAppVersion, String sAppDetails)
	{
		String sInfo = "Error Getting Device Information";
		
		try
		{
			int currentapiVersion = android.os.Build.VERSION.SDK_INT;				
			// Fields are joined with "|" in a fixed order and then URL-encoded as UTF-8, so each
			// "|" becomes "%7C" and spaces become "+"; HOST alone is not trimmed.
			sInfo = java.net.URLEncoder.encode(android.os.Build.BRAND.trim()+"|"+android.os.Build.DEVICE.trim()+"|"+android.os.Build.ID.trim()+"|"+android.os.Build.MANUFACTURER.trim()+"|"+android.os.Build.MODEL.trim()+"|"+android.os.Build.PRODUCT.trim()+"|"+sAppVersion+"|"+sAppDetails+"|"+android.os.Build.BOARD.trim()+"|"+android.os.Build.CPU_ABI.trim()+"|"+android.os.Build.HOST+"|"+android.os.Build.TYPE.trim()+"|"+String.valueOf(currentapiVersion), "UTF-8");
		}
		catch(Exception eb){} 
		
		return sInfo;
	}
	/**
	 * Find the API Key from the application Manifest file.
	 * @return String with the API Key, or "API_KEY_NOT_FOUND" if it could not be read
	 */
	public String ReadAPIKey()
	{
		String sReturn = "API_KEY_NOT_FOUND";
		 
		try
		{
      		ApplicationInfo ai = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(),PackageManager.GET_META_DATA);
      	    Bundle aBundle = ai.metaData;
      	    // A manifest with no meta-data leaves aBundle null, and the caught exception keeps the
      	    // marker; a bundle without this key makes getString return null instead.
      	    sReturn = aBundle.getString("AUSTIN_ANDROID_API_KEY");      	    
      	}
		catch(PackageManager.NameNotFoundException e){}
      	catch(NullPointerException nf){}
		catch(Exception e){}

		return sReturn;
	}

	public String ReadManifestAppVersionNumber()
	{
		String sReturn = "APP_VERSION_NOT_FOUND";
		int versionNumber = 0;
		String versionName = "";

		try
		{
			PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
			versionNumber = pInfo.versionCode;
			versionName = pInfo.versionName;
			// For versionName "1.2" and versionCode 5 this gives "1.2.5".
			sReturn = versionName+"."+versionNumber;
		}
		catch(PackageManager.NameNotFoundException e){}
		catch(NullPointerException nf){}
		catch(Exception e){}

		return sReturn;
	}
}
