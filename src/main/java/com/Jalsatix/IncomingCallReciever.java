/*
 * Shows a styled toast describing the number just dialed, with its place, optional local time and
 * contact name, and can store the phone's last known location with that number in a database.
 * onReceive saves the context and the triggering intent, then registers phoneStateListener for
 * call-state changes. On an OFFHOOK event the listener reads the dialed number from the saved
 * intent and may start a background location write. It then builds the text from SearchNXX and
 * ContactDetails, and uses the stored last-call summary to decide whether to show it. ShowMessage
 * builds the view, and fireLongToast repeats show() on a background thread. iOffHookCount and
 * bToastIsShowing carry state across events, and IDLE resets both.
 */
package com.Jalsatix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

public class IncomingCallReciever extends BroadcastReceiver{
	private Context mContext;
	/**
	 * Set on each onReceive; the listener reads EXTRA_PHONE_NUMBER from it, so an OFFHOOK event
	 * always uses the intent that arrived last.
	 */
	private Intent mIntent;
	private TelephonyManager tm;
	LoadAppSettings tSet;
	LocationManager lm;
	/**
	 * One instance is kept across calls; after GetNXXDetails, the results are read from its
	 * FoundMicroLocation, AreaCodeLocation and AreaCodeCurrentTime fields rather than only from
	 * the return value.
	 */
	private SearchNXX tGetNXXDetails = new SearchNXX();
	private String msPhoneNumber = "";
	/**
	 * mbUpdateLocation, msPhoneNumber, msLat and msLon are what SendLocation writes; the
	 * listener's branches assign the first two.
	 */
	private boolean mbUpdateLocation = false;
	private boolean mbAnswered = false;
	private boolean mbHangUp = false;
	private String msLat = "";
	private String msLon = "";
	/**
	 * Reset in onReceive and on IDLE, raised by one on each OFFHOOK; ShowMessage checks it before
	 * building a notice.
	 */
	private int iOffHookCount =0;
	private int iCallCount;
	/**
	 * Accumulates a tag for each OFFHOOK and each branch taken, for example "OFF 1-OFF GT 60 1-".
	 */
	private String sCallDetails = "";
	/**
	 * Must run before the listener does anything useful, because it sets mContext, mIntent and
	 * tSet, which the OFFHOOK path dereferences.
	 */
	public void onReceive(Context context, Intent intent){
        this.iOffHookCount = 0;
        this.mContext = context;
        tSet = new LoadAppSettings(mContext);
        this.mIntent = intent;
        tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int events = PhoneStateListener.LISTEN_CALL_STATE;
        tm.listen(phoneStateListener,events);}
	
    /**
     * Only IDLE and OFFHOOK are handled; any other state, such as ringing, does nothing, and any
     * exception in the handling is printed and ends that event.
     */
    private final PhoneStateListener phoneStateListener = new PhoneStateListener(){
        @Override
        public void onCallStateChanged(int state, String incomingNumber){
            Calendar tDate;
            long milliseconds1 = 0;
            try{
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // Resetting here lets the next call notify again: ShowMessage's gate needs
                    // iOffHookCount below 2, and fireLongToast only calls show() while
                    // bToastIsShowing is false.
                    bToastIsShowing = false;
                    iOffHookCount = 0;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                	String sMessage = "";
                	if(incomingNumber.startsWith("1")){
                		incomingNumber = incomingNumber.substring(1);
                	}
                	tm = null;
                	iOffHookCount = iOffHookCount + 1;
                	sCallDetails = sCallDetails + "OFF "+iOffHookCount+"-";
            		// Any value other than "OFF" counts as enabled, while outgoing handling needs
            		// exactly "ON".
            		if(!tSet.Get_PrefSetting("prefAppEnalbed").equals("OFF")){
            			if(tSet.Get_PrefSetting("prefOutGoingEnabled").toString().equals("ON")){
                	        String dialingNumber = mIntent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);     
                	        if(dialingNumber!=null){
                	        	// Dropping a leading "1" makes "15551234567" and "5551234567"
                	        	// compare equal with the number saved in the last-call summary.
                	        	if(dialingNumber.startsWith("1")){
                	        		dialingNumber = dialingNumber.substring(1);
                            	}
                	        	if(tSet.Get_PrefSetting("prefRecordMyLocation").equals("ON")){
                        			lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                        			Criteria myCriteria = new Criteria();
                        			// An empty Criteria with enabledOnly true picks among the
                        			// enabled providers only; only that provider's cached fix is
                        			// read, and no new fix is requested.
                        			String sProvider = lm.getBestProvider(myCriteria, true);
                        			// With no enabled provider or no last fix nothing is recorded,
                        			// and the notice below still shows.
                        			Location location = sProvider == null ? null : lm.getLastKnownLocation(sProvider);
                        			lm = null;
                        			if(location != null){
                        			msLat = String.valueOf(location.getLatitude());
                        			msLon = String.valueOf(location.getLongitude());
                        			mbUpdateLocation = true;
                        			msPhoneNumber = dialingNumber;
                        			// SendLocation reads the shared fields when the thread runs,
                        			// not when it starts, and the branches below assign
                        			// mbUpdateLocation and msPhoneNumber again.
                        			SendLocationNoticeThread();
                        			}
                        		}
                	        	// Stored as "number;epochMillis" by the Set_PrefSetting calls
                	        	// below; an empty value means no outgoing call has been stored
                	        	// yet.
                	        	String sLastCall = tSet.Get_PrefSetting("prefLastOutGoingCallNumberSummary");
                	        	tDate = Calendar.getInstance();
                            	try{
                            		// A micro location wins over the area-code location; if the
                            		// lookup throws, sMessage stays empty and only the optional
                            		// time and contact name are shown.
                            		String sMicroLocation = tGetNXXDetails.GetNXXDetails(dialingNumber, mContext);
	                    			if(tGetNXXDetails.FoundMicroLocation){
	                    				sMessage = sMicroLocation;
	                    			}
	                    			else{
	                    				sMessage = tGetNXXDetails.AreaCodeLocation;
	                    			} 
                            	}
                            	catch(Exception e)	{
                            		e.printStackTrace();
                            	}
            					// The area code's current time is appended in parentheses after
            					// the place text, and only when the lookup left it non-empty.
            					if(tSet.Get_PrefSetting("prefOutGoingShowTime").equals("ON")){
            						if(!tGetNXXDetails.AreaCodeCurrentTime.equals("")){
            							sMessage = sMessage + " (" + tGetNXXDetails.AreaCodeCurrentTime + ")";
            						}
            					}
            					// With no stored summary, the notice is always shown and this call
            					// becomes the reference for the next one.
            					if(sLastCall.equals("")){
            						tSet.Set_PrefSetting("prefLastOutGoingCallNumberSummary",dialingNumber+";"+tDate.getTimeInMillis()+"");
            						ContactDetails tCon = new ContactDetails(mContext);
            						String sName = tCon.GetDetailContactInformation(dialingNumber, false);
            						ShowMessage(sMessage + sName,0);
            						mbUpdateLocation = true;
            						msPhoneNumber = dialingNumber;
            					}
            					else{
            						String sPrev = tSet.Get_PrefSetting("prefLastOutGoingCallNumberSummary");
            						String[] sLastCallDetails = sPrev.split(";");
            						if(dialingNumber!=null){
            							long milliseconds2 = tDate.getTimeInMillis();
                						// Index 1 holds the millis saved earlier. Example: saved
                						// 1000000, now 1045000, so diffSeconds = 45.
                						milliseconds1 = Long.parseLong(sLastCallDetails[1].toString());
                						long diffSeconds = (milliseconds2 - milliseconds1)/1000;
                						if(sLastCallDetails[0].equals(dialingNumber)){
                							// For the same number within 60 s, the notice still
                							// shows, but the location write is switched off. The
                							// timestamp is refreshed, so a chain of redials, each
                							// within 60 s of the last, stays in this branch.
                							if(diffSeconds <=60){
	                							sCallDetails = sCallDetails + "OFF LT 60 "+iOffHookCount+"-";
	                							ContactDetails tCon = new ContactDetails(mContext);
	                    						String sName = tCon.GetDetailContactInformation(dialingNumber, false);
	                    						ShowMessage(sMessage + sName,0);
	                    						mbUpdateLocation = false;
	                    						msPhoneNumber = "";
	                    						tSet.Set_PrefSetting("prefLastOutGoingCallNumberSummary",dialingNumber+";"+tDate.getTimeInMillis()+"");
                							}
                							else{
	                							sCallDetails = sCallDetails + "OFF GT 60 "+iOffHookCount+"-";
	                							ContactDetails tCon = new ContactDetails(mContext);
	                    						String sName = tCon.GetDetailContactInformation(dialingNumber, false);
	                    						ShowMessage(sMessage + sName,0);
	                    						mbUpdateLocation = true;
	                    						msPhoneNumber = dialingNumber;
	                    						tSet.Set_PrefSetting("prefLastOutGoingCallNumberSummary",dialingNumber+";"+tDate.getTimeInMillis()+"");
                							}
                						}
                						else{
                							// For a different number within 30 s of the stored
                							// call, nothing is shown and the summary is not
                							// updated. Example: stored at t=0, a new number at
                							// t=20 s is skipped; at t=45 s it is shown and stored.
                							if(diffSeconds >30){
		            							sCallDetails = sCallDetails + "OFF GT 30 DIF "+iOffHookCount+"-";
		            							ContactDetails tCon = new ContactDetails(mContext);
		                						String sName = tCon.GetDetailContactInformation(dialingNumber, false);
		                						ShowMessage(sMessage + sName,0);
		                						if(dialingNumber!=null){
		                							mbUpdateLocation = true;
		                							msPhoneNumber = dialingNumber;
		                							tSet.Set_PrefSetting("prefLastOutGoingCallNumberSummary",dialingNumber+";"+tDate.getTimeInMillis()+"");
		                						}
                							}
                						}
            						}
            					}
                	        }
            			}
            		}
            }
            }
            catch(Exception e){e.printStackTrace();}
        }
	};
	/**
	 * Writes one row only when mbUpdateLocation is true at the time it runs; database errors are
	 * printed, not rethrown.
	 */
	public void SendLocation(){
        try{
			if(mbUpdateLocation){
				Calendar tLastOutGoingCallTimeStamp = Calendar.getInstance();
				long timestamp = tLastOutGoingCallTimeStamp.getTimeInMillis();
				DBHelper myDbHelper = new DBHelper(mContext);
        		// The timestamp is taken at write time in epoch millis and passed as a string,
        		// together with the number and the coordinates saved by the listener.
        		myDbHelper.CreateInsert(msPhoneNumber, 2, 0, msLat, msLon, String.valueOf(timestamp), 0);
        		myDbHelper.InsertPhoneRecord();
			}
		}
    	catch(Exception e){e.printStackTrace();}
    }
	private void SendLocationNoticeThread(){
		// Stores the call location in the database off the calling thread
    	Thread t = new Thread() {
    		public void run() {
    			try{
    				SendLocation(); 
    			}
    			catch(Exception e){}	 
    		}
    	};
    	// Returns at once without joining; any exception thrown by SendLocation is swallowed
    	// inside run.
    	t.start();
	}
	@SuppressWarnings("unused")
	private void ShowMessageThreaded(){
		// THIS IS BEING USED TO POST A THREADED MESSAGE INTERFACE
    	Thread t = new Thread() {
    		public void run() {
    			try{
    				// Passing 0 sends the notice through the duration-preference path in
    				// fireLongToast, and it is still subject to ShowMessage's iOffHookCount gate.
    				ShowMessage("ASD",0);
    			}
    			catch(Exception e){}	 
    		}
    	};
    	t.start();
	}	
    /**
     * iToastCount and iCallCount each go up once per notice built in ShowMessage.
     */
    private int iToastCount = 0;
    /**
     * False after IDLE and set true at the end of each fireLongToast run; while it is true,
     * fireLongToast's rounds skip show().
     */
    public boolean bToastIsShowing = false;
    /**
     * iIgnoreSettings 1 shows the toast once with its default duration; any other value uses the
     * prefNoticeTimelength preference through fireLongToast.
     */
    public void ShowMessage(String sMessage, int iIgnoreSettings){
       // iOffHookCount counts OFFHOOK events since the last IDLE and is incremented before this
       // call, so only the first OFFHOOK of a call (iOffHookCount == 1) shows a notice.
       if(iOffHookCount < 2){
       	try{
    	    LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	    View layout = inflater.inflate(R.layout.toast_view_one, null);
    	    TextView text = (TextView)layout.findViewById(R.id.text);
    		// Each preference is compared against fixed names; a value that matches none leaves
    		// the inflated layout's own color, alignment or size in place.
    		if(tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("BLACK"))text.setTextColor(Color.BLACK);
    		if(tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("WHITE"))text.setTextColor(Color.WHITE);
    		if(tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("RED"))text.setTextColor(Color.RED);
    		if(tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("GREEN"))text.setTextColor(Color.GREEN); 
    		if(tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("BLUE"))text.setTextColor(Color.BLUE);
    		if(tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("YELLOW"))text.setTextColor(Color.YELLOW); 
    		if(tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("CYAN"))text.setTextColor(Color.CYAN); 
    		if(tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("MAGENTA"))text.setTextColor(Color.MAGENTA);
    		if(tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("BLACK"))text.setBackgroundColor(Color.BLACK);
    		if(tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("WHITE"))text.setBackgroundColor(Color.WHITE);
    		if(tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("RED"))text.setBackgroundColor(Color.RED);
    		if(tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("GREEN"))text.setBackgroundColor(Color.GREEN); 
    		if(tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("BLUE"))text.setBackgroundColor(Color.BLUE);
    		if(tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("YELLOW"))text.setBackgroundColor(Color.YELLOW); 
    		if(tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("CYAN"))text.setBackgroundColor(Color.CYAN); 
    		if(tSet.Get_PrefSetting("prefNoticeWordAlign").toString().equals("Right"))text.setGravity(Gravity.RIGHT); 
    		if(tSet.Get_PrefSetting("prefNoticeWordAlign").toString().equals("Left"))text.setGravity(Gravity.LEFT); 
    		if(tSet.Get_PrefSetting("prefNoticeWordAlign").toString().equals("Center"))text.setGravity(Gravity.CENTER); 
    		if(tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("MAGENTA"))text.setBackgroundColor(Color.MAGENTA);
    		// TRANSPARENT clears the layout background as well as the text background, so nothing
    		// opaque surrounds the text.
    		if(tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("TRANSPARENT")){
	    		text.setBackgroundColor(Color.TRANSPARENT);
	    		layout.setBackgroundColor(Color.TRANSPARENT);
    		}
    		// The stored names differ from the sizes applied: "18dip" gives 20, "25dip" 30,
    		// "30dip" 45 and "35dip" 55, all in scaled pixels through setTextSize(float).
    		if(tSet.Get_PrefSetting("prefFontSize").toString().equals("10dip"))text.setTextSize(10);
    		if(tSet.Get_PrefSetting("prefFontSize").toString().equals("18dip"))text.setTextSize(20); 
    		if(tSet.Get_PrefSetting("prefFontSize").toString().equals("25dip"))text.setTextSize(30); 
    		if(tSet.Get_PrefSetting("prefFontSize").toString().equals("30dip"))text.setTextSize(45); 
    		if(tSet.Get_PrefSetting("prefFontSize").toString().equals("35dip"))text.setTextSize(55); 
        	WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        	//Fetching the default display details of your Android device as follows
        	Display display = wm.getDefaultDisplay();       
        	// The text spans the full default-display width, with 10 px padding on every side.
        	int width = display.getWidth();   
        	text.setWidth(width);
        	text.setPadding(10, 10, 10, 10);
    	    iToastCount = iToastCount + 1;
    	    text.setText(sMessage);
    	    Toast toast = new Toast(mContext);
    	    toast.setView(layout);
    		// TOP and BOTTOM are centered horizontally and MIDDLE is fully centered; any other
    		// value keeps the default toast position.
    		if(tSet.Get_PrefSetting("prefOutGoingWindowLocation").toString().equals("TOP"))toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.TOP, 0, 0);
    		if(tSet.Get_PrefSetting("prefOutGoingWindowLocation").toString().equals("BOTTOM"))toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM, 0, 0);
    		if(tSet.Get_PrefSetting("prefOutGoingWindowLocation").toString().equals("MIDDLE"))toast.setGravity(Gravity.CENTER, 0, 0);
    	    iCallCount++;
    	    if(iIgnoreSettings==1){toast.show();}
    	    else{
    	    	// LONG gives 8 rounds of about one second each in fireLongToast; any other value
    	    	// gives 4.
    	    	if(tSet.Get_PrefSetting("prefNoticeTimelength").toString().equals("LONG")){
    	    		fireLongToast(toast,8);
    	    	}
    	    	else{
    	    		fireLongToast(toast,4);
    	    	}
    	    }
       	}
       	catch(Exception e){e.printStackTrace();}
    	}
    }
	/**
	 * Runs on its own thread, so the listener thread is not blocked while the toast is repeated.
	 */
	private void fireLongToast(final Toast toast, final int iLength) {
		Thread t = new Thread() {
			public void run() {
				try{
					int count = 0;
					// Each round checks the stop flags, then calls show() and sleeps 1 s if no
					// toast is marked showing. With iLength 4 and the flag false, show() runs at
					// about 0, 1, 2 and 3 s. If the flag is already true, the rounds pass without
					// sleeping.
					while ( count < iLength ) { 
						// Either flag ends the rounds early and clears both, so the next notice
						// starts with neither flag set.
						if(mbAnswered){
							mbAnswered = false;
							mbHangUp = false;
							break;
						}
						if(mbHangUp){
							if(!mbAnswered){
								mbAnswered = false;
								mbHangUp = false;
								break;
							}
						}
						if(!bToastIsShowing){
							toast.show();
							sleep(1000);
						}
						count++;
					}
					// Set after the loop, so later notices in the same call skip show() until an
					// IDLE event clears it.
					bToastIsShowing = true;
	            }
	        	catch(Exception e){}	 
			}
		};
		t.start();
	}
}
