/*
 * Receives a broadcast and only writes the received intent to the verbose log under the tag X6X6;
 * ShowMessage passes a text to ShowMessageDetails.
 */
package com.Jalsatix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ProcessOutgoingCall extends BroadcastReceiver {
	
    @Override
    public void onReceive(Context context, Intent intent) {
    	try {
			Log.println(Log.VERBOSE,"X6X6",intent.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    public void ShowMessage(String sMessage){
    	ShowMessageDetails tData = new ShowMessageDetails();
    	tData.ShowMessage(sMessage);
    }

}
