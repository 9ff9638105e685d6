/*
 * Turns keypad taps into an NPA-NXX string, looks up a place for the three-digit area code and
 * again for the six digits, and lets the user open that place on a map or share it. Each digit
 * button calls NumberKeyPressed, which grows msAreaCode, asks the SearchNXX instance for a
 * description and coordinates, and writes the results into two labels. Latitude and Longitude are
 * copied from that instance after each lookup, and the map button and the share path read them.
 * Sharing runs an AsyncTask that fetches a short link off the UI thread, then builds the send
 * intent back on the UI thread. readRawTextFile maps a three-digit code to a bundled raw text
 * resource and returns its contents as a string.
 */
package com.Jalsatix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Activity holding the whole lookup screen. All state lives in its fields and nothing is saved to
 * or restored from the Bundle, so a recreated activity starts again from the initializers below.
 */
public class NXXLookup extends Activity {
	/**
	 * Kept as a field, unlike the other buttons, which are locals inside AttachButtonEvents.
	 */
	private Button btnSeeOnMap;
	/**
	 * Holds the digits typed so far, with a dash after the third, e.g. "415-5". The initial text
	 * is seven characters long, so the first key press hits the length-7 reset and discards it
	 * instead of appending to it.
	 */
	private String msAreaCode = "NPA-NXX";
	/**
	 * One lookup helper is reused for every query. Its Latitude and Longitude fields are read
	 * right after each GetNXXDetails call, so they reflect only the most recent lookup.
	 */
	private SearchNXX tGetNXXDetails = new SearchNXX();
	/**
	 * Coordinates are kept as strings. A Latitude of "0" is the marker the map button checks for
	 * no location, and the not-found branch writes it back.
	 */
	private String Latitude = "0";
	private String Longitude = "0";
	/**
	 * Set by GetLocationThreaded on the background thread and read by shareAreaCode afterwards; it
	 * is empty when the web call throws.
	 */
	private String msShortURL = "";
	/**
	 * Result of the six-digit lookup. Only the length-7 step writes it, so a clear or a new area
	 * code leaves the previous text in place until the next full entry, and shareAreaCode sends
	 * whatever it holds.
	 */
	private String msNXXLookup = "";
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			// The layout must be set before AttachButtonEvents, because findViewById returns null
			// until then. A null button would throw inside AttachButtonEvents, the catch below
			// would only print it, and the keypad would be left without listeners.
			setContentView(R.layout.nxx_lookup);
			//separate the button actions from the main
			AttachButtonEvents();
		}
		catch(Exception ex)
		{   
			ex.printStackTrace();
		}	
	}

	/**
	 * Shows a long-duration toast; the map button uses it when no coordinates are stored.
	 */
	public void ShowToast(String Message)
	{
		Toast toast = Toast.makeText(this, Message, Toast.LENGTH_LONG);
		toast.show();
	}
	/**
	 * Handles one key, either a digit string or "X" for clear, and keeps the text in the shape
	 * NNN-NNN. Example: pressing 4, 1, 5 gives "415" and triggers the area-code lookup. Pressing 5
	 * then gives "415-5", because the dash is added first. Pressing 5, 5 gives "415-555", which
	 * triggers the exchange lookup with "415555".
	 */
	public void NumberKeyPressed(String sNumber)
	{
		// A full entry, or the untouched initial placeholder, is discarded so that the key being
		// handled begins a new code.
		if (msAreaCode.length() == 7) msAreaCode = "";
		// The dash is added before the key is examined, so it goes in even when the key is "X";
		// the clear branch then empties the string anyway.
		if (msAreaCode.length() == 3) msAreaCode += "-";
		// Clearing resets the string and both labels, but leaves the coordinates and msNXXLookup
		// as they were.
		if(sNumber.equals("X"))
		{
			//reset
			msAreaCode = "";
			TextView lblBox = (TextView)findViewById(R.id.lblAreaCodeFull);
			lblBox.setText(msAreaCode);
			TextView lblMicro = (TextView)findViewById(R.id.lblMicro);
			lblMicro.setText("Tap to find NPA/NXX Location");
		}
		else{
			// After appending, a length of exactly 3 means the area code was just completed. The
			// three-digit lookup then runs immediately, rather than waiting for the exchange
			// digits.
			msAreaCode += sNumber;
			//once the area code is complete, populate the Micro box right away
			if (msAreaCode.length() == 3) {
				//look up the location of the area code
				CharSequence sMessage = tGetNXXDetails.GetNXXDetails(msAreaCode,this);
				//store this in case the user taps to share
				Latitude = tGetNXXDetails.Latitude;
				// Coordinates are taken from the helper before the result is checked; the
				// not-found branch below overwrites them with "0".
				Longitude = tGetNXXDetails.Longitude;
				//flag the micro text box
				TextView lblMicro = (TextView)findViewById(R.id.lblMicro);
				// A result longer than one character counts as found; an empty or one-character
				// answer falls into the not-found branch.
				if (sMessage.length() > 1) lblMicro.setText("Near "+ sMessage);
				else
				{
					//no location found
					Latitude = "0";
					Longitude = "0";
					// This text does not last: the clear call below resets the label, and the
					// code-specific message then replaces it.
					lblMicro.setText("Not found");
					//then we set this to be this again and zero out the string - a minor hack
					String sTemp = msAreaCode;
					// With the string emptied, the recursive clear skips both length checks at its
					// top and goes straight to the reset branch. The three digits survive only in
					// sTemp.
					msAreaCode = "";
					// The recursive call resets both labels the same way the clear button does,
					// and the two setText calls after it overwrite them again.
					NumberKeyPressed("X");
					//then show only the detail box for the value 
					TextView lblBox = (TextView)findViewById(R.id.lblAreaCodeFull);
					// The rejected digits stay visible, but msAreaCode is now empty, so the next
					// key starts a fresh code instead of extending this one.
					lblBox.setText(sTemp);
					//show the not found result
					lblMicro = (TextView)findViewById(R.id.lblMicro);
					lblMicro.setText(sTemp+" not found");
					// Returning here skips the label refresh and the length-7 check below. The
					// refresh would otherwise write the empty msAreaCode over the displayed
					// digits.
					return;
				}
			}
			//keep adding numbers to the lblAreaCode text view
			try {
				// The display shows the raw string, dash included. An exception here is only
				// printed, so a missing label does not stop the six-digit lookup below.
				TextView lblBox = (TextView)findViewById(R.id.lblAreaCodeFull);
				lblBox.setText(msAreaCode);
			}
			catch (Exception ex) { ex.printStackTrace(); }
			//only look up the NXX once the full NPA-NXX has been entered
			if (msAreaCode.length() == 7)
			{
				// The dash is stripped so the helper receives six digits; for example "415-555"
				// becomes "415555".
				msNXXLookup = tGetNXXDetails.GetNXXDetails(msAreaCode.replace("-", ""),this);
				//store this in case the user taps to share
				Latitude = tGetNXXDetails.Latitude;
				// These replace the area-code coordinates even if the exchange text comes back
				// empty. From now on, the map and share actions use the coordinates from the
				// six-digit lookup.
				Longitude = tGetNXXDetails.Longitude;
				//flag the micro text box
				TextView lblMicro = (TextView)findViewById(R.id.lblMicro);
				// The exchange result is put in front of the label's current text, which still
				// holds the area-code line set earlier. The label then reads Closest to ... on one
				// line and Near ... on the next. A blank result leaves the label unchanged.
				if (!msNXXLookup.trim().equals("")) lblMicro.setText("Closest to "+ msNXXLookup+"\n" +lblMicro.getText());
			}
		}
	}
	/**
	 * Wires every button once and is called from onCreate after the layout is set. The ten digit
	 * buttons and clear call NumberKeyPressed, the map button starts the map activity, and share
	 * starts the background task.
	 */
	public void AttachButtonEvents() {
		//Get an instance of the phone buttons in order to attach events
		Button btnPhone1 = (Button)findViewById(R.id.n1);
		Button btnPhone2 = (Button)findViewById(R.id.n2);
		Button btnPhone3 = (Button)findViewById(R.id.n3);
		Button btnPhone4 = (Button)findViewById(R.id.n4);
		Button btnPhone5 = (Button)findViewById(R.id.n5);
		Button btnPhone6 = (Button)findViewById(R.id.n6);
		Button btnPhone7 = (Button)findViewById(R.id.n7);
		Button btnPhone8 = (Button)findViewById(R.id.n8);
		Button btnPhone9 = (Button)findViewById(R.id.n9);
		Button btnPhone0 = (Button)findViewById(R.id.n0);
		Button btnPhoneCLR1 = (Button)findViewById(R.id.phoneClear);
		Button btnPhoneShare = (Button)findViewById(R.id.share);
		//add event to show item
		btnSeeOnMap = (Button) findViewById(R.id.SeeOnMap);
		// Reads Latitude and Longitude at click time, so it uses whatever the latest lookup
		// stored.
		btnSeeOnMap.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//on click, we show the map
				try{
					//go to the activity to see the mapview first
					Intent myIntent = new Intent(NXXLookup.this, GoogleMapsView.class);
					// Only Latitude is compared with "0". The intent is built first but started
					// only when a coordinate is present, and both values travel as strings under
					// the two extra keys.
					if (Latitude.equals("0")) ShowToast("No Location available");
					else {
						//and finally to pass the relevant data to the maps view
						myIntent.putExtra("TheCallsLatitude", Latitude);
						myIntent.putExtra("TheCallsLongitude", Longitude);
						//now go on to that view
						NXXLookup.this.startActivity(myIntent);
					}
				}
				catch(Exception ex)
				{   
					ex.printStackTrace();
				}
			}
		});

		//set up the text size to be big enough to tap easily
		btnPhoneShare.setTextSize(25);
		// The ten digit buttons and clear get the same size as the share button above.
		btnPhone1.setTextSize(25);
		btnPhone2.setTextSize(25);
		btnPhone3.setTextSize(25);
		btnPhone4.setTextSize(25);
		btnPhone5.setTextSize(25);
		btnPhone6.setTextSize(25);
		btnPhone7.setTextSize(25);
		btnPhone8.setTextSize(25);
		btnPhone9.setTextSize(25);
		btnPhone0.setTextSize(25);
		btnPhoneCLR1.setTextSize(25);

		// adds a listener for actual clicks
		btnPhone1.setOnClickListener(new OnClickListener() {
			// Each listener passes its digit as a one-character string and only prints exceptions,
			// so a failed lookup leaves the keypad usable.
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("1");}
				catch(Exception ex) { ex.printStackTrace();}
			} });

		btnPhone2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("2");}
				catch(Exception ex) { ex.printStackTrace();}
			} });
		
		btnPhone3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("3");}
				catch(Exception ex) { ex.printStackTrace();}
			} });		
	
		btnPhone4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("4");}
				catch(Exception ex) { ex.printStackTrace();}
			} });
		
		btnPhone5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("5");}
				catch(Exception ex) { ex.printStackTrace();}
			} });		
		
		btnPhone6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("6");}
				catch(Exception ex) { ex.printStackTrace();}
			} });		
		
		btnPhone7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("7");}
				catch(Exception ex) { ex.printStackTrace();}
			} });		
		
		btnPhone8.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("8");}
				catch(Exception ex) { ex.printStackTrace();}
			} });		
		
		btnPhone9.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("9");}
				catch(Exception ex) { ex.printStackTrace();}
			} });				
		btnPhone0.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("0");}
				catch(Exception ex) { ex.printStackTrace();}
			} });		
		// Clear sends the "X" sentinel, which NumberKeyPressed treats as a reset rather than a
		// digit.
		btnPhoneCLR1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{ NumberKeyPressed("X");}
				catch(Exception ex) { ex.printStackTrace();}
			} });				
		// A new task object is created for each tap, because an AsyncTask instance can be executed
		// only once. doInBackground never reads the empty string argument.
		btnPhoneShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//share the area code and location
				try
				{ 
					new GetLocationLinkThreaded().execute("");
				}
				catch(Exception ex) { ex.printStackTrace();}
			} });					
		
	}
	
	/**
	 * Runs the short-link request off the UI thread. onPreExecute shows the dialog on the UI
	 * thread and doInBackground performs the request. onPostExecute runs on the UI thread only
	 * after doInBackground returns, so shareAreaCode sees msShortURL already set.
	 */
	private class GetLocationLinkThreaded extends AsyncTask<String, Void, Void>{
		/**
		 * The dialog is bound to the activity and created with the task, so each share tap gets
		 * its own dialog.
		 */
		private final ProgressDialog dialog = new ProgressDialog(NXXLookup.this);
		/**
		 * Runs on the UI thread before the background work starts, so the dialog is visible while
		 * the request is in progress.
		 */
		protected void onPreExecute()
		{
			dialog.setTitle("Getting share location");
			dialog.setMessage("Please wait, processing location");
			dialog.show();
		}
		/**
		 * shareAreaCode starts an activity, so it is called here on the UI thread rather than from
		 * doInBackground.
		 */
		protected void onPostExecute(Void result) {
			shareAreaCode();  
		}		
		/**
		 * The varargs parameter is ignored. The coordinates come from the activity's fields as
		 * they stand when the task runs.
		 */
		protected Void doInBackground(String... cLocations) {
			//Get the location threaded with the dialog up
			GetLocationThreaded();
			// The dialog is dismissed here, before onPostExecute opens the chooser.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			// The task has no result type, so onPostExecute receives null and does not use it.
			return null;
		}
	}
	
	/**
	 * Called only from doInBackground, so the web request runs off the UI thread. It passes an
	 * empty first argument plus the current coordinate strings, including "0" when no location was
	 * found, and stores whatever link comes back.
	 */
	public void GetLocationThreaded(){
		//call the actual web request
		try {
			WebRequests tWeb = new WebRequests(this);
			//get a short URL to the location, to include in the shared message
			msShortURL = tWeb.GetShortURLForMapSee("", this.Latitude, this.Longitude);
		} catch (Exception e) {
			//if error exists, empty output
			msShortURL = "";
			// Any exception leaves msShortURL empty, so the shared body has a blank line where the
			// link would be.
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds a plain-text send intent from msAreaCode, msNXXLookup and msShortURL, and lets the
	 * user pick the target app through a chooser.
	 */
	private void shareAreaCode() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		String sMessage = "\nGet Instant Area Code @ Marketplace";

		// Subject and body both strip every "-1" and then every ";" from the exchange text before
		// inserting it; for example "Abc;-1" becomes "Abc;" and then "Abc". msAreaCode is used as
		// displayed, dash included.
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "NPX-NXX lookup for " + msAreaCode+" "+ msNXXLookup.replace("-1","").replace(";", ""));
		// The body has the lookup line, then the short link on its own line, then a blank line and
		// the fixed trailer, because sMessage starts with a newline.
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "NPA-NXX lookup for " + msAreaCode + " located in " + msNXXLookup.replace("-1","").replace(";", "")+ "\n"+ msShortURL +"\n"+sMessage);
		// createChooser shows the app picker on every share instead of going straight to a default
		// app.
		startActivity(Intent.createChooser(emailIntent, "Send your message in:"));
	
	} 
	/**
	 * Maps a three-digit area code to its bundled raw resource and returns the whole file as a
	 * string, or null if reading fails.
	 */
	public String readRawTextFile(int iAreaCode)
	{
		//the default value, opened after the switch when no case opened another
		InputStream inputStream = null;
		// Each case opens the resource named ac followed by the same digits; for example 415 opens
		// R.raw.ac415. Codes with no case, such as 211, leave the stream null.
		switch (iAreaCode) {
	    case 201: inputStream = getResources().openRawResource(R.raw.ac201); break;
	    case 202: inputStream = getResources().openRawResource(R.raw.ac202); break;
	    case 203: inputStream = getResources().openRawResource(R.raw.ac203); break;
	    case 204: inputStream = getResources().openRawResource(R.raw.ac204); break;
	    case 205: inputStream = getResources().openRawResource(R.raw.ac205); break;
	    case 206: inputStream = getResources().openRawResource(R.raw.ac206); break;
	    case 207: inputStream = getResources().openRawResource(R.raw.ac207); break;
	    case 208: inputStream = getResources().openRawResource(R.raw.ac208); break;
	    case 209: inputStream = getResources().openRawResource(R.raw.ac209); break;
	    case 210: inputStream = getResources().openRawResource(R.raw.ac210); break;
	    case 212: inputStream = getResources().openRawResource(R.raw.ac212); break;
	    case 213: inputStream = getResources().openRawResource(R.raw.ac213); break;
	    case 214: inputStream = getResources().openRawResource(R.raw.ac214); break;
	    case 215: inputStream = getResources().openRawResource(R.raw.ac215); break;
	    case 216: inputStream = getResources().openRawResource(R.raw.ac216); break;
	    case 217: inputStream = getResources().openRawResource(R.raw.ac217); break;
	    case 218: inputStream = getResources().openRawResource(R.raw.ac218); break;
	    case 219: inputStream = getResources().openRawResource(R.raw.ac219); break;
	    case 224: inputStream = getResources().openRawResource(R.raw.ac224); break;
	    case 225: inputStream = getResources().openRawResource(R.raw.ac225); break;
	    case 226: inputStream = getResources().openRawResource(R.raw.ac226); break;
	    case 228: inputStream = getResources().openRawResource(R.raw.ac228); break;
	    case 229: inputStream = getResources().openRawResource(R.raw.ac229); break;
	    case 231: inputStream = getResources().openRawResource(R.raw.ac231); break;
	    case 234: inputStream = getResources().openRawResource(R.raw.ac234); break;
	    case 239: inputStream = getResources().openRawResource(R.raw.ac239); break;
	    case 240: inputStream = getResources().openRawResource(R.raw.ac240); break;
	    case 242: inputStream = getResources().openRawResource(R.raw.ac242); break;
	    case 246: inputStream = getResources().openRawResource(R.raw.ac246); break;
	    case 248: inputStream = getResources().openRawResource(R.raw.ac248); break;
	    case 250: inputStream = getResources().openRawResource(R.raw.ac250); break;
	    case 251: inputStream = getResources().openRawResource(R.raw.ac251); break;
	    case 252: inputStream = getResources().openRawResource(R.raw.ac252); break;
	    case 253: inputStream = getResources().openRawResource(R.raw.ac253); break;
	    case 254: inputStream = getResources().openRawResource(R.raw.ac254); break;
	    case 256: inputStream = getResources().openRawResource(R.raw.ac256); break;
	    case 260: inputStream = getResources().openRawResource(R.raw.ac260); break;
	    case 262: inputStream = getResources().openRawResource(R.raw.ac262); break;
	    case 264: inputStream = getResources().openRawResource(R.raw.ac264); break;
	    case 267: inputStream = getResources().openRawResource(R.raw.ac267); break;
	    case 268: inputStream = getResources().openRawResource(R.raw.ac268); break;
	    case 269: inputStream = getResources().openRawResource(R.raw.ac269); break;
	    case 270: inputStream = getResources().openRawResource(R.raw.ac270); break;
	    case 276: inputStream = getResources().openRawResource(R.raw.ac276); break;
	    case 281: inputStream = getResources().openRawResource(R.raw.ac281); break;
	    case 283: inputStream = getResources().openRawResource(R.raw.ac283); break;
	    case 284: inputStream = getResources().openRawResource(R.raw.ac284); break;
	    case 289: inputStream = getResources().openRawResource(R.raw.ac289); break;
	    case 301: inputStream = getResources().openRawResource(R.raw.ac301); break;
	    case 302: inputStream = getResources().openRawResource(R.raw.ac302); break;
	    case 303: inputStream = getResources().openRawResource(R.raw.ac303); break;
	    case 304: inputStream = getResources().openRawResource(R.raw.ac304); break;
	    case 305: inputStream = getResources().openRawResource(R.raw.ac305); break;
	    case 306: inputStream = getResources().openRawResource(R.raw.ac306); break;
	    case 307: inputStream = getResources().openRawResource(R.raw.ac307); break;
	    case 308: inputStream = getResources().openRawResource(R.raw.ac308); break;
	    case 309: inputStream = getResources().openRawResource(R.raw.ac309); break;
	    case 310: inputStream = getResources().openRawResource(R.raw.ac310); break;
	    case 312: inputStream = getResources().openRawResource(R.raw.ac312); break;
	    case 313: inputStream = getResources().openRawResource(R.raw.ac313); break;
	    case 314: inputStream = getResources().openRawResource(R.raw.ac314); break;
	    case 315: inputStream = getResources().openRawResource(R.raw.ac315); break;
	    case 316: inputStream = getResources().openRawResource(R.raw.ac316); break;
	    case 317: inputStream = getResources().openRawResource(R.raw.ac317); break;
	    case 318: inputStream = getResources().openRawResource(R.raw.ac318); break;
	    case 319: inputStream = getResources().openRawResource(R.raw.ac319); break;
	    case 320: inputStream = getResources().openRawResource(R.raw.ac320); break;
	    case 321: inputStream = getResources().openRawResource(R.raw.ac321); break;
	    case 323: inputStream = getResources().openRawResource(R.raw.ac323); break;
	    case 325: inputStream = getResources().openRawResource(R.raw.ac325); break;
	    case 330: inputStream = getResources().openRawResource(R.raw.ac330); break;
	    case 331: inputStream = getResources().openRawResource(R.raw.ac331); break;
	    case 334: inputStream = getResources().openRawResource(R.raw.ac334); break;
	    case 336: inputStream = getResources().openRawResource(R.raw.ac336); break;
	    case 337: inputStream = getResources().openRawResource(R.raw.ac337); break;
	    case 339: inputStream = getResources().openRawResource(R.raw.ac339); break;
	    case 340: inputStream = getResources().openRawResource(R.raw.ac340); break;
	    case 345: inputStream = getResources().openRawResource(R.raw.ac345); break;
	    case 347: inputStream = getResources().openRawResource(R.raw.ac347); break;
	    case 351: inputStream = getResources().openRawResource(R.raw.ac351); break;
	    case 352: inputStream = getResources().openRawResource(R.raw.ac352); break;
	    case 360: inputStream = getResources().openRawResource(R.raw.ac360); break;
	    case 361: inputStream = getResources().openRawResource(R.raw.ac361); break;
	    case 380: inputStream = getResources().openRawResource(R.raw.ac380); break;
	    case 385: inputStream = getResources().openRawResource(R.raw.ac385); break;
	    case 386: inputStream = getResources().openRawResource(R.raw.ac386); break;
	    case 401: inputStream = getResources().openRawResource(R.raw.ac401); break;
	    case 402: inputStream = getResources().openRawResource(R.raw.ac402); break;
	    case 403: inputStream = getResources().openRawResource(R.raw.ac403); break;
	    case 404: inputStream = getResources().openRawResource(R.raw.ac404); break;
	    case 405: inputStream = getResources().openRawResource(R.raw.ac405); break;
	    case 406: inputStream = getResources().openRawResource(R.raw.ac406); break;
	    case 407: inputStream = getResources().openRawResource(R.raw.ac407); break;
	    case 408: inputStream = getResources().openRawResource(R.raw.ac408); break;
	    case 409: inputStream = getResources().openRawResource(R.raw.ac409); break;
	    case 410: inputStream = getResources().openRawResource(R.raw.ac410); break;
	    case 412: inputStream = getResources().openRawResource(R.raw.ac412); break;
	    case 413: inputStream = getResources().openRawResource(R.raw.ac413); break;
	    case 414: inputStream = getResources().openRawResource(R.raw.ac414); break;
	    case 415: inputStream = getResources().openRawResource(R.raw.ac415); break;
	    case 416: inputStream = getResources().openRawResource(R.raw.ac416); break;
	    case 417: inputStream = getResources().openRawResource(R.raw.ac417); break;
	    case 418: inputStream = getResources().openRawResource(R.raw.ac418); break;
	    case 419: inputStream = getResources().openRawResource(R.raw.ac419); break;
	    case 423: inputStream = getResources().openRawResource(R.raw.ac423); break;
	    case 424: inputStream = getResources().openRawResource(R.raw.ac424); break;
	    case 425: inputStream = getResources().openRawResource(R.raw.ac425); break;
	    case 430: inputStream = getResources().openRawResource(R.raw.ac430); break;
	    case 432: inputStream = getResources().openRawResource(R.raw.ac432); break;
	    case 434: inputStream = getResources().openRawResource(R.raw.ac434); break;
	    case 435: inputStream = getResources().openRawResource(R.raw.ac435); break;
	    case 438: inputStream = getResources().openRawResource(R.raw.ac438); break;
	    case 440: inputStream = getResources().openRawResource(R.raw.ac440); break;
	    case 441: inputStream = getResources().openRawResource(R.raw.ac441); break;
	    case 443: inputStream = getResources().openRawResource(R.raw.ac443); break;
	    case 450: inputStream = getResources().openRawResource(R.raw.ac450); break;
	    case 469: inputStream = getResources().openRawResource(R.raw.ac469); break;
	    case 470: inputStream = getResources().openRawResource(R.raw.ac470); break;
	    case 473: inputStream = getResources().openRawResource(R.raw.ac473); break;
	    case 475: inputStream = getResources().openRawResource(R.raw.ac475); break;
	    case 478: inputStream = getResources().openRawResource(R.raw.ac478); break;
	    case 479: inputStream = getResources().openRawResource(R.raw.ac479); break;
	    case 480: inputStream = getResources().openRawResource(R.raw.ac480); break;
	    case 484: inputStream = getResources().openRawResource(R.raw.ac484); break;
	    case 501: inputStream = getResources().openRawResource(R.raw.ac501); break;
	    case 502: inputStream = getResources().openRawResource(R.raw.ac502); break;
	    case 503: inputStream = getResources().openRawResource(R.raw.ac503); break;
	    case 504: inputStream = getResources().openRawResource(R.raw.ac504); break;
	    case 505: inputStream = getResources().openRawResource(R.raw.ac505); break;
	    case 506: inputStream = getResources().openRawResource(R.raw.ac506); break;
	    case 507: inputStream = getResources().openRawResource(R.raw.ac507); break;
	    case 508: inputStream = getResources().openRawResource(R.raw.ac508); break;
	    case 509: inputStream = getResources().openRawResource(R.raw.ac509); break;
	    case 510: inputStream = getResources().openRawResource(R.raw.ac510); break;
	    case 512: inputStream = getResources().openRawResource(R.raw.ac512); break;
	    case 513: inputStream = getResources().openRawResource(R.raw.ac513); break;
	    case 514: inputStream = getResources().openRawResource(R.raw.ac514); break;
	    case 515: inputStream = getResources().openRawResource(R.raw.ac515); break;
	    case 516: inputStream = getResources().openRawResource(R.raw.ac516); break;
	    case 517: inputStream = getResources().openRawResource(R.raw.ac517); break;
	    case 518: inputStream = getResources().openRawResource(R.raw.ac518); break;
	    case 519: inputStream = getResources().openRawResource(R.raw.ac519); break;
	    case 520: inputStream = getResources().openRawResource(R.raw.ac520); break;
	    case 530: inputStream = getResources().openRawResource(R.raw.ac530); break;
	    case 540: inputStream = getResources().openRawResource(R.raw.ac540); break;
	    case 541: inputStream = getResources().openRawResource(R.raw.ac541); break;
	    case 551: inputStream = getResources().openRawResource(R.raw.ac551); break;
	    case 559: inputStream = getResources().openRawResource(R.raw.ac559); break;
	    case 561: inputStream = getResources().openRawResource(R.raw.ac561); break;
	    case 562: inputStream = getResources().openRawResource(R.raw.ac562); break;
	    case 563: inputStream = getResources().openRawResource(R.raw.ac563); break;
	    case 564: inputStream = getResources().openRawResource(R.raw.ac564); break;
	    case 567: inputStream = getResources().openRawResource(R.raw.ac567); break;
	    case 570: inputStream = getResources().openRawResource(R.raw.ac570); break;
	    case 571: inputStream = getResources().openRawResource(R.raw.ac571); break;
	    case 573: inputStream = getResources().openRawResource(R.raw.ac573); break;
	    case 574: inputStream = getResources().openRawResource(R.raw.ac574); break;
	    case 575: inputStream = getResources().openRawResource(R.raw.ac575); break;
	    case 580: inputStream = getResources().openRawResource(R.raw.ac580); break;
	    case 585: inputStream = getResources().openRawResource(R.raw.ac585); break;
	    case 586: inputStream = getResources().openRawResource(R.raw.ac586); break;
	    case 601: inputStream = getResources().openRawResource(R.raw.ac601); break;
	    case 602: inputStream = getResources().openRawResource(R.raw.ac602); break;
	    case 603: inputStream = getResources().openRawResource(R.raw.ac603); break;
	    case 604: inputStream = getResources().openRawResource(R.raw.ac604); break;
	    case 605: inputStream = getResources().openRawResource(R.raw.ac605); break;
	    case 606: inputStream = getResources().openRawResource(R.raw.ac606); break;
	    case 607: inputStream = getResources().openRawResource(R.raw.ac607); break;
	    case 608: inputStream = getResources().openRawResource(R.raw.ac608); break;
	    case 609: inputStream = getResources().openRawResource(R.raw.ac609); break;
	    case 610: inputStream = getResources().openRawResource(R.raw.ac610); break;
	    case 612: inputStream = getResources().openRawResource(R.raw.ac612); break;
	    case 613: inputStream = getResources().openRawResource(R.raw.ac613); break;
	    case 614: inputStream = getResources().openRawResource(R.raw.ac614); break;
	    case 615: inputStream = getResources().openRawResource(R.raw.ac615); break;
	    case 616: inputStream = getResources().openRawResource(R.raw.ac616); break;
	    case 617: inputStream = getResources().openRawResource(R.raw.ac617); break;
	    case 618: inputStream = getResources().openRawResource(R.raw.ac618); break;
	    case 619: inputStream = getResources().openRawResource(R.raw.ac619); break;
	    case 620: inputStream = getResources().openRawResource(R.raw.ac620); break;
	    case 623: inputStream = getResources().openRawResource(R.raw.ac623); break;
	    case 626: inputStream = getResources().openRawResource(R.raw.ac626); break;
	    case 630: inputStream = getResources().openRawResource(R.raw.ac630); break;
	    case 631: inputStream = getResources().openRawResource(R.raw.ac631); break;
	    case 636: inputStream = getResources().openRawResource(R.raw.ac636); break;
	    case 641: inputStream = getResources().openRawResource(R.raw.ac641); break;
	    case 646: inputStream = getResources().openRawResource(R.raw.ac646); break;
	    case 647: inputStream = getResources().openRawResource(R.raw.ac647); break;
	    case 649: inputStream = getResources().openRawResource(R.raw.ac649); break;
	    case 650: inputStream = getResources().openRawResource(R.raw.ac650); break;
	    case 651: inputStream = getResources().openRawResource(R.raw.ac651); break;
	    case 660: inputStream = getResources().openRawResource(R.raw.ac660); break;
	    case 661: inputStream = getResources().openRawResource(R.raw.ac661); break;
	    case 662: inputStream = getResources().openRawResource(R.raw.ac662); break;
	    case 664: inputStream = getResources().openRawResource(R.raw.ac664); break;
	    case 670: inputStream = getResources().openRawResource(R.raw.ac670); break;
	    case 671: inputStream = getResources().openRawResource(R.raw.ac671); break;
	    case 678: inputStream = getResources().openRawResource(R.raw.ac678); break;
	    case 682: inputStream = getResources().openRawResource(R.raw.ac682); break;
	    case 684: inputStream = getResources().openRawResource(R.raw.ac684); break;
	    case 689: inputStream = getResources().openRawResource(R.raw.ac689); break;
	    case 701: inputStream = getResources().openRawResource(R.raw.ac701); break;
	    case 702: inputStream = getResources().openRawResource(R.raw.ac702); break;
	    case 703: inputStream = getResources().openRawResource(R.raw.ac703); break;
	    case 704: inputStream = getResources().openRawResource(R.raw.ac704); break;
	    case 705: inputStream = getResources().openRawResource(R.raw.ac705); break;
	    case 706: inputStream = getResources().openRawResource(R.raw.ac706); break;
	    case 707: inputStream = getResources().openRawResource(R.raw.ac707); break;
	    case 708: inputStream = getResources().openRawResource(R.raw.ac708); break;
	    case 709: inputStream = getResources().openRawResource(R.raw.ac709); break;
	    case 712: inputStream = getResources().openRawResource(R.raw.ac712); break;
	    case 713: inputStream = getResources().openRawResource(R.raw.ac713); break;
	    case 714: inputStream = getResources().openRawResource(R.raw.ac714); break;
	    case 715: inputStream = getResources().openRawResource(R.raw.ac715); break;
	    case 716: inputStream = getResources().openRawResource(R.raw.ac716); break;
	    case 717: inputStream = getResources().openRawResource(R.raw.ac717); break;
	    case 718: inputStream = getResources().openRawResource(R.raw.ac718); break;
	    case 719: inputStream = getResources().openRawResource(R.raw.ac719); break;
	    case 720: inputStream = getResources().openRawResource(R.raw.ac720); break;
	    case 724: inputStream = getResources().openRawResource(R.raw.ac724); break;
	    case 727: inputStream = getResources().openRawResource(R.raw.ac727); break;
	    case 731: inputStream = getResources().openRawResource(R.raw.ac731); break;
	    case 732: inputStream = getResources().openRawResource(R.raw.ac732); break;
	    case 734: inputStream = getResources().openRawResource(R.raw.ac734); break;
	    case 740: inputStream = getResources().openRawResource(R.raw.ac740); break;
	    case 754: inputStream = getResources().openRawResource(R.raw.ac754); break;
	    case 757: inputStream = getResources().openRawResource(R.raw.ac757); break;
	    case 758: inputStream = getResources().openRawResource(R.raw.ac758); break;
	    case 760: inputStream = getResources().openRawResource(R.raw.ac760); break;
	    case 762: inputStream = getResources().openRawResource(R.raw.ac762); break;
	    case 763: inputStream = getResources().openRawResource(R.raw.ac763); break;
	    case 765: inputStream = getResources().openRawResource(R.raw.ac765); break;
	    case 767: inputStream = getResources().openRawResource(R.raw.ac767); break;
	    case 769: inputStream = getResources().openRawResource(R.raw.ac769); break;
	    case 770: inputStream = getResources().openRawResource(R.raw.ac770); break;
	    case 772: inputStream = getResources().openRawResource(R.raw.ac772); break;
	    case 773: inputStream = getResources().openRawResource(R.raw.ac773); break;
	    case 774: inputStream = getResources().openRawResource(R.raw.ac774); break;
	    case 775: inputStream = getResources().openRawResource(R.raw.ac775); break;
	    case 778: inputStream = getResources().openRawResource(R.raw.ac778); break;
	    case 779: inputStream = getResources().openRawResource(R.raw.ac779); break;
	    case 780: inputStream = getResources().openRawResource(R.raw.ac780); break;
	    case 781: inputStream = getResources().openRawResource(R.raw.ac781); break;
	    case 784: inputStream = getResources().openRawResource(R.raw.ac784); break;
	    case 785: inputStream = getResources().openRawResource(R.raw.ac785); break;
	    case 786: inputStream = getResources().openRawResource(R.raw.ac786); break;
	    case 787: inputStream = getResources().openRawResource(R.raw.ac787); break;
	    case 801: inputStream = getResources().openRawResource(R.raw.ac801); break;
	    case 802: inputStream = getResources().openRawResource(R.raw.ac802); break;
	    case 803: inputStream = getResources().openRawResource(R.raw.ac803); break;
	    case 804: inputStream = getResources().openRawResource(R.raw.ac804); break;
	    case 805: inputStream = getResources().openRawResource(R.raw.ac805); break;
	    case 806: inputStream = getResources().openRawResource(R.raw.ac806); break;
	    case 807: inputStream = getResources().openRawResource(R.raw.ac807); break;
	    case 808: inputStream = getResources().openRawResource(R.raw.ac808); break;
	    case 809: inputStream = getResources().openRawResource(R.raw.ac809); break;
	    case 810: inputStream = getResources().openRawResource(R.raw.ac810); break;
	    case 812: inputStream = getResources().openRawResource(R.raw.ac812); break;
	    case 813: inputStream = getResources().openRawResource(R.raw.ac813); break;
	    case 814: inputStream = getResources().openRawResource(R.raw.ac814); break;
	    case 815: inputStream = getResources().openRawResource(R.raw.ac815); break;
	    case 816: inputStream = getResources().openRawResource(R.raw.ac816); break;
	    case 817: inputStream = getResources().openRawResource(R.raw.ac817); break;
	    case 818: inputStream = getResources().openRawResource(R.raw.ac818); break;
	    case 819: inputStream = getResources().openRawResource(R.raw.ac819); break;
	    case 828: inputStream = getResources().openRawResource(R.raw.ac828); break;
	    case 829: inputStream = getResources().openRawResource(R.raw.ac829); break;
	    case 830: inputStream = getResources().openRawResource(R.raw.ac830); break;
	    case 831: inputStream = getResources().openRawResource(R.raw.ac831); break;
	    case 832: inputStream = getResources().openRawResource(R.raw.ac832); break;
	    case 843: inputStream = getResources().openRawResource(R.raw.ac843); break;
	    case 845: inputStream = getResources().openRawResource(R.raw.ac845); break;
	    case 847: inputStream = getResources().openRawResource(R.raw.ac847); break;
	    case 848: inputStream = getResources().openRawResource(R.raw.ac848); break;
	    case 850: inputStream = getResources().openRawResource(R.raw.ac850); break;
	    case 856: inputStream = getResources().openRawResource(R.raw.ac856); break;
	    case 857: inputStream = getResources().openRawResource(R.raw.ac857); break;
	    case 858: inputStream = getResources().openRawResource(R.raw.ac858); break;
	    case 859: inputStream = getResources().openRawResource(R.raw.ac859); break;
	    case 860: inputStream = getResources().openRawResource(R.raw.ac860); break;
	    case 862: inputStream = getResources().openRawResource(R.raw.ac862); break;
	    case 863: inputStream = getResources().openRawResource(R.raw.ac863); break;
	    case 864: inputStream = getResources().openRawResource(R.raw.ac864); break;
	    case 865: inputStream = getResources().openRawResource(R.raw.ac865); break;
	    case 867: inputStream = getResources().openRawResource(R.raw.ac867); break;
	    case 868: inputStream = getResources().openRawResource(R.raw.ac868); break;
	    case 869: inputStream = getResources().openRawResource(R.raw.ac869); break;
	    case 870: inputStream = getResources().openRawResource(R.raw.ac870); break;
	    case 876: inputStream = getResources().openRawResource(R.raw.ac876); break;
	    case 878: inputStream = getResources().openRawResource(R.raw.ac878); break;
	    case 901: inputStream = getResources().openRawResource(R.raw.ac901); break;
	    case 902: inputStream = getResources().openRawResource(R.raw.ac902); break;
	    case 903: inputStream = getResources().openRawResource(R.raw.ac903); break;
	    case 904: inputStream = getResources().openRawResource(R.raw.ac904); break;
	    case 905: inputStream = getResources().openRawResource(R.raw.ac905); break;
	    case 906: inputStream = getResources().openRawResource(R.raw.ac906); break;
	    case 907: inputStream = getResources().openRawResource(R.raw.ac907); break;
	    case 908: inputStream = getResources().openRawResource(R.raw.ac908); break;
	    case 909: inputStream = getResources().openRawResource(R.raw.ac909); break;
	    case 910: inputStream = getResources().openRawResource(R.raw.ac910); break;
	    case 912: inputStream = getResources().openRawResource(R.raw.ac912); break;
	    case 913: inputStream = getResources().openRawResource(R.raw.ac913); break;
	    case 914: inputStream = getResources().openRawResource(R.raw.ac914); break;
	    case 915: inputStream = getResources().openRawResource(R.raw.ac915); break;
	    case 916: inputStream = getResources().openRawResource(R.raw.ac916); break;
	    case 917: inputStream = getResources().openRawResource(R.raw.ac917); break;
	    case 918: inputStream = getResources().openRawResource(R.raw.ac918); break;
	    case 919: inputStream = getResources().openRawResource(R.raw.ac919); break;
	    case 920: inputStream = getResources().openRawResource(R.raw.ac920); break;
	    case 925: inputStream = getResources().openRawResource(R.raw.ac925); break;
	    case 928: inputStream = getResources().openRawResource(R.raw.ac928); break;
	    case 931: inputStream = getResources().openRawResource(R.raw.ac931); break;
	    case 936: inputStream = getResources().openRawResource(R.raw.ac936); break;
	    case 937: inputStream = getResources().openRawResource(R.raw.ac937); break;
	    case 939: inputStream = getResources().openRawResource(R.raw.ac939); break;
	    case 940: inputStream = getResources().openRawResource(R.raw.ac940); break;
	    case 941: inputStream = getResources().openRawResource(R.raw.ac941); break;
	    case 947: inputStream = getResources().openRawResource(R.raw.ac947); break;
	    case 949: inputStream = getResources().openRawResource(R.raw.ac949); break;
	    case 951: inputStream = getResources().openRawResource(R.raw.ac951); break;
	    case 952: inputStream = getResources().openRawResource(R.raw.ac952); break;
	    case 954: inputStream = getResources().openRawResource(R.raw.ac954); break;
	    case 956: inputStream = getResources().openRawResource(R.raw.ac956); break;
	    case 959: inputStream = getResources().openRawResource(R.raw.ac959); break;
	    case 970: inputStream = getResources().openRawResource(R.raw.ac970); break;
	    case 971: inputStream = getResources().openRawResource(R.raw.ac971); break;
	    case 972: inputStream = getResources().openRawResource(R.raw.ac972); break;
	    case 973: inputStream = getResources().openRawResource(R.raw.ac973); break;
	    case 978: inputStream = getResources().openRawResource(R.raw.ac978); break;
	    case 979: inputStream = getResources().openRawResource(R.raw.ac979); break;
	    case 980: inputStream = getResources().openRawResource(R.raw.ac980); break;
	    case 984: inputStream = getResources().openRawResource(R.raw.ac984); break;
	    case 985: inputStream = getResources().openRawResource(R.raw.ac985); break;
	    case 989: inputStream = getResources().openRawResource(R.raw.ac989); break;
		}
		// Codes without their own file fall back to R.raw.ac0, so some file is read for any input.
		if (inputStream == null) { inputStream = getResources().openRawResource(R.raw.ac0); }
		    
	    // Bytes are collected in memory and decoded only once the whole file is read, so
	    // multi-byte characters are not split across reads.
	    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
	    int i;
	    try {
	        // Reads one byte at a time. read returns 0 to 255 for a byte and -1 at the end of the
	        // stream, which ends the loop.
	        i = inputStream.read();
	        while (i != -1)
	        {
	            byteArrayOutputStream.write(i);
	            i = inputStream.read();
	        }
	        // The stream is closed only after a complete read.
	        inputStream.close();
	    } catch (IOException e) {
	    	// A read or close failure returns null instead of partial text, so callers must handle
	    	// null.
	    	return null;
	    }
	    // toString decodes the collected bytes with the platform default charset.
	    return byteArrayOutputStream.toString();
	}
}
