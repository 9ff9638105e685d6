/*
 * Lets the user write an SMS to a number passed in the launching intent, then send it. onCreate
 * binds the views, and SetNumberIfSent reads the "PhoneNumber" extra, shows the contact name and
 * stores the number in sPhoneNumber. The send button copies the text into msMessage and, when both
 * number and text are non-empty, starts SendSMSTask. Its background sendSMS sets mbSent, which
 * onPostExecute reads to close the screen or report failure. A text watcher keeps the character
 * counter current.
 */
package com.Jalsatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.gsm.SmsManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class QuickReply extends Activity
{
	Button btnSendSMS;
	EditText txtMessage;
	EditText txtMessageEnc;
	EditText txtMessageDEnc;
	TextView txtMessageLength;
	TextView txtSendTo;
	/**
	 * Target number for sendSMS and SendGetAppMessage, set by SetNumberIfSent, SetRawPhoneNumber
	 * or SetPhoneNumber; it must be non-empty for the send button to send.
	 */
	private String sPhoneNumber = "";
	private String sName = "";
	private String msMessage = "";
	private String msEncryptedMessage = "";
	private String msDecryptedMessage = "";
	private int iTextLength = 0;
	private boolean bMessageIsEncrypted = true;
	/**
	 * Written by sendSMS on the background thread and read in onPostExecute to choose between
	 * closing the screen and a failure toast.
	 */
	private boolean mbSent = false;
	private LoadAppSettings tSettings;
	private String[] listItems;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.sendmessage);
			tSettings = new LoadAppSettings(this);
		  	 // reference ui stuff
			btnSendSMS = (Button) findViewById(R.id.btnSendSMS);
			txtMessageLength = (TextView) findViewById(R.id.txtMessageLengthTop);
			txtMessage = (EditText) findViewById(R.id.txtMessage);
			txtSendTo = (TextView) findViewById(R.id.txtSendTo);
			SetNumberIfSent();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		 // The message is read at the press, so the background send uses the text as it was then.
		 btnSendSMS.setOnClickListener(new View.OnClickListener()
		  	 {
		  	   public void onClick(View v)
		  	   {
		  		 		//send the message
				 		msMessage = txtMessage.getText().toString();
				 		if ((sPhoneNumber.length() > 0) && (msMessage.length() > 0)){
				 			SendSMSWrapper();
				 		}else{
				 			Toast.makeText(getBaseContext(), "Please enter both phone number and message.", Toast.LENGTH_SHORT).show();
				 		}
		 		
		  	   }
		  	 });  
		txtMessage.addTextChangedListener(new TextWatcher()
	  	 {
			 
			  // Counts characters after each edit and shows them as, for example, "40/160";
			  // iTextLength keeps the same count.
			  public void afterTextChanged(Editable s) {
				  String sDetail = txtMessage.getText().toString();
				  iTextLength = sDetail.length();

				  SetENCText(sDetail.length(),"");
				  }
			  public void beforeTextChanged(CharSequence s, int start,
			           int count, int after) {
			    }

			    public void onTextChanged(CharSequence s, int start,
			           int before, int count) {
			    }
	  	 });  
	}
	/**
	 * A missing extras bundle throws inside the try and leaves sTempPhone empty, so no number is
	 * set and the send button asks for one.
	 */
	public void SetNumberIfSent(){
		Bundle extras = getIntent().getExtras(); 
		String sTempPhone = "";
		
		try{
			//get message details
			sTempPhone = extras.getString("PhoneNumber");
		}
		catch (Exception e){
			e.printStackTrace();
		}
		
		//check that there is one
		if (sTempPhone.length() != 0){
			//show name of message sent to
			SetPhoneNumberFromMessageList(sTempPhone);
			// Stored after the lookup because SetPhoneNumberFromMessageList has its own parameter
			// of the same name and does not set this field.
			sPhoneNumber = sTempPhone;
		}
	}
	
	/**
	 * Wraps the first three digits and dashes the next three: "5551234567" becomes
	 * "(555)-123-4567". A string with no run of seven or more digits comes back unchanged.
	 */
	public String FormatNumber(String sNum){
		String sReturn = sNum;
		try{
			String sNumber =  String.valueOf(sNum);
			sReturn =  sNumber.replaceFirst("(\\d{3})(\\d{3})(\\d+)", "($1)-$2-$3");
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return sReturn;
	}
	
	/**
	 * The dialog can't be cancelled; Yes texts an invitation to sPhoneNumber through
	 * SendGetAppMessage, and No only closes it.
	 */
	public void ShowYesNo(String sMessage){
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage(sMessage)
		.setCancelable(false)
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		
		})
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				SendGetAppMessage();
			}
		});
		AlertDialog alert = alt_bld.create();
		alert.setTitle("Create Contact");
		alert.setIcon(R.drawable.icon);
		alert.show();
	}
	
	/**
	 * Shows the room left in a 160-character SMS: a length of 40 gives "Characters left: 120".
	 */
	public void SetLength(int Length){
		txtMessageLength.setText("Characters left: " + String.valueOf(160 - Length));
	}
	
	public void SetENCText(int Length, String sMessage){
		txtMessageLength.setText(String.valueOf(Length) + "/160");
	
	}
	
	public void SetRawPhoneNumber(String sPhone){
		try{
			sPhoneNumber = sPhone;
			txtSendTo.setText(FormatNumber(sPhone));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void SendGetAppMessage(){
		try{
		 //Get the SMS message.
	    String message = "Please download the AndroidEncrptApp so I can send you encrypted messages";
	 
	    //Get the SmsManager instance and call the sendTextMessage method to send message
	    SmsManager sms = SmsManager.getDefault();
	    sms.sendTextMessage(sPhoneNumber, null, message, null, null);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Takes both the name and the number from the contact found by ID, so it replaces any number
	 * set before.
	 */
	public void SetPhoneNumber(int iContactID){
		try{
			ContactManagerLookUp tContact = new ContactManagerLookUp(this);
			tContact.GetContactName(iContactID);
			sName = tContact.PersonName;
			sPhoneNumber = tContact.PhoneNumber;
			txtSendTo.setText(sName + " " + FormatNumber(sPhoneNumber));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void SetPhoneNumberFromMessageList(String sPhoneNumber){
		try{
			ContactManagerLookUp tContact = new ContactManagerLookUp(this);
			tContact.GetContactByPhoneNumber(sPhoneNumber);
			sName = tContact.PersonName;
			txtSendTo.setText(sName + " " + FormatNumber(tContact.PhoneNumber));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * mbSent becomes true only when sendTextMessage returns without throwing; no sent or delivery
	 * intents are passed, so it says nothing about delivery.
	 */
	public void sendSMS() {        
	    //Get the SmsManager instance and call the sendTextMessage method to send message
	    SmsManager sms = SmsManager.getDefault();
	    try{
	    	sms.sendTextMessage(sPhoneNumber, null, msMessage, null, null);
	    	mbSent = true;
	    }catch (Exception e){
	    	mbSent = false;
	    	e.printStackTrace();
	    	
	    }

  	}
	
	/**
	 * Called after a successful send, ending the reply screen.
	 */
	public void FillInBoxes(){
		finish();
	}
	
	/**
	 * Sends the SMS off the UI thread. When it is sent, the activity closes and a toast confirms;
	 * when sending throws, the screen stays with the message and a toast says so.
	 */
	private class SendSMSTask extends AsyncTask<String, Void, Void> 
	{
	     private final ProgressDialog dialog = new ProgressDialog(QuickReply.this);

	     protected void onPreExecute() 
	     {
	         dialog.setTitle("Status");
	         dialog.setMessage("Sending encrypted TXT Message");
	         dialog.show();
	     }

	     protected void onPostExecute(Void result) 
	     {
	     	if (!mbSent){
	     		Toast.makeText(getBaseContext(), "Message not sent", Toast.LENGTH_SHORT).show();
	     		return;
	     	}
	     	FillInBoxes();
	     	Toast.makeText(getBaseContext(), "Message Sent", Toast.LENGTH_SHORT).show();
	     }
	     protected Void doInBackground(final String... args) 
	     {
	    	 sendSMS();
	    	 if (dialog.isShowing()) {
	             dialog.dismiss();
	          }
	    	 return null;
	     }

	 }
	
	private void SendSMSWrapper(){
		try{
			// doInBackground doesn't read the string argument; the task works from the msMessage
			// and sPhoneNumber fields.
			new SendSMSTask().execute("");
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns the current time as milliseconds since the epoch, written as decimal text.
	 */
	public String getCurrDate(){
		String sSQLDate = "";
		try{
			 long timestamp = System.currentTimeMillis();
			 sSQLDate = String.valueOf(timestamp);
		}catch (Exception e){
			e.printStackTrace();
		}

		return sSQLDate;
	}

}
