/*
 * Activity that, on creation, shows a long toast saying "My Service Created" and logs "onCreate"
 * under the "Instant Area Code" tag. Any exception while doing so is only printed.
 */
package com.Jalsatix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

public class CallStateListener extends Activity
{

	public TelephonyManager tm;	
	public static final String PREFS_ON = "ON";
	private static final String TAG = "Instant Area Code";



	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		StartUp();
	}	
	public void StartUp()
	{	 		
		try
		{
			Context context = this;		
            CharSequence text = "My Service Created";
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(context, text, duration);
            toast.show();
            Log.d(TAG, "onCreate");		
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }
	}
