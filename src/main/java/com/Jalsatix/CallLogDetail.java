package com.Jalsatix;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

public class CallLogDetail extends MapActivity{
	public String msCallLogItemID = ""; //the ID of the call
	String msCallLogID ="";
	String sFullDetails = "";
	String msPhone = "";
	String msPhoneNumber = "";
	String msName = "";
	private String msLat = "0";
	private String msLon = "0";
	private String msBlockedList = "";
	private String msNumberToBlock = "";
	private String msCounty = "";
	private LoadAppSettings tSet;
	private String msShortURL = "";
	LinearLayout linearLayout;
  MapView mapView;
  MapController mc;
  private android.content.Context mCon;
  List<Overlay> mapOverlays;
  Drawable drawable;
  LocationMapOverLay itemizedOverlay;
  private static final int PICK_CONTACT = 0; 
  private Bitmap bm;
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		// Any exception in the setup below ends it early. Controls wired after the failing step
		// stay inactive.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.call_log_details);
		    
			//get the calling context (this)
			mCon = this;
			
			//Let the parent know to refresh by
			//setting up the default return code
			SetDeleteNo();
		    
			
			//add contact button
			Button btnContact = (Button)findViewById(R.id.contact);
			btnContact.setOnClickListener( new View.OnClickListener() {  
		        public void onClick(View view) { 
		        	try {
		        		//Save this number to a contact
		        		AddToContact();
					} catch (Exception e) {
						e.printStackTrace();
					}		        	
		        }
		    });
			
			//delete button
			Button btnDelete = (Button)findViewById(R.id.deleteCallLog);
			btnDelete.setOnClickListener( new View.OnClickListener() {  
		        public void onClick(View view) { 
		        	try {
		        		//Delete this call from log
		        		DeleteCallLog();
					} catch (Exception e) {
						e.printStackTrace();
					}		        	
		        }
		    });
			
			//delete button based on the selected phone number
			Button btndeleteCallLogByPhone = (Button)findViewById(R.id.deleteCallLogByPhone);
			btndeleteCallLogByPhone.setOnClickListener( new View.OnClickListener() {  
		        public void onClick(View view) { 
		        	try {
		        		//Delete all calls for this number from log
		        		DeleteAllByNumber();
					} catch (Exception e) {
						e.printStackTrace();
					}		        	
		        }
		    });
			
		    //Get intent parameters
		    Bundle extras = getIntent().getExtras();
		    // sFullDetails keeps the raw "~"-joined extra and then gets the readable lines
		    // appended, so it holds the same data twice. shareAreaCode splits it on "~" and reads
		    // indices 0 to 10, which stay aligned only while this string comes first.
		    sFullDetails = extras.getString("CallNumber").toString();
		    //Split items up and place them on the view
			String [] sList = extras.getString("CallNumber").toString().split("~");
			msCallLogItemID = sList[8]; //get the ID of the call
			sFullDetails += sList[0] + "\n";
	    	sFullDetails += sList[1] + "\n";
	    	sFullDetails += sList[2] + "\n";
	    	sFullDetails += sList[3] + "\n";
	    	sFullDetails += sList[4] + "\n";
	    	sFullDetails += sList[5]+ "\n";
	    	sFullDetails += sList[6] + "\n";
	    	sFullDetails += sList[7] + "\n";
	    	sFullDetails += sList[8] + "\n"; 
	    	sFullDetails += sList[9] + "\n";
	    	sFullDetails += sList[10] + "\n";
	    	sFullDetails += sList[11] + "\n";
			sFullDetails += sList[12] + "\n";
	    	sFullDetails += sList[13] + "\n";
	    	sFullDetails += sList[14] + "\n";
	    	String msIndiaCity = "";
	    	try {
	    		// Index 16 is optional. When it is absent the city stays empty and ShowMap takes
	    		// the latitude/longitude path.
	    		msIndiaCity = sList[16]; //for places in India pass the city and country
	    	} catch (Exception e) {}
			//draw the google map
			ShowMap(sList[9],sList[10],msIndiaCity);
			Button btnShare = (Button)findViewById(R.id.share);
			btnShare.setOnClickListener( new View.OnClickListener() {  
		        public void onClick(View view) { 
		        	try {
		        		//Get shortened map link URL
		        		//share this area code
		        		new GetLocationLinkThreaded().execute("");
					} catch (Exception e) {
						e.printStackTrace();
					}		 	
		        }
		    });
			
			TextView lblBox = (TextView)findViewById(R.id.lblRow1);
			// The leading newline adds a blank line above the name and number.
			lblBox.setText( "\n" + sList[1] + " " + sList[0]);
			TextView lblBox1 = (TextView)findViewById(R.id.lblRow2);
			lblBox1.setText( sList[2]);
			msPhoneNumber = sList[0];
			msCallLogID = sList[8];
			msName = sList[1];
		
			Button btnBlockThisNumber = (Button)findViewById(R.id.btnBlockThisNumber);
			btnBlockThisNumber.setOnClickListener( new View.OnClickListener() {  
		        public void onClick(View view) { 
		        	try {
		        		//Add this number to blocked list
		        		AddToBlockList(msPhoneNumber);
					} catch (Exception e) {
						e.printStackTrace();
					}		 	
		        }
		    });			
		    
		} catch (Exception e) {
			e.printStackTrace();
		}

	  }
	
	public void ShowMessage(String Message) {
		Toast toast = Toast.makeText(this, Message, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();	
	}
	
	public void AddToBlockList(String sNumber) {
		//get the number to block
		msNumberToBlock = sNumber;
		//load the settings
		tSet = new LoadAppSettings(this);
		//view Dailog
	    AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
	    alt_bld.setMessage("Are you sure you want to block\n" + sNumber + " ?")
	    	   .setCancelable(false)
	           .setNegativeButton("No",
	            		 new DialogInterface.OnClickListener() {
	 	                public void onClick(DialogInterface dialog, int id) {
	 	                    //if this button is clicked, just close
	 	                    // the dialog box and do nothing
	 	                    ShowMessage("Blocking this number was cancelled");
	 	                }
	 	            })	
	            .setPositiveButton("Yes",
	            		 new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                    //add to the blocked number list
	                	msBlockedList = tSet.Get_PrefSetting("prefBlockedPhoneNumberList"); //get any previous blocked numbers
	                	// The list is a run of ";"-terminated entries. Nothing checks for an
	                	// existing entry, so blocking the same number twice stores it twice.
	                	msBlockedList += CleanNumber(msNumberToBlock) + ";";//add the one the user just selected to the list
	                	tSet.Set_PrefSetting("prefBlockedPhoneNumberList", msBlockedList);//save the new list
	                	ShowMessage(msNumberToBlock + "\nwas added to your block list");
	                }
	            });
	    AlertDialog alert = alt_bld.create();
	    alert.setTitle("Block Calls");
	    alert.setIcon(R.drawable.icon);
	    alert.show();		
	}
	/**
	 * this takes a phone number, "1" in front with remove and ALL "-" signs
	 * Ex. 1-200-555-1212 becomes 2005551212
	 * This does not remove the zero in front of any area codes
	 */
	public String CleanNumber(String PhoneNumber) {
		// Only one leading "1" is removed and only "-" is stripped. Spaces and parentheses stay.
		// "11-555" becomes "1555". An empty string comes back empty, and null throws.
		String sReturn = PhoneNumber;
		if (sReturn.startsWith("1")) {
			sReturn = sReturn.substring(1);				//if it starts with one take it out
		}
		sReturn = sReturn.replace("-", "");				//remove dashes
		return sReturn;
	}
	
	public void ShowMap (String Latitude, String Longitude, String IndiaCity) {
		try {
			//Check to see if this is in India
			if (IndiaCity.equals("")) {
				//if it is not put the Lat/Lon in
				msLat = Latitude;
				msLon = Longitude;
				msCounty = "";
			} else {
				//Otherwise switch them out for the new city
				//save the city in the lat field
				//and India in the lon fied
				//use these in the call
				msCounty = IndiaCity;
				msLat = IndiaCity;
				msLon = "India";
				
			}
			//get screen dimensions
			DisplayMetrics metrics = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(metrics);	    
			//set up the map view
			 mapView = (MapView) findViewById(R.id.mapviewDetail);
			 mapView.setBuiltInZoomControls(true);
			 //add an overlay for the pin
			 mapOverlays = mapView.getOverlays();
			 drawable = this.getResources().getDrawable(R.drawable.green_dot);
			 itemizedOverlay = new LocationMapOverLay(drawable);
			 // SetCenter reassigns msLat and msLon from the TheCallsLatitude/TheCallsLongitude
			 // extras, so only msCounty keeps what the branch above set.
			 SetCenter();
			
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	public void SetCenter() {
		try {
			//Get intent parameters
		    Bundle extras = getIntent().getExtras();
			String[] pickUpLatLng = { 
					extras.getString("TheCallsLatitude").toString(),
					extras.getString("TheCallsLongitude").toString()
				 };
			
			msLat = extras.getString("TheCallsLatitude").toString();
			msLon = extras.getString("TheCallsLongitude").toString();
			
  			// Both extras must parse as decimal degrees. A non-numeric value throws, the catch
  			// swallows it, and no pin is added. Example: "40.5" becomes 40500000 microdegrees.
  			float miLat = Float.parseFloat(msLat) ;
			float miLon = Float.parseFloat(msLon) ;
			 
			 //convert degrees to microdegrees
			 GeoPoint point = new GeoPoint((int) (miLat * 1E6),(int) (miLon * 1E6));
			 
			 OverlayItem overlayitem = new OverlayItem(point, "Here is the location", "This is the snippet");
			 
			 // The item is added to the overlay before the overlay is registered, so the pin is
			 // already present when the map first draws it.
			 itemizedOverlay.addOverlay(overlayitem);
			 mapOverlays.add(itemizedOverlay);

			 mc = mapView.getController();
		     mc.setCenter(point);
		     mc.setZoom(16);
		     mc.animateTo(point);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void ShowMap() {
			
		ImageView imageView = (ImageView) findViewById(R.id.have_map); 
		imageView.setImageBitmap(bm);

	}	
	/**
	 * MapActivity requires this override. No route is drawn on this map, so it returns false.
	 */
	protected boolean isRouteDisplayed() {
	    return false;
	}
	/**
	 * Sets the return code
	 */
	public void SetDeleteYes() {
		// 1 means a delete was confirmed and the parent should reload its list.
		setResult(1);//tell the parent activity to refresh - if this is called
	}
	/**
	 * Default return code
	 */
	public void SetDeleteNo() {
		setResult(0);//Default
	}
	
	/**
	 * Prompts to delete records
	 */
	public void DeleteAllByNumber() {
		 
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("Are you sure you want to delete ALL calls for this number ?")
	   	   .setCancelable(false)
	       .setPositiveButton("Yes",
	       		 new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                    // Yes the delete can proceed
	                	SetDeleteYes();//refresh the parent next time
	                	// The result is set to 1 before deleting, so the parent refreshes even
	                	// when no row matches.
	                	DeleteByPHONE(msPhoneNumber);
	                	FormatedToast("All calls deleted for this number");
	                }
	            })	
	          .setNegativeButton("No", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                    //nope don't delete just close
	                	FormatedToast("Delete Cancelled");
	                    dialog.cancel();
	                }
	            });
		AlertDialog alert = alt_bld.create();
		alert.setTitle("Confirm Delete");
		alert.setIcon(R.drawable.icon);
		alert.show();	
	}
	
	/**
	 * Prompts to delete records
	 */
	public void DeleteCallLog() {
		 
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("Are you sure you want to delete this call?")
	   	   .setCancelable(false)
	       .setPositiveButton("Yes",
	       		 new DialogInterface.OnClickListener() {
	       			/**
	       			 * Delete the call
	       			 */
	                public void onClick(DialogInterface dialog, int id) {
	                    // Yes the delete can proceed
	                	SetDeleteYes();//refresh the parent next time
	                	DeleteByID(msCallLogID);
	                	FormatedToast("This call has been deleted");
	                }
	            })	
	          .setNegativeButton("No", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                    //nope don't delete just close
	                	FormatedToast("Delete Cancelled");
	                    dialog.cancel();
	                }
	            });
		AlertDialog alert = alt_bld.create();
		alert.setTitle("Confirm Delete");
		alert.setIcon(R.drawable.icon);
		alert.show();	
	}
	/**
	 * Add this call to the contacts list 
	 */
	public void AddToContact() {
		//Add to contacts
		Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
		intent.putExtra(ContactsContract.Intents.Insert.PHONE, msPhoneNumber);
		intent.putExtra(ContactsContract.Intents.Insert.NAME, msName);
		// The contact notes receive the whole sFullDetails, raw fields included.
		intent.putExtra(ContactsContract.Intents.Insert.NOTES, sFullDetails);
		startActivityForResult(intent, PICK_CONTACT);
}
	public void shareAreaCode() {
		
		  final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		  try {
			  
			  emailIntent.setType("text/plain");
			  String sMessage = "\nGet Instant Area Code @Marketplace"; 
			  // The appended "\n" lines contain no "~", so they merge into the last raw field.
			  // Indices 0 to 10 here match sList[0] to sList[10] from onCreate.
			  String [] sShare = sFullDetails.split("~");
			  String sShareItems = "";
			  sShareItems += sShare[0] + "\n";
			  sShareItems += msShortURL + "\n";
			  sShareItems += sShare[1] + "\n";
			  sShareItems += sShare[2] + "\n";
			  sShareItems += sShare[3] + "\n"; 
			  sShareItems += sShare[4] + "\n";
			  sShareItems += sShare[5] + "\n";
			  // Fields 9 and 10 are the same latitude and longitude given to ShowMap.
			  sShareItems += "Lat: " + sShare[9] + " ";
			  sShareItems += "Lon: " + sShare[10] + "\n";
			  emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Call Info for " + msPhoneNumber);
			  emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, sShareItems + sMessage.replace("~", "")); 
			  startActivity(Intent.createChooser(emailIntent, "Send your message in:"));

				} catch (Exception e) {
					e.printStackTrace();
				}		
	}
 /**
  * Get new map link
  */
	public void GetLocationThreaded() {
		try {
			WebRequests tWeb = new WebRequests(this);
			//call the web service for a map URL based on the passed in parameters
			msShortURL = tWeb.GetShortURLForMapSee("", msLat, msLon);
		  
		} catch (Exception e) {
			// A failed lookup resets the link so the share text never carries a stale URL.
			msShortURL = "";
			e.printStackTrace();
		}
	}
	
	private void CallWebServiceToGetShortURL() {
	
	}
/**
 * Deletes the call based on log index
 * @param CallItemID
 * @return
 */
	public String DeleteByID(String CallItemID) {
		String strUriCalls = "content://call_log/calls";
		Uri UriCalls = Uri.parse(strUriCalls);
		//get list of call logs
		Cursor c = getContentResolver().query(UriCalls, null, null, null, null); 
		//check to make sure you have log to deal with
	    if( c.getCount() <= 0 ) { 
	    	Toast.makeText(getApplicationContext(), "Call log empty", Toast.LENGTH_SHORT).show();
	    } 
	    //only delete if the log has at least one item
	    if( c.moveToNext() ) { 
	    	
	    	//set up query
	    	String queryString = "_ID=?";

	    	// Only the row whose _ID equals the call's ID (field 8) is removed. The query above
	    	// serves only to check that the log has rows.
	    	int iItemDeleted = getContentResolver().delete(UriCalls, queryString, new String[] { CallItemID });
	    	//check to see if this was deleted
	    	if( iItemDeleted >= 1) {
	    	}
		}
	    c.close();
		// Always returns an empty string; the delete count is not passed back.
		return "";
	}
	/**
	 * Deletes the call based on call log's phone element
	 * @param PhoneNumberToDelete
	 * @return
	 */
		public String DeleteByPHONE(String PhoneNumberToDelete) {
			String strUriCalls = "content://call_log/calls";
			Uri UriCalls = Uri.parse(strUriCalls);
			//get list of call logs
			Cursor c = getContentResolver().query(UriCalls, null, null, null, null); 
			//check to make sure you have log to deal with
		    if( c.getCount() <= 0 ) { 
		    	Toast.makeText(getApplicationContext(), "Call log empty", Toast.LENGTH_SHORT).show();
		    } 
		    //only delete if the log has at least one item
		    if( c.moveToNext() ) { 
		    	
		    	//set up query
		    	String queryString = "NUMBER=?";

		    	// The match is on the NUMBER column exactly as stored. msPhoneNumber is the raw
		    	// field 0, so an entry stored in another format is not deleted.
		    	int iItemDeleted = getContentResolver().delete(UriCalls, queryString, new String[] { PhoneNumberToDelete });
		    	//check to see if this was deleted
		    	if( iItemDeleted >= 1) {
		    	}
			}
		    c.close();
			return "";
		}
	public void FormatedToast(String sMessage) {
        TextView text = new TextView(this);
		// get the layout inflater
        //to create the view
        LayoutInflater inflater = (LayoutInflater)
        this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate the view specified
        View layout = inflater.inflate(R.layout.toast_view_one, null);
        TextView titleView = (TextView) layout.findViewById(R.id.text);
        titleView.setTextSize(18);
		   WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		   Display display = wm.getDefaultDisplay(); 
		   int screenWidth = display.getWidth();
		   // The toast text is stretched to the full screen width so the white background spans
		   // the top edge.
		   titleView.setWidth(screenWidth);
			titleView.setPadding(10, 10, 10, 10); //left, top, right, bottom
			titleView.setText(sMessage);
			titleView.setTextColor(Color.RED);
			titleView.setBackgroundColor(Color.WHITE);
			Toast toast = new Toast(this);
			toast.setView(layout);
			toast.setGravity(Gravity.TOP|Gravity.CENTER, 0, 0);	    	  
	    	toast.show();  
	    }
	
	private class DownloadImageTask extends AsyncTask<String, Void, Void> {
	  	private final ProgressDialog dialog = new ProgressDialog(CallLogDetail.this);
		  protected void onPreExecute() {        
				this.dialog.setTitle("Processing Detail Locations");
			  	this.dialog.setMessage("Getting map data...");
			  	this.dialog.show();         
		  }
		
		   protected void onPostExecute(Void s) {	//All threads are done
			   ShowMap();
		   }	    
		   protected Void doInBackground(String... param) {
				  WebRequests tWeb = new WebRequests(mCon);
				  DisplayMetrics metrics = new DisplayMetrics();
					    getWindowManager().getDefaultDisplay().getMetrics(metrics);
					    if (msCounty.equals("")) {
							bm = tWeb.getRemoteMap(msLat, msLon, "11", metrics.widthPixels, metrics.heightPixels-400);
					    } else {
							bm = tWeb.getRemoteMapByCity(msCounty, "India", "11", metrics.widthPixels, metrics.heightPixels-400); 
					    }
					if (this.dialog.isShowing()){//check to see if user canceled the process
				          	this.dialog.dismiss();  //if not dismiss the dialog
				          }
			return null;
		   }
	  }
	private class GetLocationLinkThreaded extends AsyncTask<String, Void, Void> {
	  	private final ProgressDialog dialog = new ProgressDialog(CallLogDetail.this);
		  protected void onPreExecute() {        
				this.dialog.setTitle("Getting share location");
				this.dialog.setMessage("Please wait, processing location");
			  	this.dialog.show();         
		  }
		
		   /**
		    * Sharing runs only after the URL lookup has finished. If the lookup failed, msShortURL
		    * is empty and a blank line is shared in its place.
		    */
		   protected void onPostExecute(Void s) {	//All threads are done
			   shareAreaCode();
		   }	    
		   protected Void doInBackground(String... param) {
				  GetLocationThreaded();
				if (this.dialog.isShowing()){//check to see if user canceled the process
			          	this.dialog.dismiss();  //if not dismiss the dialog
			          }
			return null;
		   }
	  }
}
