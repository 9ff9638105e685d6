/*
 * Shows the cities for one area code passed in through the launching Intent, with a button that
 * opens GoogleMapsView at the caller's coordinates. onCreate fills the labels, looks up the city
 * data through SearchNXX into msWebLookUp, and then ShowCityList turns that ";"-separated text
 * into list rows. GetDetails is a second way to fill msWebLookUp, over HTTP. DownLoadResponse
 * drives it, fetching on a worker thread and then calling ShowCityList on the UI thread. Any
 * failure in onCreate, including a missing extra, ends in a ShowMessage dialog instead of a crash.
 */
package com.Jalsatix;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

public class AreaCodeDetailView extends ListActivity {
	/**
	 * Raw lookup text; ShowCityList expects entries separated by ";", each with the city name
	 * before any "!".
	 */
	private String msWebLookUp = "";
	private String msAreaCode = "";
	private String msState = "";
	private String Latitude = "";
	private String Longitude = "";
	private String CurrentTime = "";
	private SearchNXX tGetNXXDetails = new SearchNXX();

	
	public void onCreate(Bundle savedInstanceState) 
	{
		try
		{
			super.onCreate(savedInstanceState);
		    setContentView(R.layout.area_code_detail);

			// getString returns null for a missing key, so the toString calls turn an absent
			// extra, or no extras at all, into a NullPointerException handled by the outer catch.
			Bundle extras = getIntent().getExtras(); 
	        msAreaCode = extras.getString("AreaCode").toString();
	        msState = extras.getString("Summary").toString();
	        Latitude = extras.getString("Currentlatitude").toString();
	        Longitude = extras.getString("CurrentLongitude").toString();
	        CurrentTime = extras.getString("CurrentTime").toString();

	        TextView lblBox =(TextView)findViewById(R.id.lblAreaCode);
	        lblBox.setText(msAreaCode);
	        
	        TextView lblBox1 =(TextView)findViewById(R.id.lblSummary);
	        lblBox1.setText(msState + " Time: " + CurrentTime);
	        
		     DisplayMetrics metrics = new DisplayMetrics();
		     getWindowManager().getDefaultDisplay().getMetrics(metrics);
		     int screenWidth = metrics.widthPixels;
		     int screenHeight = metrics.heightPixels;
	        
		     Button theButton = (Button) this.findViewById(R.id.btnAASeeOnMap);
		     // Pins the 200x65 button 50 px from the top with a 10 px right margin: on a 480 px
		     // wide screen its left edge sits at 480 - 210 = 270.
		     AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(200, 65, screenWidth-210, 50); 
		     theButton.setLayoutParams(params);
		     theButton.setOnClickListener(
		      			new View.OnClickListener()
				      	   	{
		      				      public void onClick(View v) 
		      				      {
		      				    	  try
		      				    	  {
		      					    	  Intent myIntent = new Intent(AreaCodeDetailView.this, GoogleMapsView.class);
		      					          // The coordinates are passed on as the strings received,
		      					          // without parsing.
		      					          myIntent.putExtra("TheCallsLatitude",Latitude);  
		      					          myIntent.putExtra("TheCallsLongitude",Longitude);
		      					          startActivity(myIntent);
		      				    	  }
		      				    	  catch(Exception ex)
		      				    	  {
		      				    		  ex.printStackTrace();
		      				    	  }
				      				}
		      				});  		        
	        
	         // The area code must parse as an int, or NumberFormatException lands in the outer
	         // catch. The lookup runs synchronously, so msWebLookUp is filled before ShowCityList
	         // reads it.
	         msWebLookUp = this.tGetNXXDetails.GetCitiesForAreaCode(Integer.parseInt(this.msAreaCode),this);
	         ShowCityList();
	        
	
		}
		catch (Exception error)
		{
		   ShowMessage(error.toString());
		   error.printStackTrace();
		}
	}  
    
	public void ShowMessage(String sMess)
	{
		   // Non-cancelable, so the Accept button, whose handler does nothing, is the only way to
		   // dismiss it.
		   AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		    
		   alt_bld.setMessage(sMess)
		    .setCancelable(false)
		    .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog, int id) {    
		      }
		    });
		  AlertDialog alert = alt_bld.create();
		  alert.setTitle("Disclaimer");
		  alert.setIcon(R.drawable.icon);
		  alert.show();

	}
	private void ShowCityList() {
        // Example: "ALL STATE;Akron!a;Kent!b" becomes ["Akron!a", "Kent!b"]. String.split drops
        // trailing empty strings, so a closing ";" adds no row, while an empty lookup still yields
        // one empty row.
        String[] sList = msWebLookUp.replace("ALL STATE;", "").split(";");
        // Same expression as sList, so the array has exactly one slot per entry.
        String[] sJustCity = new String[msWebLookUp.replace("ALL STATE;", "").split(";").length];
        int iCnt=0;
        
        for(String s : sList)
        {
        	// An entry with no "!" keeps its whole text as the city name.
        	String[] sCityDetail =s.split("!");
        	sJustCity[iCnt]=sCityDetail[0];
        	iCnt++;
        }
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, sJustCity));
        
     msWebLookUp.toString().contains("DOCTYPE");

	}
	
	private void ThreadedProcess()
	{
		 GetDetails(this.msAreaCode);
	}
	/**
	 * Fetches the detail page and reads it byte by byte into msWebLookUp, decoded with the
	 * platform default charset. On any failure it stores a message with no ";" or "!", which
	 * ShowCityList shows as a single row, and returns false.
	 */
	public boolean GetDetails(String sNumbers)
	{
	   boolean bReturn = false;
    	try 
    	{
    		 URL updateURL = new URL("http://service.lookup.example/AreaCodeDetail.aspx?ac=" + sNumbers);
	          URLConnection conn = updateURL.openConnection();
	          InputStream is = conn.getInputStream();
	          BufferedInputStream bis = new BufferedInputStream(is);	          
	          // 50 is only the starting capacity; the buffer grows as bytes are appended.
	          ByteArrayBuffer baf = new ByteArrayBuffer(50);
	          int current = 0;	          

	          while((current = bis.read()) != -1) 
	          {
	             baf.append((byte)current);
	          }
	          bis.close();
	            
	          /* Convert the Bytes read to a String. */
	          msWebLookUp = new String(baf.toByteArray());	    	
	          bReturn = true;
    	}
    	catch(Exception ex)
    	{
    		msWebLookUp = "No Data Availaible, please check connection to internet";
    	}
		
    	return bReturn;
	}
	
    private class DownLoadResponse extends AsyncTask<String, Void, Void> 
    {
      
      /**
       * Uses the outer activity as its context, so the dialog shows over this screen.
       */
      private final ProgressDialog dialog = new ProgressDialog(AreaCodeDetailView.this);
     
       // can use UI thread here
       protected void onPreExecute() 
       {
          this.dialog.setTitle("Processing Area Code Detail");
         this.dialog.setMessage("Getting data...");
          this.dialog.show();
       }

       // automatically done on worker thread (separate from UI thread)
       protected Void doInBackground(final String... args) 
       {  
          // Goes through ThreadedProcess to GetDetails, so the blocking network read stays off the
          // UI thread.
          AreaCodeDetailView.this.ThreadedProcess();
 		  if (this.dialog.isShowing()) 
 		  {
 		     this.dialog.dismiss();
 		  }   
          return null;
       }
       
       protected void onPostExecute(final Void unused) 
       {
        // Runs on the UI thread after doInBackground, when msWebLookUp holds either the page or
        // the failure message.
        AreaCodeDetailView.this.ShowCityList();
      }
       
    }   

}
