package com.Jalsatix;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ShowMessageDetails extends Activity {
 
    /**
     * Shows the text as a short toast through the application context.
     */
    public void ShowMessage(String sMessage)
    {
    	Context context = getApplicationContext();
    	int duration = Toast.LENGTH_SHORT;
	    Toast toast = Toast.makeText(context, sMessage, duration );;
		toast.show();
	}



}
