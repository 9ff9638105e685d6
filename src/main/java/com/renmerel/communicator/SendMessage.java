/*
 * Shows a feedback form built at run time from intent extras: a title, up to four labelled
 * checkboxes, an optional email field and a multi-line description. Pressing Send runs
 * CreateMessage, which validates the form, packs the checkbox states, email and text into
 * msMessage, disables the button and starts a background task. The task posts that string through
 * WebRequests.SendMessage with the stored device GUID. Back on the UI thread it either re-enables
 * Send and shows a retry dialog, or shows a confirmation whose OK closes the activity.
 */
package com.renmerel.communicator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SendMessage extends Activity {
	EditText txtEmail;
	EditText txtMessage;
	/**
	 * Each checkbox stays null when its label is too short, and CreateMessage relies on that null
	 * to leave the box out of the message.
	 */
	CheckBox cb1;
	CheckBox cb2;
	CheckBox cb3;
	CheckBox cb4;
	
	Button btnCancel;
	Button btnSend;
	
	TextView text;
	TextView textEmail;
	
	private String sCBMessage1 = "";
	private String sCBMessage2 = "";
	private String sCBMessage3 = "";
	private String sCBMessage4 = "";
	
	LinearLayout linear;
	
	WebRequests tWeb = new WebRequests(this);
	LoadAppSettings tSet = new LoadAppSettings(this);
	
	/**
	 * CreateMessage writes this packed text on the UI thread just before the task starts, and
	 * doInBackground reads it. It is reset on every Send press, so a failed validation leaves
	 * nothing stale.
	 */
	private String msMessage = "";
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
           try
        {
		super.onCreate(savedInstanceState);
		Setlayout();
        }
           catch (Exception e)
           {
        	e.printStackTrace();
           }
       
    }

	public void Setlayout()
	{
		linear=new LinearLayout(this);
		linear.setBackgroundColor(Color.DKGRAY);
		linear.setOrientation(LinearLayout.VERTICAL);
		

		text = new TextView(this);
		// Reads all five extras, which UserFeedBack.DisplayUserFeedBackForm always supplies; an
		// unset label arrives as an empty string.
		Bundle extras = getIntent().getExtras();
		sCBMessage1 = extras.getString("CB1").toString();
		sCBMessage2 = extras.getString("CB2").toString();
		sCBMessage3 = extras.getString("CB3").toString();
		sCBMessage4 = extras.getString("CB4").toString();
		text.setText(extras.getString("TITLEMESSAGE").toString());
		linear.addView(text);
		
		// Labels of zero or one character get no checkbox. All four labels set by Startpage are
		// longer, so they are all shown, while a label left at "" is skipped.
		if (sCBMessage1.length() > 1)
		{
			cb1 = new CheckBox(this);
			cb1.setText(sCBMessage1);
			linear.addView(cb1);
		}
		
		if (sCBMessage2.length() > 1)
		{
			cb2 = new CheckBox(this);
			cb2.setText(sCBMessage2);
			linear.addView(cb2);
		}
		
		if (sCBMessage3.length() > 1)
		{
			cb3 = new CheckBox(this);
			cb3.setText(sCBMessage3);
			linear.addView(cb3);
		}
		
		if (sCBMessage4.length() > 1)
		{
			cb4 = new CheckBox(this);
			cb4.setText(sCBMessage4);
			linear.addView(cb4);
		}
		
		textEmail = new TextView(this);
		textEmail.setText("Enter your email (Optional)");
		linear.addView(textEmail);

		
		txtEmail=new EditText(this);
		txtEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS); // email
		linear.addView(txtEmail);
		
		txtMessage=new EditText(this);
		txtMessage.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		txtMessage.setHeight(150);
		txtMessage.setGravity(Gravity.TOP);
        linear.addView(txtMessage);
		
        btnCancel=new Button(this);
        btnSend=new Button(this);
        btnCancel.setText("Cancel");
        btnSend.setText("Send Message");
       
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	try 
            	{
            		finish();
            	}
           catch (Exception e)
           {
        	e.printStackTrace();
           }
            }

        });
        
       
        btnSend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              try
             {
            	CreateMessage();
             }
           catch (Exception e)
           {
        	e.printStackTrace();
           }
            }

        });
        linear.addView(btnCancel);
        linear.addView(btnSend);

		setContentView(linear);
		
	}
 
	// Build the message from the form and send it to the server
	public void CreateMessage()
	{
		 try
         {
			 // Set to 1 once any shown checkbox is ticked. With no checkbox shown it stays 0, and
			 // the form cannot pass the problem-type check.
			 int iFound = 0;
			 StringBuilder tMessage = new StringBuilder();
			 
			 // Only shown checkboxes are written, each as CBn=True; or CBn=False;, so the text
			 // carries a key only for boxes that exist.
			 if (cb1 != null)
				 if(cb1.isChecked())
				 	{
						tMessage.append("CB1=True;");
						iFound = 1;
                    } else 
                    	{
                    	tMessage.append("CB1=False;");
                    	}
			 
			 if (cb2 != null)
				 if(cb2.isChecked())
				 	{
						tMessage.append("CB2=True;");
						iFound = 1;
                    } else 
                    	{
                    	tMessage.append("CB2=False;");
                    	}
			 
			 if (cb3 != null)
				 if(cb3.isChecked())
				 	{
						tMessage.append("CB3=True;");
						iFound = 1;
                    } else 
                    	{
                    	tMessage.append("CB3=False;");
                    	}
			 
			 if (cb4 != null)
				 if(cb4.isChecked())
				 	{
						tMessage.append("CB4=True;");
						iFound = 1;
                    } else 
                    	{
                    	tMessage.append("CB4=False;");
                    	}
			 
			 
			 tMessage.append(" EMAIL:");
			 tMessage.append(txtEmail.getText() + " ;MESSAGE:");
			 
			 msMessage = "";
			 
			 // The description is checked before the checkboxes, so an empty description is
			 // reported first even when no box is ticked; whitespace-only text counts as empty.
			 if (txtMessage.getText().toString().trim().equals(""))
			 {
				 ShowMessage("Please enter a description",0);
			 } else if (iFound == 0) {
				 ShowMessage("Please select a problem type",0);
			 } else {
				 tMessage.append(txtMessage.getText());
				 msMessage = tMessage.toString();
				 
				 // Disabled so repeated taps cannot start a second upload; only the failure path
				 // in onPostExecute turns it back on.
				 btnSend.setEnabled(false);
        		
        		// doInBackground does not read this string argument; it takes its input from
        		// msMessage.
        		new SendMessageThreaded().execute("");
			 }
		 }
		 catch (Exception e)
     {
       	e.printStackTrace();
     }
		
	}
	
	/**
	 * GoBack 1 titles the dialog as sent and finishes the activity when OK is pressed; any other
	 * value keeps the form open for another try.
	 */
	public void ShowMessage(String Message, final int GoBack)
	{
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this); 

		// Not cancelable, so the dialog can only be left through OK and the GoBack action is
		// always reached.
		alt_bld.setMessage(Message)
		.setCancelable(false)
		.setPositiveButton("Ok", new DialogInterface.OnClickListener()
		{ 
			public void onClick(DialogInterface dialog, int id) 
			{ 
				if (GoBack == 1) finish();
			} 
		}); 
        AlertDialog alert = alt_bld.create(); 
        alert.setTitle(GoBack == 1 ? "Message Sent" : "Message Not Sent"); 
        alert.show(); 
	}
	
	private class SendMessageThreaded extends AsyncTask<String, Void, Void>
	{
	     private final ProgressDialog dialog = new ProgressDialog(SendMessage.this);
	     private String sSent = "";
			@Override
		    protected void onPreExecute() {
		       dialog.setTitle("Sending Message");
		       dialog.setMessage("Processing Message");
		       dialog.show();
				
			 }
		     @Override
		     protected void onPostExecute(final Void unused) {
		    	 // SendMessage gives "" when the request failed or the reply had no return header.
		    	 if (sSent.equals("")) { btnSend.setEnabled(true); ShowMessage("The issue could not be sent. Please try again.",0); return; }
		    	 ShowMessage("Thank you for the submitting the issue.",1);
		    }
	
		@Override
		protected Void doInBackground(String... sParam) {
			try
            {
				sSent = tWeb.SendMessage(tSet.Get_PrefSetting(LoadAppSettings.PREFS_DeviceGUID), msMessage);
           	}
           catch (Exception e)
           {
        	e.printStackTrace();
           }
		if (dialog.isShowing()) {
			 dialog.dismiss();
	        }
	
		return null;
	}

	}
	
}
