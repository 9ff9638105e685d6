/*
 * Pages through the device call log 25 calls at a time, newest first, and shows each call with its
 * caller, direction, duration, age, call count and location markers. LoadListWrapper starts a
 * LoadCallLogTask, which shows a progress dialog, runs LoadList off the UI thread, then calls
 * BuildListThreaded to bind CallLogAdapter to mCallLogItem. LoadList reads the page below
 * LastCallLogID and counts calls per number through LoadFullCallLogSummary. It then resolves a
 * place and coordinates for each call through GetDetails and merges them back by call ID. A
 * trailing "View Next 25" item drives paging, and a result code of 1 from CallLogDetail restarts
 * at the newest call.
 */
package com.Jalsatix;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class CallLogReview extends ListActivity  
{	
	LocationManager lm;
	/**
	 * Cursor for the current page, closed and replaced on each LoadList call.
	 */
	Cursor mCallCursor;
	private CallLogAdapter mCallLogAdapter;
	/**
	 * Grows by 25 on each "View Next 25" tap and is passed to LoadList.
	 */
	private int iLimit = 25;
	/**
	 * Maps each raw call log number to how many times it appears in the whole log, with the count
	 * kept as a string.
	 */
	Map<String, String> PhoneNumStat = new TreeMap<String, String>();
	/**
	 * Rows 0–24 hold one text row per call, and row 25 holds the paging label.
	 */
	private String[] sRows = new String[26];
	private ArrayList<CallLogItem> mCallLogItem = null;
	private LoadAppSettings tSet= new LoadAppSettings(this);
	private int iCurrentPage = 0;
	/**
	 * The _ID of the last row loaded. Rows come in descending ID order, so this is the oldest call
	 * on the page, and 0 means start from the newest.
	 */
	private int LastCallLogID = 0;
	/**
	 * Request code given to startActivityForResult when opening CallLogDetail.
	 */
	private int mIReturnRefresh = 0;
	/**
	 * Output of GetDetails: one "place-callID-latitude-longitude;" record per call, in page order.
	 */
	private String msNXXLookup = "";
	private SearchNXX tGetNXXDetails = new SearchNXX();
	private Map<String, String> AreaCodes = new HashMap<String, String>();
	
    @Override protected void onActivityResult(int requestCode, int resultCode,Intent data) 
    {
    	// Only a result code of 1 reloads the list, from the newest call again. Any other result
    	// leaves the current page as is.
    	switch (resultCode) 
    	{
    		case (1):
    			// With LastCallLogID at 0, LoadList queries "_ID > 0" again, so the first page is
    			// rebuilt.
    			LastCallLogID = 0;
    			LoadListWrapper();
    			break;
		}
    }
    public void ExportLog() 
    {
}
    /**
     * Scans the number column of every call log row and counts occurrences per number. For
     * example, three rows with the same number leave "3" for it. A stored count that fails to
     * parse is reset to "0".
     */
    public void LoadFullCallLogSummary()
    {
    	PhoneNumStat = new TreeMap<String, String>();    	 	
    	
    	String[] strFields = {
				android.provider.CallLog.Calls.NUMBER,   	
			};
    	
    	Cursor mCallCount = getContentResolver().query(android.provider.CallLog.Calls.CONTENT_URI, strFields, null, null, null);
    	if(mCallCount.moveToFirst())
    	{
    		do
    		{
    			if (PhoneNumStat.containsKey(mCallCount.getString(0)))
    			{
    				try
    				{
    					int iCnt = Integer.parseInt(PhoneNumStat.get(mCallCount.getString(0))) + 1;
    					PhoneNumStat.put(mCallCount.getString(0), String.valueOf(iCnt));    					
    				}
    				catch (Exception e)
    				{
    					PhoneNumStat.put(mCallCount.getString(0), "0");
    				}
    			}
    			else
    			{
    				PhoneNumStat.put(mCallCount.getString(0), "1");
    			}        			    			 			
    		}while (mCallCount.moveToNext());
    	}
    	mCallCount.close();
    }
    
    public void LoadList(int Limit)
    {    
    	String[] strFields = {
				android.provider.CallLog.Calls.NUMBER,
				android.provider.CallLog.Calls.DATE,
				android.provider.CallLog.Calls.CACHED_NAME,	
				android.provider.CallLog.Calls.CACHED_NUMBER_TYPE,	
				android.provider.CallLog.Calls.TYPE,
				android.provider.CallLog.Calls._ID,
				android.provider.CallLog.Calls.DURATION
			};
    	// The LIMIT appended after the sort order caps each page at 25 rows, taken from the
    	// highest IDs down.
    	String strOrder = android.provider.CallLog.Calls._ID + " DESC LIMIT 25 ";		
    	String sWhere = "";
    	// On the first page the filter is "_ID > 0". If that page ended at ID 476, the next call
    	// uses "_ID < 476" and continues with older calls.
    	if(LastCallLogID == 0 )
    		sWhere = " " + android.provider.CallLog.Calls._ID + " > " + String.valueOf(LastCallLogID);
    	else    	
    		sWhere = " " + android.provider.CallLog.Calls._ID + " < " + String.valueOf(LastCallLogID);    	
    	
    	if (mCallCursor != null) { mCallCursor.close(); }
    	mCallCursor = getContentResolver().query(android.provider.CallLog.Calls.CONTENT_URI, strFields, sWhere, null, strOrder);        		
    	mCallLogItem = new ArrayList<CallLogItem>();
    	// Cleared so that text from a previous, longer page does not survive when this page has
    	// fewer than 25 calls.
    	for(int iLoop=0;iLoop<sRows.length;iLoop++)
    	{
    		sRows[iLoop] = "";
    	}       
    	 
    	AreaCodeData tData = new AreaCodeData();  
    	msNXXLookup = "";
    	// Counts are rebuilt on every page so that calls added since the last page are included.
    	LoadFullCallLogSummary();      	
    	String sNXXLookup = "";
    	if(mCallCursor.moveToFirst())
    	{
    		do
    		{
    			// Builds a "key-callID;" record per row, with the key from AreaCodeData.
    			// GetDetails later splits these records on ';' and '-'.
    			sNXXLookup += tData.GetAreaCodeNXX(mCallCursor.getString(0)) + "-" + mCallCursor.getInt(5) + ";";
    		}while (mCallCursor.moveToNext());
    	}
        int iLoadCNT = 0;
        int iAddCount = 0;
        int iCnt = 0;
		DBHelper tDB = new DBHelper(this);
		lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
		try
		{
			if(mCallCursor.moveToFirst())
	    	{
		    	do
		    	{
		    		iAddCount++;
		    		CallLogItem tCall = new CallLogItem();
		    		iCnt++;
			    	String sNumber = mCallCursor.getString(0);
			    	// The log reports unknown callers as "N" or "-1", and both are shown as
			    	// "Unknown Number".
			    	if(sNumber.equals("N"))//Unknown Numbers
			    		sNumber = "Unknown Number";
			    	if(sNumber.equals("-1"))//Unknown Numbers
			    		sNumber = "Unknown Number";
			    		
					String sID = mCallCursor.getString(5);
					
					tCall.setCallLogItemID(sID);
					String sLine = "";
					sLine += sNumber + "\n";
					tCall.setPhoneNumber(sNumber);
					// The count is looked up with the raw cursor value, not sNumber, because the
					// keys in PhoneNumStat are the raw numbers.
					tCall.setCallCount(PhoneNumStat.get(mCallCursor.getString(0)));
						
					String sCallType = "";
					// The phrase set here decides the row icon later: only text containing
					// "Incoming" gets the incoming arrow, so missed and unknown calls get the
					// outgoing icon.
					switch(mCallCursor.getInt(4))
					{
						case CallLog.Calls.INCOMING_TYPE:
							sCallType = "Incoming Call from";
					        break;
						case CallLog.Calls.OUTGOING_TYPE:
							sCallType = "Outgoing Call to";
					         break;
						case CallLog.Calls.MISSED_TYPE:
							sCallType = "Missed Call from";
							 break;
							 default:
								 sCallType = "Unknown Call from";
					         break;
					}
								
					int mDuration = 0;
					try
					{
						mDuration = mCallCursor.getInt(6);
					}
					catch(Exception e)
					{
						mDuration = 0;
					}
					String sDur = "";
					// Durations up to 60 seconds are shown in seconds, and longer ones in whole
					// minutes rounded down, so 150 s becomes "2 minute call". A zero duration is
					// then replaced by "Missed call".
					if(mDuration <=60)
						sDur = mDuration + " second call";
					else
						sDur = (mDuration/60) + " minute call";
								
					if(mDuration==0)
						sDur="Missed call";					
					tCall.setDuration(sDur);
					
					long callDate = mCallCursor.getLong(1);
					Date date = new Date(callDate);
					
					String sDiff = "";
					SimpleDateFormat sdf = new SimpleDateFormat("M/d/yy h:mmaa");
					
					try
					{							
						 // FBDate gives the relative age, while sdf gives the absolute time. If
						 // either throws, the item keeps no date, and the sRows text below still
						 // calls sdf.format.
						 sDiff = FBDate(mCallCursor.getLong(1));
						 tCall.setCallDate(sdf.format(date));						
					}
					catch (Exception e)
					{													
						e.printStackTrace();
					}
					
					tCall.setLocationCallDirection(sCallType);
					tCall.setHowLongAgo(sDiff);
					String sBottom = "";
					if(mCallCursor.getString(2) == null)
					{	
						tCall.setCallerName("Unknown Name");
						 // "^" marks where the place name goes. It is filled or removed after
						 // GetDetails runs.
						 sBottom = "Unknown Name \n" + sCallType + " ^ \n" + sDiff + "\n" + sdf.format(date);
					}
					else
					{
						tCall.setCallerName(mCallCursor.getString(2));
						
						sBottom = mCallCursor.getString(2) + "\n" + sCallType + " ^ \n" + sDiff + "\n" + sdf.format(date);
					}
					
					// The 25-row limit keeps iLoadCNT within 0–24, which leaves index 25 for the
					// paging row.
					sRows[iLoadCNT] = sLine + sBottom + "\n" + sDur;			
					
					iLoadCNT++;
					// Set after the increment, so positions start at 1.
					tCall.setPositionIndex(iLoadCNT);					
					
					
					// The returned string must be "latitude;longitude": it is split on ';' and
					// both parts are read.
					String sMyCallLocation = tDB.GetMyLocationForCall(CleanNumber(sNumber), callDate, 0);				
					tCall.setMyCallLatitude(sMyCallLocation.split(";")[0]);
					tCall.setMyCallLongitude(sMyCallLocation.split(";")[1]);								
					try
					{
						// Uses the last fix from the best enabled provider. Any failure here, such
						// as no provider or no stored fix, stores "0.0" for both coordinates.
						Location position = lm.getLastKnownLocation(lm.getBestProvider(new Criteria(), true));
	                	
	                	tCall.setMyCurrentLatitude(String.valueOf(position.getLatitude()));
	                	tCall.setMyCurrentLongitude(String.valueOf(position.getLongitude()));					
					}
					catch(Exception e)
					{
						tCall.setMyCurrentLatitude("0.0");
						tCall.setMyCurrentLongitude("0.0");
					}
					
					mCallLogItem.add(tCall);
					
					// Updated on every row, so after the loop it holds the lowest ID on this page,
					// which is the start point for the next page.
					LastCallLogID = mCallCursor.getInt(5);					
		    	}while (mCallCursor.moveToNext());
	    	}		
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		GetDetails(sNXXLookup);
		try
		{
			// GetDetails replaced '-' in the longitude with '!', so splitting each record on '-'
			// yields exactly place, call ID, latitude and longitude. The '!' is turned back into
			// '-' below.
			String[] sLocaDetails = msNXXLookup.split(";");
			if(msNXXLookup.length() > 0)
			{				
				// Text rows take the place name from the record at the same index, while items are
				// matched by call ID. A short lookup result makes the index throw, and the outer
				// catch then skips the remaining rows and the paging row.
				for(int iLoop = 0; iLoop < sRows.length-1; iLoop++)
				{					
					sRows[iLoop] = sRows[iLoop].replace("^",  sLocaDetails[iLoop].split("-")[0]);				
					
					try
					{
						CallLogItem tLog = null;
						tLog = mCallLogItem.get(iLoop);
												
						for(int i = 0; i < sLocaDetails.length; i++)
						{							
							if(tLog.getCallLogItemID().equals(sLocaDetails[i].split("-")[1]))
							{
								tLog.setCallLatitude(sLocaDetails[i].split("-")[2].replace("!", "-"));
								tLog.setCallLongitude(sLocaDetails[i].split("-")[3].replace("!", "-"));
								tLog.setLocationCallDirection(tLog.getLocationCallDirection() +  " " + sLocaDetails[i].split("-")[0]);
								
								// Only with the country preference set to India does the place
								// also go into the item's city field; otherwise that field is
								// cleared.
								if(tSet.Get_PrefSetting("prefCountry").equals("India"))
									tLog.setIndiaCity(sLocaDetails[i].split("-")[0]);
								else
									tLog.setIndiaCity("");
								
								break;
							}		
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			}
			else
			{
				// With no lookup results, the placeholder is simply removed.
				for(int iLoop = 0; iLoop < sRows.length-1; iLoop++)
				{
					sRows[iLoop] = sRows[iLoop].replace("^",  "");
				}
			}	
			
			sRows[25]= "View Next 25";
			
			// The sentinel item is recognised by its caller name, both in the click handler and in
			// getView.
			CallLogItem tNext = new CallLogItem();
			tNext.setCallerName("View Next 25");
			mCallLogItem.add(tNext);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
    }
    
    /**
     * Removes dashes and then drops one leading "1", so "1-234-567-8901" becomes "2345678901" for
     * the stored-location lookup.
     */
    private String CleanNumber(String PhoneNumber)
    {
    	String sReturn = PhoneNumber.replace("-", "");
    	if(sReturn.startsWith("1"))
    	{
    		sReturn = sReturn.substring(1);
    	}
    	
    	return sReturn;
    }
    
    /**
     * Runs on the UI thread from onPostExecute, after LoadList has filled mCallLogItem. A failure
     * here is shown in a dialog.
     */
    private void BuildListThreaded()
    {    	  
    	ListView  lv = null;
    	
    	try
    	{														
			mCallLogAdapter = new CallLogAdapter(this, R.layout.list_item_pretty, mCallLogItem);			 
			this.setListAdapter(mCallLogAdapter);	
		
			lv = getListView();  
    	}
    	catch(Exception e)
    	{
    		ShowMessage(e.toString());    		
    	}
			    
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
	    {
	    	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	    	{   
	    		try
	    		{	    			
	    		    Intent myIntent = new Intent(CallLogReview.this, CallLogDetail.class);	    		    	    	    
	    		    CallLogItem tItem = (CallLogItem)parent.getItemAtPosition(position);
	    		    

	    		    // The sentinel row does not open details. LastCallLogID still holds the oldest
	    		    // ID shown, so the reload fetches the next older 25 calls.
	    		    if(tItem.getCallerName().equals("View Next 25"))
	    		    {
	    		    	iLimit = iLimit + 25;	    		    	
	    		    	LoadListWrapper();
	    		    }
	    		    else
	    		    {	    		    
	    		    	// Other rows open CallLogDetail. A result code of 1 from it triggers a
	    		    	// reload in onActivityResult.
	    		    	myIntent.putExtra("CallNumber", tItem.getAllData());
	    		    	myIntent.putExtra("TheCallsLatitude", tItem.CallLatitude());
	    		    	myIntent.putExtra("TheCallsLongitude", tItem.CallLongitude());
	    		    	startActivityForResult(myIntent, mIReturnRefresh);
	    		    }
	    		}
				catch(Exception e)
				{
					e.printStackTrace();
				}			
	        }                
	    });       
    }
    
    
    
    /**
     * Turns a call time in epoch milliseconds into an age using whole-unit integer division of now
     * minus the call time. A 125-minute gap gives diffHours 2 and 125 − 120 = 5, so "2 hrs 5 min
     * ago". A gap of 24–47 hours gives "Yesterday", and a gap of 72 hours gives "3 days ago",
     * counted in elapsed 24-hour blocks rather than calendar days.
     */
    private String FBDate(long Date1)
    {
    	Calendar cal = Calendar.getInstance();

    	// Milliseconds since unix epoch
    	long milliseconds1 = Date1;
    	long milliseconds2 = cal.getTimeInMillis();

    	long diff = milliseconds2 - milliseconds1;

    	// Calculate the difference in minutes, hours, and days
    	long diffMinutes = diff / (60 * 1000);
    	long diffHours = diff / (60 * 60 * 1000);
    	long diffDays = diff / (24 * 60 * 60 * 1000);
    	
    	String sReturn = "";
    	
    	if (diffDays == 0) 
    	{
    		long lMinDiff = diffMinutes-(60*diffHours);	
    		
    		if(diffHours ==0)  
    		{
    			sReturn = String.valueOf(lMinDiff) + " min ago";
    		}
    		else
    		{
    			sReturn = String.valueOf(diffHours) + " hrs " + String.valueOf(lMinDiff) + " min ago";
    		}
    	}
    	else if (diffDays == 1) 
    	{
    		sReturn = "Yesterday";
    	} 
    	else 
    	{
    		sReturn = String.valueOf(diffDays) + " days ago";
    	}

    	return sReturn;
    }
    
    /**
     * Shows a modal dialog with one "Accept" button. Because it is not cancelable, the user has to
     * tap that button to close it.
     */
    public void ShowMessage(String Message)
    {
    	AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
      alt_bld.setMessage(Message).setCancelable(
          false).setPositiveButton("Accept",
          new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {            	  
            return;
          }
          });
      AlertDialog alert = alt_bld.create();
           
      alert.setTitle("Disclaimer");
      alert.setIcon(R.drawable.icon);
      alert.show();              
    }
    
    /**
     * Renders CallLogItem rows. It inflates a fresh row for every position without reusing
     * convertView, choosing the India layout when the country preference is India.
     */
    private class CallLogAdapter extends ArrayAdapter<CallLogItem> 
    {  
    	private ArrayList<CallLogItem> items;
    	protected ListView mListView;
    	
    	public CallLogAdapter(Context context, int textViewResourceId,ArrayList<CallLogItem> items) 
    	{
    		super(context, textViewResourceId, items);
			this.items = items;
			mListView = CallLogReview.this.getListView();
	        mListView.setItemsCanFocus(false);
	        mListView.setFocusable(true);
	        mListView.setFocusableInTouchMode(true);
	        mListView.setClickable(true);
    	}          
    	public View getView(int position, View convertView, ViewGroup parent) 
    	{   
    		
    		int screenWidth = 0;
    		
    		DisplayMetrics metrics = new DisplayMetrics(); 
	    	getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    	screenWidth = metrics.widthPixels;	        	    			
    		
    		View v = null;
    		
	        LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        
	        if(tSet.Get_PrefSetting("prefCountry").equals("India"))
	        v = vi.inflate(R.layout.list_item_pretty_india, null);
	        else
	        v = vi.inflate(R.layout.list_item_pretty, null);
	        
	        CallLogItem o = items.get(position);
	        if (o != null) 
	        {                
	        	Bitmap bmIcon = BitmapFactory.decodeResource(getResources(),R.drawable.icon);
	        	
	            TextView view = (TextView)v.findViewById(R.id.PhoneNumber);
	        	            
	            ImageView view1 = (ImageView)v.findViewById(R.id.call_direction);
	            
	            TextView txt_buffer = (TextView)v.findViewById(R.id.txt_buffer);
	            
	            TextView link_CallPhone = (TextView)v.findViewById(R.id.Link_call_phone);
	            link_CallPhone.setOnClickListener(mCallPhoneNumber);
	            
	            TextView txt_call_phone = (TextView)v.findViewById(R.id.txt_call_phone);
	            txt_call_phone.setOnClickListener(mTXTPhoneNumber);
	    		
	    		AbsoluteLayout.LayoutParams layoutParams;
	    		// The direction icon is 25×25 at 30 px from the right edge, 10 px down. On a 480
	    		// px wide screen it sits at x = 450.
	    		layoutParams = new AbsoluteLayout.LayoutParams(25, 25, screenWidth-30 ,10);
	    		
	        	TextView tTextItem = (TextView)v.findViewById(R.id.PhoneNumber);
	        	tTextItem.setText(o.getPhoneNumber());
	        	TextView tTextItem1 = (TextView)v.findViewById(R.id.CallerName);
	        	tTextItem1.setText(o.getCallerName());
	        	
	        	TextView tTextItem2 = (TextView)v.findViewById(R.id.Duration);
	        	tTextItem2.setText(o.getDuration() + " (" + o.getHowLongAgo() + ")");
	        	
	        	TextView tTextItem3 = (TextView)v.findViewById(R.id.NumCalls);
	        	tTextItem3.setText(o.CallCount() + " calls for this number");
	        	        	
	        	// The location text is filled only when the country preference is not India.
	        	if(!tSet.Get_PrefSetting("prefCountry").equals("India"))
	        	{
		        	TextView tTextItem4 = (TextView)v.findViewById(R.id.MyLocation);
		        	tTextItem4.setText(o.CallLocationDetails());
	        	}
	        	
	        	TextView tTextItem4 = (TextView)v.findViewById(R.id.LocationCallDirection);
	        	tTextItem4.setText(o.getLocationCallDirection());
	        	
	        	if (o.getLocationCallDirection().contains("Incoming"))
	        		bmIcon = BitmapFactory.decodeResource(getResources(),R.drawable.red_arrow);
	        	else
	        		bmIcon = BitmapFactory.decodeResource(getResources(),R.drawable.outgoing);
	        	
	        	ImageView imageView = (ImageView)v.findViewById(R.id.call_direction);  
		        imageView.setLayoutParams(layoutParams);	        		        	
	        	imageView.setImageBitmap(bmIcon);  
	        	
	    		layoutParams = new AbsoluteLayout.LayoutParams(25, 25, screenWidth-30 ,40);
	        	
	        	// A green dot marks calls with a stored own location, and an orange dot marks
	        	// calls whose stored latitude is "0".
	        	if(o.getMyCallLatitude().equals("0"))
	        		bmIcon = BitmapFactory.decodeResource(getResources(),R.drawable.orange_dot);
	        	else
	        		bmIcon = BitmapFactory.decodeResource(getResources(),R.drawable.green_dot);	        	
	        	
	        	ImageView imageView1 = (ImageView)v.findViewById(R.id.have_map);  
	        	imageView1.setLayoutParams(layoutParams);
	        	imageView1.setImageBitmap(bmIcon);
	        	
	        	// The paging row hides every view except the caller name, which is enlarged to
	        	// show "View Next 25".
	        	if(o.getCallerName().trim().equals("View Next 25"))
	        	{	        		
	                TextView txt_Link_call_phone = (TextView)v.findViewById(R.id.Link_call_phone);
	                txt_Link_call_phone.setVisibility(View.GONE);
	                
	                TextView txt_txt_call_phone = (TextView)v.findViewById(R.id.txt_call_phone);
	                txt_txt_call_phone.setVisibility(View.GONE);
	            
	                TextView txt_ltxt_buffer = (TextView)v.findViewById(R.id.txt_buffer);
	                txt_ltxt_buffer.setVisibility(View.GONE);
	                	                
		            ImageView view_dir = (ImageView)v.findViewById(R.id.call_direction);
		            view_dir.setVisibility(View.GONE);
		            
		            ImageView view_map = (ImageView)v.findViewById(R.id.have_map);
		            view_map.setVisibility(View.GONE);	        	
		        	
	        	   	TextView name_view = (TextView)v.findViewById(R.id.CallerName);
		        	name_view.setTextSize(20);		        	
		             
		             
		        	TextView num_calls = (TextView)v.findViewById(R.id.NumCalls);
		        	num_calls.setVisibility(View.GONE);
		            
		        	TextView PhoneNumber = (TextView)v.findViewById(R.id.PhoneNumber);
		        	PhoneNumber.setVisibility(View.GONE);
		            
		        	TextView LocationCallDirection = (TextView)v.findViewById(R.id.LocationCallDirection);
		        	LocationCallDirection.setVisibility(View.GONE);	            
		            
		        	TextView Duration = (TextView)v.findViewById(R.id.Duration);
		        	Duration.setVisibility(View.GONE);
		            	           
		        	if(!tSet.Get_PrefSetting("prefCountry").equals("India"))
		        	{
		        	TextView MyLocation = (TextView)v.findViewById(R.id.MyLocation);
		        	MyLocation.setVisibility(View.GONE);
		        	}
	        	}
	        	
	        }
	        
	        return v;
	    }
	    /**
	     * Finds the row from the link's parent, so the link must stay a direct child of the row
	     * view. ACTION_DIAL opens the dialer with the number filled in but does not place the
	     * call.
	     */
	    private View.OnClickListener mCallPhoneNumber = new View.OnClickListener() 
	    {
	    	public void onClick(View v) 
	    	{			
	    		
				int position = mListView.getPositionForView((View)v.getParent());
				CallLogItem tItem = mCallLogItem.get(position);
				
				Intent call = new Intent(Intent.ACTION_DIAL);
	            call.setData(Uri.parse("tel:" + tItem.getPhoneNumber()));
	            CallLogReview.this.startActivity(call);		            
			}	    	
	    };  
	    /**
	     * With the preference "prefDefaultTXTMessageApp" set to "1", opens the app's QuickReply
	     * screen. Otherwise it opens the system messaging app for the number with an empty body.
	     */
	    private View.OnClickListener mTXTPhoneNumber = new View.OnClickListener() 
	    {
	    	public void onClick(View v) 
	    	{	    		
				int position = mListView.getPositionForView((View)v.getParent());
				CallLogItem tItem = mCallLogItem.get(position);
				
				try
				{									
					if(tSet.Get_PrefSetting("prefDefaultTXTMessageApp").equals("1"))
	    		    {
	    		    Intent myIntent = new Intent(CallLogReview.this, QuickReply.class);
	    		    myIntent.putExtra("PhoneNumber", tItem.getPhoneNumber());    		    
	    		    startActivity(myIntent);
	    		    }
	    		    else
	    		    {
		    		    Intent sendIntent = new Intent(Intent.ACTION_VIEW);         
		    		    sendIntent.putExtra("address",  tItem.getPhoneNumber());
		    		    sendIntent.putExtra("sms_body","");
		    		    sendIntent.setType("vnd.android-dir/mms-sms");        		    
		    		    CallLogReview.this.startActivity(sendIntent);        		    
	    		    }
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
							
			}   	
	    };  
    }
	/**
	 * LoadList must finish before BuildListThreaded, since the adapter wraps the list that
	 * LoadList builds. That order is kept by running them in doInBackground and onPostExecute.
	 */
	private class LoadCallLogTask extends AsyncTask<String, Void, Void> 
	{
	    private final ProgressDialog dialog = new ProgressDialog(CallLogReview.this);

	    protected void onPreExecute() 
	    {	        
	        dialog.setTitle("Processing Detail Locations");
	        dialog.setMessage("Getting data...");
	        dialog.show();
	    }

	    protected void onPostExecute(Void unused) 
	    {	    	
	    	BuildListThreaded();
	    	return;
	    }	    
	      
		@Override
		protected Void doInBackground(String... params) 
		{					
			LoadList(iLimit);
			
			if (dialog.isShowing()) 
			{ 
				dialog.dismiss(); 
			} 
				
			return null;
		}
	}
	/**
	 * Each call starts a new background load using the current LastCallLogID and iLimit.
	 */
	private void LoadListWrapper()
   {				
		 new LoadCallLogTask().execute("");	
  }
	/**
	 * Splits the "key-callID;" request and looks up each key with SearchNXX, reading its Latitude
	 * and Longitude after each call. It encodes '-' in the longitude as '!' so the record stays
	 * four '-' separated fields. For example, call 42 at longitude -73.9 yields
	 * "place-42-lat-!73.9;". An exception keeps the records built so far, and the method always
	 * returns true.
	 */
	private boolean GetDetails(String sNumbers)
	{		
		String sReturn = "";
		
		try
		{
			String[] sNumberList = sNumbers.split(";");			
			for(String s : sNumberList)
			{
				String[] sItem = s.split("-");
				String sNumber = sItem[0];
				
				String sLocation = tGetNXXDetails.GetNXXDetails(sItem[0], this);
				
				sReturn += sLocation + "-" + sItem[1] + "-" + tGetNXXDetails.Latitude + "-" + tGetNXXDetails.Longitude.replace("-", "!") + ";"; 
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}	
		
		msNXXLookup = sReturn;	
		return true;
	}
	/**
	 * Looks up the first three characters of each ';' record in the full area-code map. It splits
	 * each entry on '-' and appends "second, first;". A missing code throws and appends a bare
	 * ";", which keeps positions aligned. The result is left in msNXXLookup, and the returned
	 * string stays empty.
	 */
	public String GetLocationBackUp(String sNumbers)   	
    {
		String sReturn = "";
		msNXXLookup = "";
		AreaCodes = new TreeMap<String, String>();
    	AreaCodeData tAcd = new AreaCodeData();    
    	AreaCodes = tAcd.AllAreaCodes();
    	
    	
    	String[] sList = sNumbers.split(";");    	
    	
    	
    		for(int i = 0;i < sList.length; i++)
    		{		    		
				try
				{
					String sFoundCode = "";				
					
					sFoundCode = AreaCodes.get(sList[i].substring(0, 3));
					msNXXLookup += sFoundCode.split("-")[1] + ", " + sFoundCode.split("-")[0] + ";";
				}
				catch (Exception e)
				{
					msNXXLookup += ";";
				}        
    		}
		
		return sReturn;
    }
	
	/**
	 * Sets the list layout, then starts the first page load. Any failure is shown in a dialog.
	 */
	public void onCreate(Bundle savedInstanceState) 
    {
		try
		{	        
	        super.onCreate(savedInstanceState);  
	        setContentView(R.layout.list_view_admob);  
	        LoadListWrapper();
		}
		catch(Exception e)
		{
			ShowMessage(e.toString());
			e.printStackTrace();
		}
    }
	public String HoursOld(Long EventTimeStamp)
	{
		return "";
	}
}
