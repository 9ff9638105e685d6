/*
 * Shows a map image for a call's location. onCreate reads the latitude and longitude extras and
 * starts DownloadImageTask, which shows a progress dialog. The task then fetches a bitmap sized to
 * the screen through WebRequests on a background thread and stores it in the shared bm field.
 * Finally, ShowMap puts that bitmap into the have_map ImageView on the UI thread.
 */
package com.Jalsatix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class MapReview extends Activity {
	
	private String msLat="0";
	private String msLon="0";
	Drawable drawable;
	private Bitmap bm;
	Context mCon;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		try{
			
			mCon=this;
			
		 super.onCreate(savedInstanceState);
           setContentView(R.layout.map_review);
           
           // A missing extras bundle or key throws here. The catch prints it and the task never
           // starts, so the layout shows no map.
           Bundle extras = getIntent().getExtras();

           this.msLat=extras.getString("TheCallsLatitude").toString();
           this.msLon=extras.getString("TheCallsLongitude").toString();
           
           new DownloadImageTask().execute("");
           
		}catch(Exception cE){
			cE.printStackTrace();
		}
          
	}

	public void ShowMap(){

		ImageView imageView=(ImageView)findViewById(R.id.have_map);
		imageView.setImageBitmap(bm);
		
	}
	
	private class DownloadImageTask extends AsyncTask<String, Void, Void> {
		 
	     private final ProgressDialog dialog = new ProgressDialog(MapReview.this);

	     @Override
	     protected void onPreExecute() {
	          dialog.setTitle("Processing Detail Locations");
	          dialog.setMessage("Getting map data...");
	          dialog.show();
	      }
	     
	     @Override
	    protected void onPostExecute(Void sResult) {
	    	    ShowMap();
	    	}
	     @Override
	     protected Void doInBackground(String... params) {
	    	 
	    	 WebRequests tWeb=new WebRequests(mCon);
	    	 
	    	 DisplayMetrics metrics = new DisplayMetrics();
	    	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    	 
	    	 // bm is written here on the worker thread and read in ShowMap, which onPostExecute
	    	 // calls only after doInBackground has returned.
	    	 bm=tWeb.getRemoteMap(msLat,msLon,"11",metrics.widthPixels,metrics.heightPixels - 95);
	    	 
	    	 if (dialog.isShowing()) {  
	    		 dialog.dismiss();
	    	 }   
	    	 return null;
	     }
	     
	 }

}
