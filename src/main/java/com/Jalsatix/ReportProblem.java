/*
 * Collects a problem report from problem-type checkboxes, a description and an email field, then
 * sends it in the background. The send button runs CreateMessage, which checks the form, builds
 * semicolon-separated text in msMessage, disables the button and starts SendReportTask. The task
 * passes the device GUID setting and msMessage to WebRequests.RegisterProblem and keeps the reply
 * in sSent. Its onPostExecute either enables the button again with an error dialog or shows a
 * thank-you dialog whose OK closes the screen.
 */
package com.Jalsatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

public class ReportProblem extends Activity{
	
	/**
	 * Both helpers are built with this activity when the instance is created, before onCreate
	 * runs.
	 */
	LoadAppSettings tSet = new LoadAppSettings(this);
	WebRequests tWeb = new WebRequests(this);
	private String msMessage = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.report_layout);
		  AttachButtons();
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Each checked box adds its code in box order, so Area Code Notice with Call Log gives
	 * "ACN;CL;" and the full message "ACN;CL;<description>;<email>". A blank description is
	 * reported before a missing problem type.
	 */
	public void CreateMessage(){
		try{
			StringBuilder sb = new StringBuilder();
			CheckBox cbAreaCodeNotice = (CheckBox) findViewById(R.id.cbAreaCodeNotice);
			CheckBox cbCallBlocking = (CheckBox) findViewById(R.id.cbCallBlocking);
			CheckBox cbCallLog = (CheckBox) findViewById(R.id.cbCallLog);
			CheckBox cbAreaCode = (CheckBox) findViewById(R.id.cbAreaCode);
			int iFound = 0;
			//check each box that is checked and add to the top
			if (cbAreaCodeNotice.isChecked()){
				sb.append("ACN;");
				iFound = 1;
			}
			if (cbCallBlocking.isChecked()){
				sb.append("CB;");
				iFound = 1;	
			}
			if (cbCallLog.isChecked()){
				sb.append("CL;");
				iFound = 1;
			}
			if (cbAreaCode.isChecked()){
				sb.append("AC;");
				iFound = 1;
			}
			// Cleared first so that a failed check leaves no text from an earlier attempt.
			msMessage = "";
			EditText etDescription = (EditText) findViewById(R.id.etBlockCallsMessage);
			if (etDescription.getText().toString().trim().equals("")){
				ShowMessage("Please enter a description",0);
			}else if (iFound == 0){
				ShowMessage("Please select a problem type",0);
			}else{
				//save the string
				sb.append(etDescription.getText() + ";"); 
				//get email
				EditText etEmail = (EditText) findViewById(R.id.etEmail);
				sb.append(etEmail.getText());
				msMessage = sb.toString();
				//disable send button
				Button btnSend = (Button) findViewById(R.id.btnSendNotice);
				// Stays disabled to block a second submission. The thank-you dialog then closes
				// the screen; a failed send enables it again.
				btnSend.setEnabled(false);
				//insert into web
				new SendReportTask().execute("");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * GoBack 1 marks success: the title reads "Message Sent" and OK finishes the activity. Any
	 * other value titles it "Message Not Sent" and keeps the screen open.
	 */
	public void ShowMessage(String Message, final int GoBack){
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage(Message)
		.setCancelable(false)
		.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				if (GoBack ==1){
					finish();
				}
			}
		});
		AlertDialog alert = alt_bld.create();
		alert.setTitle(GoBack == 1 ? "Message Sent" : "Message Not Sent");
		alert.setIcon(R.drawable.icon);
		alert.show();
	}
	
	/**
	 * Called from onCreate after the layout is set, since findViewById needs the layout in place
	 * to find the button.
	 */
	public void AttachButtons(){
		Button btnSend = (Button) findViewById(R.id.btnSendNotice);
		btnSend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try{
					CreateMessage();
				}
				catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}
	private class SendReportTask extends AsyncTask<String, Void, Void> 
	{
	     private final ProgressDialog dialog = new ProgressDialog(ReportProblem.this);
	     /**
	      * Holds RegisterProblem's reply; it stays empty when the call throws, which onPostExecute
	      * treats as a failed send.
	      */
	     private String sSent = "";

	     protected void onPreExecute() 
	     {
	         dialog.setTitle("Sending Message");
	         dialog.setMessage("Processing Message");
	         dialog.show();
	     }

	     protected void onPostExecute(Void result) 
	     {
	    	 // RegisterProblem gives "" when the request failed or the reply had no return header.
	    	 if (sSent.equals("")){
	    		 findViewById(R.id.btnSendNotice).setEnabled(true);
	    		 ShowMessage("The information could not be sent. Please try again.",0);
	    		 return;
	    	 }
	    	 ShowMessage("Thank you for the information.\nWe will work to correct the issue in the next update.",1);
	     }

	    /**
	     * Errors from the web request are caught; onPostExecute tells a failed send from a sent one.
	     */
	    protected Void doInBackground(final String... args) 
		{
	    	try{
	    		sSent = tWeb.RegisterProblem(tSet.Get_PrefSetting("prefDeviceGUID"), msMessage);
	    	}catch(Exception e){
	    		e.printStackTrace();
	    	}
	    	
	        if (dialog.isShowing()) {
	             dialog.dismiss();
	          }
	        return null;
	     }
	 }
}
