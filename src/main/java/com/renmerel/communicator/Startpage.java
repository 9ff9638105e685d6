/*
 * Start screen that wires four buttons from the austin_main layout: app registration, fetching
 * system messages, the issue form and the in-app messaging screen. Each click builds a fresh
 * helper object, so no state is kept between presses, and any exception is printed rather than
 * allowed to end the activity.
 */
package com.renmerel.communicator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Startpage extends Activity {
	
	
	/**
	 * Holds the activity for the click listeners, because inside them this refers to the listener
	 * rather than the activity.
	 */
	private Context mContext;
	LoadAppSettings tSet = new LoadAppSettings(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.austin_main);
		mContext = this;
		AttachButtons();			
		
		
	}
	
	
	
	
	public void AttachButtons()
	{
		
		Button btnRegister = (Button) findViewById(R.id.btnRegisterApp);
		btnRegister.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 try 
	             {
					 Communicator tCom = new Communicator(mContext);
					 // Registration shows both progress and a final success message, while the
					 // system-message fetch below turns progress off.
					 tCom.ShowProgressMessage = true;
					 tCom.ShowFinalRegistrationSuccessMessage = true;
					 tCom.RegisterApp();
				 }
           catch (Exception e)
           {
        	e.printStackTrace();
           }
					 
			}
		});
		
		Button btnGetSystemMessage = (Button) findViewById(R.id.btnGetSystemMessage);
		btnGetSystemMessage.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 try 
	             {
					 
					Communicator tCom = new Communicator(mContext);
					tCom.ShowProgressMessage = false;
					tCom.GetSystemMessages();
 
				 }
		           catch (Exception e)
		           {
		        	e.printStackTrace();
		           }
				 
				 	
			}
		});
		
		Button btnSendIssue = (Button) findViewById(R.id.btnSendIssue);
		btnSendIssue.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				 try 
	             {
					
				 
				 // All four labels are longer than one character, so SendMessage shows every
				 // checkbox; the title replaces the default System Message heading.
				 UserFeedBack tFeedBack = new UserFeedBack(mContext);
				 tFeedBack.setCheckBoxOne("Area Code Notice / Pop up");
				 tFeedBack.setCheckBoxTwo("Area Code Data");
				 tFeedBack.setCheckBoxThree("Call Log");
				 tFeedBack.setCheckBoxFour("Call Blocking");
				 tFeedBack.setTitleMessage("Please describe the issue:");
				 tFeedBack.DisplayUserFeedBackForm();		
				 
				 }
		           catch (Exception e)
		           {
		        	e.printStackTrace();
		           }
					 
			}
		});
		
		
        Button btnInAppIM = (Button) findViewById(R.id.btnInAppIM);
        btnInAppIM.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
               try {

                    startActivity(new Intent(Startpage.this, SendBaseIM.class));

           }
          catch (Exception e)
          {
                    e.printStackTrace();
          }

            }
        });
		
		
		
	}
	
	public void ShowToast(String Message)
	{
		Toast.makeText(this, Message, Toast.LENGTH_LONG).show();
	}
	

}
