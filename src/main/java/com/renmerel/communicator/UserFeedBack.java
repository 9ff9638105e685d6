/*
 * Collects the four checkbox labels and the form title. DisplayUserFeedBackForm then passes them
 * as the CB1 to CB4 and TITLEMESSAGE extras when it starts the SendMessage form.
 */
package com.renmerel.communicator;

import android.content.Context;
import android.content.Intent;

public class UserFeedBack {
	
	private Context mContext;
	private AppTools tTools;
	private LoadAppSettings tSet;
	private WebRequests tWeb;
	private String msTitle = "System Message";
	private String msMessage = "";
	private int iMessageToGet = 0;
	
	/**
	 * Labels default to empty, and SendMessage shows no checkbox for a label of one character or
	 * less, so a setter that is never called hides that box.
	 */
	private String msText1 = "";
	private String msText2 = "";
	private String msText3 = "";
	private String msText4 = "";
	
	public UserFeedBack(Context context) {
		mContext = context;
		tTools = new AppTools(mContext);
		tSet = new LoadAppSettings(mContext);
		tWeb = new WebRequests(mContext);
	}
	
	public void setCheckBoxOne(String s)
	{
		msText1 = s;
	}
	
	public void setCheckBoxTwo(String s)
	{
		msText2 = s;
	}
	
	public void setCheckBoxThree(String s)
	{
		msText3 = s;
	}
	
	public void setCheckBoxFour(String s)
	{
		msText4 = s;
	}
	
	public void setTitleMessage(String s)
	{
		msTitle = s;
	}
	
	
	
	public void DisplayUserFeedBackForm()
	{
		
		Intent myIntent = new Intent(mContext, SendMessage.class);
		
		myIntent.putExtra("CB1", msText1);
		myIntent.putExtra("CB2", msText2);
		myIntent.putExtra("CB3", msText3);
		myIntent.putExtra("CB4", msText4);
        myIntent.putExtra("TITLEMESSAGE", msTitle);
        mContext.startActivity(myIntent);
	}
	
	
	
	

}
