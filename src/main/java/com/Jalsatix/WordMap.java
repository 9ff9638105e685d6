/*
 * Shows a static map of the country named in the "Country" extra of the launching intent. onCreate
 * reads the extra and starts DownloadImageTask. That task shows a progress dialog, then on a
 * background thread fetches a map sized to the screen through WebRequests into the shared field
 * bm. When the task finishes, ShowMap puts bm into the have_map ImageView.
 */
package com.Jalsatix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

/**
 * Map of one country, from the "Country" extra that AllCountryCodesView passes.
 */
public class WordMap extends Activity  {

    /**
     * Written by the background task and read by ShowMap afterwards; it stays null if the download
     * fails.
     */
    private Bitmap  bm;
    private String msCountry="";
    Context mCon;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            mCon=this;

            super.onCreate(savedInstanceState);
            setContentView(R.layout.map_review);

            //here we get the country to show on the map
            Bundle extras = getIntent().getExtras();

            // Without the extra, the null value throws; the exception is caught and printed, and
            // no map is requested.
            msCountry = extras.getString("Country").toString();

            new DownloadImageTask().execute("");

        }

        catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    public void ShowMap()
    {
        ImageView  mapView = (ImageView) findViewById(R.id.have_map);
        mapView.setImageBitmap(bm);

    }

    private class DownloadImageTask extends AsyncTask<String, Void, Void> {


        private final ProgressDialog dialog = new ProgressDialog(WordMap.this);

        protected void onPreExecute() {
            this.dialog.setTitle("Processing Detail Locations");
            this.dialog.setMessage("Getting map data...");
            this.dialog.show();
        }

        protected void onPostExecute(Void Result) {

           // onPostExecute runs on the UI thread after doInBackground has finished, so bm is
           // already set here.
           ShowMap();

        }

        protected Void doInBackground(String... str) {

                WebRequests  tWeb = new WebRequests(mCon);

                // The map is as wide as the screen and 95 pixels shorter, so 480x800 gives
                // 480x705. The same name is passed as both city and country.
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // The names arrive with a leading space; zoom 4 shows a whole country.
                bm = tWeb.getRemoteMapByCity(msCountry.trim(),msCountry.trim(),"4",metrics.widthPixels,(metrics.heightPixels-95));

                // The dialog is closed here, before onPostExecute shows the map.
                if (dialog.isShowing())
                    dialog.dismiss();


           return  null;

        }
     }
}
