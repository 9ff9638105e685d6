package com.Jalsatix;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.provider.Contacts;
import android.telecom.TelecomManager;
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

/**
 * A sticky service that watches call state. It blocks or announces incoming calls according to
 * preferences, and runs a repeating five-minute timer for registration and location settings.
 */
public class ServiceStartUp extends Service{
	
 private String msPhoneNumberIncoming = "";
 private String msLon = "";
 private String msLat = "";
 /**
  * This is built at construction time, before onCreate has run.
  */
 LoadAppSettings tSet = new LoadAppSettings(this);
 public static final String PREFS_ON = "ON";

  private NotificationManager mNM;
  LocationManager lm;

  public void onCreate() {
	  // This must be set before StartTimerAndListener and ManageBlockCalls, since notices post
	  // through it.
	  mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
	  StartTimerAndListener();
	  ManageBlockCalls();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The system recreates the service after killing it. onCreate then runs again, restarting the
    // timer and re-registering the listener.
    return START_STICKY;
  }

  public void onDestroy() {
	mNM.cancel(R.string.local_service_started);
	mCounter.cancel();
	if (tm != null) { tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE); }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return mBinder;
  }

  // This is the object that receives interactions from clients.
  private final IBinder mBinder = new LocalBinder();

  /**
   * Class for clients to access. Because we know this service always runs in
   * the same process as its clients, we don't need to deal with IPC.
   */
  public class LocalBinder extends Binder {
	  /**
	   * Bound clients in the same process get the running instance directly.
	   */
	  ServiceStartUp getService() {
      return ServiceStartUp.this;
    }
  }
 
  /**
   * Posts under the same ID as the ongoing block-management notice, so a call notice replaces that
   * notice rather than adding a second one. Auto-cancel removes it when tapped, and tapping opens
   * CallLogReview.
   */
  private void AddNotice(String MessageHeader, String sDetail){
 
  	Notification notification = new Notification(R.drawable.icon,MessageHeader, 
	                System.currentTimeMillis());
	        
	Intent notificationIntent = new Intent(this, CallLogReview.class);
	
	PendingIntent contentIntent = PendingIntent.
	    getActivity(this, 0, notificationIntent, 0);
	
	notification.flags |= Notification.FLAG_AUTO_CANCEL;
	        
	notification.setLatestEventInfo(this, MessageHeader, sDetail, contentIntent);
	
	mNM.notify(R.string.local_service_started, notification);
  }
  
  /**
   * When the preference is on, shows an ongoing notice that opens BlockedCalls and cannot be
   * swiped away. Otherwise cancelAll removes every notification this app has posted, including
   * call notices.
   */
  private void ManageBlockCalls(){
  if (tSet.Get_PrefSetting("prefAlertBarForBlockedCalls").equals(PREFS_ON)){
  	  mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
  	  Notification notification = new Notification(R.drawable.icon,"Manage Call Blocking", 
  	                System.currentTimeMillis());
  	        
  	  Intent notificationIntent = new Intent(this, BlockedCalls.class);
  	
  	  PendingIntent contentIntent = PendingIntent.
  	    getActivity(this, 0, notificationIntent, 0);
  	
  	  notification.flags |= Notification.FLAG_ONGOING_EVENT;
  	        
  	  notification.setLatestEventInfo(this, "Manage Call Blocking", "Tap to edit call block settings", contentIntent);
  	
  	  mNM.notify(R.string.local_service_started, notification);
   }else{
  	  mNM.cancelAll();
   }
}

  private void StartTimerAndListener() {
	  
  // The first onFinish comes after 300000 ms, which is five minutes. onFinish starts the timer
  // again, so the cycle repeats.
  mCounter.start();
   
  try{
      // The phone listener is registered only if the app is enabled when the service is created.
      // Turning the setting on later has no effect until onCreate runs again.
      if (tSet.Get_PrefSetting("prefAppEnalbed").toString().equals(PREFS_ON)){
    	  tm = (TelephonyManager)this.getSystemService(TELEPHONY_SERVICE);
    	  tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
  	  }
  	  
  }catch(Exception e){
	  e.printStackTrace();
  }
    
  }
  
  TelephonyManager tm;
  private boolean mbHangUp = false;
  private boolean mbAnswered = false;
  
  /**
   * Ends the call through TelecomManager. If getting it fails, the outer catch returns and the
   * call rings on. Method "1" silences and ends the call.
   * Any other value silences, answers, then ends it. Each step has its own try so that one failing
   * step does not skip the next.
   */
  private void BlockAndHangUp(){
	  TelecomManager telephonyService;
	  
      try{
          telephonyService = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
      
          // Checks to see what type to do
          if (tSet.Get_PrefSetting("prefBlockCallMethod").equals("1")){
        	  try{
        		  telephonyService.silenceRinger();
        	  }catch(Exception e){
        		  e.printStackTrace();
        	  }

        	  try{
        		  telephonyService.endCall();
        	  }catch(Exception e){
        		  e.printStackTrace();
        	  }
        }else{
          try{
        	  telephonyService.silenceRinger();
          }catch(Exception e){
        	  e.printStackTrace();  
          }
      	
          try{
      		telephonyService.acceptRingingCall(); 
          }catch(Exception e){
        	  e.printStackTrace();  
          }

          try{
          	telephonyService.endCall();
          }catch(Exception e){
        	  e.printStackTrace();  
          }
        }
      
     }catch(Exception e){
      	e.printStackTrace();
     }
  }
  
  /**
	  * Check to see if the call are blocked down to a certain time
	  * @return true if the phone is still blocked
  */
	
  public boolean IsBlockedByTime(){
  boolean bReturn = false;
  String sBlockTime = tSet.Get_PrefSetting("prefBlockCallsUpUntil");
  Calendar calendar = Calendar.getInstance(); 
  
  if (sBlockTime.equals("0")){
 	 bReturn = false;
  }else{
 	long milliseconds1 = Long.valueOf(sBlockTime);
 	long milliseconds2 = calendar.getTimeInMillis();
 	long diff = milliseconds2 - milliseconds1;
 	    
 	if (diff >= 0){
 		bReturn = false;
 		tSet.Set_PrefSetting("prefBlockCallsUpUntil","0");
 	}else{
 		bReturn = true;
 	}
  }
 
  return bReturn;
	}
  
  /**
   * Uses the legacy Contacts provider. It returns the name and notes joined with no separator, or
   * "Could Not Find" when nothing matches.
   */
  private String getContactNameFromNumber(String number){
		  String[] projection = new String[] {
				Contacts.Phones.DISPLAY_NAME,
		        Contacts.Phones.NUMBER,
		        Contacts.Phones.NOTES
		     };
		 
		Uri contactUri = Uri.withAppendedPath( Contacts.Phones.CONTENT_FILTER_URL, Uri.encode( number ) );
		Cursor c = getContentResolver().query(contactUri,projection,null,null,null );
		String sDetailInfo = "Could Not Find";
	   
		if ( c.moveToFirst()){
			String sName = c.getString(c.getColumnIndex( Contacts.Phones.DISPLAY_NAME ) );
			String sNotes = c.getString(c.getColumnIndex( Contacts.Phones.NOTES ));
			sDetailInfo = sName + sNotes;
		} 
		return sDetailInfo;
		}
  
  
  /**
   * Turns on location recording when sharing is enabled, otherwise
   * makes sure the local tables exist
   */

 
  public void SendLocationToWebService(){
	  
  DBHelper tData = new DBHelper(this);
	  
  // When sharing is on, marks the local data as not deleted and turns location recording on.
  // Otherwise the tables are created only while that marker reads "NO".
  if ((tSet.Get_PrefSetting("prefShareMyLocation").equals(PREFS_ON))){
  	  tSet.Set_PrefSetting("prefAlreadyDeletedLocalDataBase","NO");
  	  tSet.Set_PrefSetting("prefRecordMyLocation","ON");

  }else{
	  
  	  String sDeletedAlready = tSet.Get_PrefSetting("prefAlreadyDeletedLocalDataBase");
  	  
  	  // We want to create the tables. If the tables are already created
  	  // noting will happen
  	  if (sDeletedAlready.equals("NO")){
  		  tData.CreateTables();
  	  }
  	   
  }
  
}
  
public void ShareDate(){
}

	private PhoneStateListener mPhoneListener = new PhoneStateListener() {
 
	  @Override
	  public void onCallStateChanged(int state, String incomingNumber) {
		  Calendar tDate;
		  
		  try{
    		  
		   // Normalize the phone number before it is checked
		   incomingNumber = CleanNumber(incomingNumber);
			  
		   // These flags are reset on every state change. Only IDLE sets both to true, which is
		   // what stops a repeating toast in fireLongToast. On OFFHOOK both stay false, so the
		   // toast keeps showing after the call is answered.
		   mbHangUp = false;	  
		   mbAnswered = false;
		   
		   switch (state) {
		   	case TelephonyManager.CALL_STATE_IDLE:
		   		mbHangUp = true;
		   		mbAnswered = true;
		   		break;
		        
			case TelephonyManager.CALL_STATE_OFFHOOK:
				break;
	        
			case TelephonyManager.CALL_STATE_RINGING:
           
            // Check to see if the app is enabled or on OFF mode
	        if (tSet.Get_PrefSetting("prefAppEnalbed").equals("OFF")){
	        	// Do nothing when app is in OFF mode
	        	return;
	        }
	        
            // The position and number are recorded before the blocking checks, so blocked calls
            // are recorded too. The database write runs on its own thread.
            if (tSet.Get_PrefSetting("prefRecordMyLocation").equals(PREFS_ON)){
	        	
	        	lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

	            // Define the criteria how to select the location provider
	            
	            String sProvider = lm.getBestProvider(new Criteria(),true);
	            // With no enabled provider or no last fix nothing is recorded, and the checks below
	            // still run.
	            Location position = sProvider == null ? null : lm.getLastKnownLocation(sProvider);
	            lm = null;
	            if (position != null){
	            msLat = String.valueOf(position.getLatitude());
	           	msLon = String.valueOf(position.getLongitude());
	            
	            msPhoneNumberIncoming = CleanNumber(incomingNumber);
	           	
	           	SendLocationNoticeThread();
	            }
	        }
			
		   // This is the call blocker
			if (IsBlockedByTime()){
				BlockAndHangUp();
				ShowIt("Call Blocked from\n"+incomingNumber);
				return;
			}
			
			// The area code is the first three characters after CleanNumber. For example, "1-555-123-4567"
			// becomes "5551234567", which gives "555".
			String sAreaCode  =incomingNumber.substring(0,3);
			String sBlockedAreaCodes = tSet.Get_PrefSetting("prefBlockedAreaCodeList");
			
			// This is a plain substring test with no delimiters: any occurrence of the three
			// digits anywhere in the list string counts as a match.
			if (sBlockedAreaCodes.contains(sAreaCode)){
					BlockAndHangUp();
					ShowIt("Call Blocked from\n"+incomingNumber);
					return;
			}
				
			String sBlockedNumbers = tSet.Get_PrefSetting("prefBlockedPhoneNumberList");
			
			// The call is blocked if the normalized number is one of the ";"-ended entries of the
			// stored list.
			if ((";" + sBlockedNumbers).contains(";" + incomingNumber + ";")){
					BlockAndHangUp();
					ShowIt("Call Blocked from\n"+incomingNumber);
					return;
			}
			
			// The stored value has the format "number;epochMillis". An empty string means no call
			// has been recorded yet.
			String sLastCall = tSet.Get_PrefSetting("prefLastIncomingCallNumberSummary");
			tDate = Calendar.getInstance();
			
			/*
			 * Here is where I will get the details about the phone call and build a string that
			 * will eventually be sent to the toast view
			 */
			
			String sMessage = "";
			
			SearchNXX tGetNXXDetails = new SearchNXX();
			String sMicroLocation = tGetNXXDetails.GetNXXDetails(incomingNumber,ServiceStartUp.this.getBaseContext()); 
			
			// Did we find the call
			if (tGetNXXDetails.FoundMicroLocation == true){
				sMessage = sMessage + sMicroLocation;
			}else{
				sMessage = sMessage + tGetNXXDetails.AreaCodeLocation;
			}
			
			// Check to see if we atually need to add the time back to the string
			if (tSet.Get_PrefSetting("prefIncomingShowTime").equals(PREFS_ON)){
				if (!tGetNXXDetails.AreaCodeCurrentTime.equals("")){
					sMessage = sMessage + " ("+tGetNXXDetails.AreaCodeCurrentTime+")";
				}
			}
		
			
			if (sLastCall.equals("")) { // No previous call has been recorded
				tSet.Set_PrefSetting("prefLastIncomingCallNumberSummary",incomingNumber+";"+String.valueOf(tDate.getTimeInMillis()));
				
				if (tSet.Get_PrefSetting("prefAppEnalbed").equals("ON")){
					ContactDetails tCon = new ContactDetails(getBaseContext());
					String sName = tCon.GetDetailContactInformation(incomingNumber,true);
					ShowMessage(sMessage+sName,0);
				}
				
				msPhoneNumberIncoming = incomingNumber;
				tSet.Set_PrefSetting("prefLastIncomingCallNumberSummary",incomingNumber+";"+String.valueOf(tDate.getTimeInMillis()));
				
			}else{ // A call was recorded before, skip the notice if the same number rang within 30 seconds

				String sPrev = tSet.Get_PrefSetting("prefLastIncomingCallNumberSummary");
				String[] sLastCallDetails = sPrev.split(";");
				
				if (incomingNumber != null){
					if (sLastCallDetails[0].equals(incomingNumber)){
						
						long milliseconds1 = Long.parseLong(sLastCallDetails[1].toString());
						long milliseconds2 = tDate.getTimeInMillis();
						 
						long diff = milliseconds2 - milliseconds1;
						long diffSeconds = diff / 1000;
	
						if (diffSeconds <= 30){
							msPhoneNumberIncoming = "";
						}else{
							if (tSet.Get_PrefSetting("prefAppEnalbed").equals("ON")){
								ContactDetails tCon = new ContactDetails(getBaseContext());
								String sName = tCon.GetDetailContactInformation(incomingNumber,true);
								ShowMessage(sMessage+sName,0);
							}
						
							msPhoneNumberIncoming = incomingNumber;
							tSet.Set_PrefSetting("prefLastIncomingCallNumberSummary",incomingNumber+";"+String.valueOf(tDate.getTimeInMillis()));
						}
					}else{
						if (tSet.Get_PrefSetting("prefAppEnalbed").equals("ON")){
							ContactDetails tCon = new ContactDetails(getBaseContext());
							String sName = tCon.GetDetailContactInformation(incomingNumber,true);
							ShowMessage(sMessage+sName,0);
						}
						
						msPhoneNumberIncoming = incomingNumber;
						tSet.Set_PrefSetting("prefLastIncomingCallNumberSummary",incomingNumber+";"+String.valueOf(tDate.getTimeInMillis()));
					}// else Same Numbers 
				}
			} // else to the check to see if a call has alread been made
		
			// The alert-bar notice goes out even when the 30-second rule above suppressed the
			// toast.
			if (tSet.Get_PrefSetting("prefAppEnalbed").equals("ON")){
				if (tSet.Get_PrefSetting("prefNoticeInAlertBar").equals(PREFS_ON)){
					AddNotice("Call From: " + sMessage, incomingNumber);
				}
			}
		
			break;
	    
		 
		   } // end switch statement
		  }catch(Exception e){
			  e.printStackTrace();
		  }
		   
		   // This is reached only when no early return was taken above.
		   super.onCallStateChanged(state, incomingNumber);
	  }	  
	};

	/**
	 * The countdown has no per-tick work, and all of its work happens in onFinish.
	 */
	public class WebServiceTimer extends CountDownTimer{
		
		public WebServiceTimer(long millisInFuture, long countDownInterval) {
		 super(millisInFuture, countDownInterval);
		}
		    
		@Override
		public void onFinish() {
			
			try{	
				
			 tSet.RegisterApp();

			 SendLocationToWebService();
			 
			 iTimerRuns++;
			 
			 // Restarting here is what turns the one-shot countdown into a repeating five-minute
			 // cycle.
			 mCounter.start();
			 													
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}
		
		@Override
		public void onTick(long millisUntilFinished) {
		}

	}

	/**
	 * 300000 ms is five minutes. The 1000 ms tick interval only drives the empty onTick.
	 */
	WebServiceTimer mCounter = new WebServiceTimer(300000, 1000);
	private int iTimerRuns=0;
	/**
	 * Strips a single leading "1" and every dash. For example, "1-800-555-0100" becomes
	 * "8005550100". Spaces, parentheses and a leading "+" are kept as they are.
	 */
	public String CleanNumber(String PhoneNumber){
	   String sReturn=PhoneNumber;
	   if (sReturn.startsWith("1")){
	     sReturn=sReturn.substring(1);
	   }
	    sReturn=sReturn.replace("-","");
	   return sReturn;
	  }
	

/**
 * Method that sends the data to the SQL Databases
 */
public void SendLocation(){
	
  
	try
	 {
      Calendar tCallTimeStamp = Calendar.getInstance();
	  long millis = tCallTimeStamp.getTimeInMillis();
				  
	  DBHelper myDbHelper = new DBHelper(this);
				  
	  // These fields are assigned on the listener thread before Thread.start in
	  // SendLocationNoticeThread, and start makes them visible to the new thread.
	  myDbHelper.CreateInsert(msPhoneNumberIncoming, 1, 0, msLat, msLon,String.valueOf(millis),0);
	  myDbHelper.InsertPhoneRecord();
	 }catch(Exception e){
	  e.printStackTrace();
	 }
	 
}

/**
 * Sends a Toast message to the screen:
 * @param sMessage
 */
 public void ShowIt(String sMessage){
	  Toast.makeText(this, sMessage, Toast.LENGTH_LONG).show();
 }
	    
 /**
  * Builds a custom toast from the display preferences. A value that matches no branch leaves the
  * layout default in place. Passing 1 shows it once, and any other value repeats it through
  * fireLongToast.
  */
 public void ShowMessage(String sMessage, int iIgnoreSettings){
	  
	try
	  {
	   LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	   View layout = inflater.inflate(R.layout.toast_view_one, null);
	   TextView textView = (TextView)layout.findViewById(R.id.text);

	     // Check the color of the text
	    if (tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("BLACK")){
	    	textView.setTextColor(Color.BLACK);
	    }

	    if (tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("WHITE")){
	     	textView.setTextColor(Color.WHITE);
	    }
	     if (tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("RED")){
	       	textView.setTextColor(Color.RED);
	     }
	       
	     if (tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("GREEN")){
	        	textView.setTextColor(Color.GREEN);
	     }
	         
	     if (tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("BLUE")){
	        	textView.setTextColor(Color.BLUE);
	     }
	         
	     if (tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("YELLOW")){
	        	textView.setTextColor(Color.YELLOW);
	     }
	         
	     if (tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("CYAN")){
	        	textView.setTextColor(Color.CYAN);
	     }
	        
	     if (tSet.Get_PrefSetting("prefNoticeForeColor").toString().equals("MAGENTA")){
	        	textView.setTextColor(Color.MAGENTA);
	     }
	     // Done setting the color of the text
	     
	     // Set of the background color
	   if (tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("BLACK")){
	        textView.setBackgroundColor(Color.BLACK);
	   }
	        
	   if (tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("WHITE")){
	      	textView.setBackgroundColor(Color.WHITE);
	   }
	        
	   if (tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("RED")){
	     	textView.setBackgroundColor(Color.RED);
	   }
	      
	      // Check to see how this should align
	    if (tSet.Get_PrefSetting("prefNoticeWordAlign").toString().equals("Right")){
	    	textView.setGravity(Gravity.RIGHT);
	    }
	       
	    if (tSet.Get_PrefSetting("prefNoticeWordAlign").toString().equals("Left")){
		 	textView.setGravity(Gravity.LEFT);
	    }
	      
	   if (tSet.Get_PrefSetting("prefNoticeWordAlign").toString().equals("Center")){
		 	textView.setGravity(Gravity.CENTER);
	   }

	     if (tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("GREEN")){
	        	textView.setBackgroundColor(Color.GREEN);
	     }
	         
	     if (tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("BLUE")){
	        	textView.setBackgroundColor(Color.BLUE);
	     }
	         
	     if (tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("YELLOW")){
	        	textView.setBackgroundColor(Color.YELLOW);
	     }
	         
	     if (tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("CYAN")){
	        	textView.setBackgroundColor(Color.CYAN);
	     }
	        
	     if (tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("MAGENTA")){
	        	textView.setBackgroundColor(Color.MAGENTA);
	     }
	         
	     // Check to see if the background is to be trasparent.
	     if (tSet.Get_PrefSetting("prefNoticeBackColor").toString().equals("TRANSPARENT")){
	        	textView.setBackgroundColor(Color.TRANSPARENT);
	        	layout.setBackgroundColor(Color.TRANSPARENT);
	     }
	         
	    // Set the size of the font
	     if (tSet.Get_PrefSetting("prefFontSize").toString().equals("10dip")){
	       	textView.setTextSize(10);
	       }
	            	
	     if (tSet.Get_PrefSetting("prefFontSize").toString().equals("18dip")){
	       	 textView.setTextSize(20);
	       }
	       	      
	       if (tSet.Get_PrefSetting("prefFontSize").toString().equals("25dip")){
	          textView.setTextSize(30);
	       }
	       
	       if (tSet.Get_PrefSetting("prefFontSize").toString().equals("30dip")){
	          textView.setTextSize(45);
	       }
	       
	       if (tSet.Get_PrefSetting("prefFontSize").toString().equals("35dip")){
	           textView.setTextSize(55);
	       }
	       
	  // Now try to find the lenght of the screen
		Display display = 
		  	  ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		    // The text view is stretched to the full display width so the colored background spans
		    // the screen.
		    int width = display.getWidth();
		    textView.setWidth(width);
		    textView.setPadding(10, 10, 10, 10);
	    
		textView.setText(sMessage);

	    Toast toast = new Toast(this);
	          
	    toast.setView(layout);
	   
	     // Find where the toast message should be located, top of screen, middle or bottom
	     if (tSet.Get_PrefSetting("prefWindowLocation").toString().equals("TOP")){
	    	toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
	     }
	        
	     if (tSet.Get_PrefSetting("prefWindowLocation").toString().equals("BOTTOM")){
	            	toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	     }
	            
	     if (tSet.Get_PrefSetting("prefWindowLocation").toString().equals("MIDDLE")){
	        toast.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 0);
	     }
	            
	             // Set the lenght of time the Toast is supose to display
	     if (iIgnoreSettings == 1) { // Just show Normal.
	    	toast.show();
	     }else{
	       if (tSet.Get_PrefSetting("prefNoticeTimelength").toString().equals("LONG")){
	        
	    	fireLongToast(toast,8);
	          	}else{
	          		fireLongToast(toast,4);   // Normal Lenght
	          	
	    }
	  }
	}catch(Exception e){
	  e.printStackTrace();
	}
}
	    
/**
 * Shows the toast again every second, at most iLength times (about iLength s), and stops early once a call
 * goes idle.
 */
private void fireLongToast(Toast toast, int iLength){
Thread t = new Thread() {
 public void run() {
    int count = 0;
    while (count < iLength ) {
        try {
        	 if (mbAnswered == true){
        		 // Both flags are cleared on exit so the next repeating toast starts from a clean
        		 // state.
        		 mbAnswered = false;
        		 mbHangUp = false;
        		 break;
        	 }
        	 
        	 if ((mbHangUp == true) && (mbAnswered == false)){
        		 mbAnswered = false;
        		 mbHangUp = false;
        		 break;
        	 }else{
		        toast.show();
	    	    sleep(1000);
	    	    count++;
        	 }
        } catch (Exception e) {
        	break;
        }
      }
    }
};
t.start();
}


/**
 * Keeps the database insert off the phone-state callback. Any exception is discarded inside the
 * thread.
 */
private void SendLocationNoticeThread(){
  Thread t = new Thread() {
  public void run() {
      try {
           SendLocation();
      } catch (Exception e) {
      }
  }
  };
  
  t.start();
}

}
