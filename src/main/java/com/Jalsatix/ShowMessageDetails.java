/*
 * Shows a given string as a short toast through the application context.
 */
package com.Jalsatix;

import android.app.Activity;
import android.widget.Toast;

public class ShowMessageDetails extends Activity {
 
    public void ShowMessage(String sMessage)
    {
    	Toast.makeText(getApplicationContext(), sMessage, Toast.LENGTH_SHORT).show();
	}



}
