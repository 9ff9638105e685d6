package com.Jalsatix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootUpReceiver extends BroadcastReceiver
{
	public static final String PREFS_ON="ON";
	public static final String PREFS_OFF="OFF";
	public static final String PREFS_AppEnalbed="prefAppEnalbed";

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		LoadAppSettings tSet = new LoadAppSettings(context);
	  
	    //start service if enabled
	    if (tSet.Get_PrefSetting(PREFS_AppEnalbed).toString().equals(PREFS_ON))
	    {
	        context.startService(new Intent(context, ServiceStartUp.class));
	    }
	    else
	    {
	    	//stop the service (which was set to start on boot up) if user turned off
	    	context.stopService(new Intent(context, ServiceStartUp.class));
	    }
	}
}
