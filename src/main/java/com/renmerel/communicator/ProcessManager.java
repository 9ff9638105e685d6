package com.renmerel.communicator;

import android.content.Context;

/**
 * Manage all the various process request. Allows an independent communicator to
 * perform specific tasks when needed.
 */
public class ProcessManager
{

	private Context mContext;
	
	public ProcessManager(Context parent)
	{
		mContext=parent;
	}
	
	/**
	 * Registration runs on the calling thread. The two downloads then run as separate tasks, each
	 * with its own dialog.
	 */
	public void DoStuff()
	{
		LoadAppSettings tSettings = new LoadAppSettings(mContext);
		tSettings.RegisterApp();

		Communicator tCom = new Communicator(mContext);
		tCom.GetSystemMessages();
		tCom.GetMessageForThisUser();
		
	}
	
}
