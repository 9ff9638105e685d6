/*
 * Shows a map image for the place named in the launching intent. onCreate reads the "County" and
 * "State" extras into fields and starts DownloadImageTask. That task shows a progress dialog,
 * fetches a bitmap through WebRequests on a background thread into the shared bm field, and closes
 * the dialog. onPostExecute then calls ShowMap, which puts bm into the ImageView, so bm is read
 * only after the download has returned.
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

public class IndiaMap extends Activity  {

    private Bitmap  bm;
    Drawable drawable;
    private   String  msCounty="";
    private String msState="";
    Context mCon;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            mCon=this;

            super.onCreate(savedInstanceState);
            setContentView(R.layout.map_review);

            //here we get the county and the country to show on the map
            Bundle extras = getIntent().getExtras();

            // If the intent has no extras, or either key is absent, these calls throw and the
            // catch below skips the download, leaving the map view empty.
            msCounty = extras.getString("County").toString();
            msState = extras.getString("State").toString();

            new DownloadImageTask().execute("");

        }

        catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Draws whatever bm holds; if the download left it null, setImageBitmap(null) shows no image.
     */
    public void ShowMap()
    {
        ImageView  mapView = (ImageView) findViewById(R.id.have_map);
        mapView.setImageBitmap(bm);

    }

    private class DownloadImageTask extends AsyncTask<String, Void, Void> {


        private final ProgressDialog dialog = new ProgressDialog(IndiaMap.this);

        protected void onPreExecute() {
            this.dialog.setTitle("Processing Detail Locations");
            this.dialog.setMessage("Getting map data...");
            this.dialog.show();
        }

        protected void onPostExecute(Void Result) {

           ShowMap();

        }

        protected Void doInBackground(String... str) {

                WebRequests  tWeb = new WebRequests(mCon);

                // The image asked for is as wide as the display and 95 pixels shorter than it;
                // only a state of exactly "UK" picks the UK query, and any other value, including
                // "India" sent by IndiaStateDetails, asks for India.
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                //here we check whether the map is for the UK or for India
                if (msState.equals("UK"))
                    bm = tWeb.getRemoteMapByCity(msCounty,"UK","11",metrics.widthPixels,(metrics.heightPixels-95));
                else
                    bm = tWeb.getRemoteMapByCity(msCounty,"India","11",metrics.widthPixels,(metrics.heightPixels-95));

                // The dialog is closed before returning, so it is gone by the time onPostExecute
                // draws the map.
                if (dialog.isShowing())
                    dialog.dismiss();


           return  null;

        }
     }
}
