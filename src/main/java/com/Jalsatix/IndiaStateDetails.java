/*
 * Lists the area-code entries of one Indian state and opens the map for a tapped entry. onCreate
 * passes the "StateID" extra to LoadStateDetails, which fills sStateDetails from data sets
 * IndiaData1 to IndiaData8. That array then backs the list adapter. A tap takes the row text after
 * ")" and starts IndiaMap with it as "County" and "India" as "State".
 */
package com.Jalsatix;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Map;

public class IndiaStateDetails extends ListActivity {

    /**
     * Filled only by LoadStateDetails, which must run before the adapter is built because the
     * adapter is given this array.
     */
    String     sStateDetails[];
    private   String msStateID="1";
    /**
     * Holds whichever data set the loop is scanning; it is replaced on every pass, so the initial
     * empty map is never read.
     */
    private Map<String, String> AreaCodes = new HashMap<String, String>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
      try {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_state);

         //here we load the area codes for the selected state
         LoadStateDetails(getIntent().getExtras().getString("StateID").toString());
        //here we load up the list display elements
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, sStateDetails));

        ListView lv = getListView();
        lv.setTextFilterEnabled(true);
        lv.setBackgroundColor(getResources().getColor(R.color.all_RED));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

             try {

                 // A row like "(K) Place" splits into "(K" and " Place", so the place sent keeps a
                 // leading space; a row with nothing after ")", such as the blank row left when no
                 // entries match, throws here and is caught below.
                 String sAdd=((String)parent.getItemAtPosition(position)).split("\\)")[1];

                 //here we redirect to the map page
                 Intent myIntent = new Intent(IndiaStateDetails.this, IndiaMap.class);
                 myIntent.putExtra("County", sAdd);
                 myIntent.putExtra("State", "India");
                 IndiaStateDetails.this.startActivity(myIntent);

               } catch (Exception e) {

                 e.printStackTrace();
             }
            }
        });

      } catch (Exception e) {

          e.printStackTrace();

      }
    }

    /**
     * Builds sStateDetails from every area-code entry whose value ends with "-" plus StateID. It scans
     * data sets 1 to 8 in turn, so list order follows that scan and each map's own iteration
     * order.
     */
    public void LoadStateDetails(String StateID)
    {

        StringBuilder sb = new StringBuilder();

        //here we check for the state ID in each of the result set data
        for(int number=1; number<=8; number++ )
        {
            // Each pass swaps in one data set, so all eight are scanned in turn.
            switch (number)
            {
                case 1:

                    IndiaData1 tIData1 = new IndiaData1();
                    AreaCodes=tIData1.IndiaAreaCodes();
                    break;

                case 2:

                    IndiaData2 tIData2 = new IndiaData2();
                    AreaCodes=tIData2.IndiaAreaCodes();
                    break;

                case 3:

                    IndiaData3 tIData3 = new IndiaData3();
                    AreaCodes=tIData3.IndiaAreaCodes();
                    break;

                case 4:

                    IndiaData4 tIData4 = new IndiaData4();
                    AreaCodes=tIData4.IndiaAreaCodes();
                    break;

                case 5:

                    IndiaData5 tIData5 = new IndiaData5();
                    AreaCodes=tIData5.IndiaAreaCodes();
                    break;

                case 6:

                    IndiaData6 tIData6 = new IndiaData6();
                    AreaCodes=tIData6.IndiaAreaCodes();
                    break;

                case 7:

                    IndiaData7 tIData7 = new IndiaData7();
                    AreaCodes=tIData7.IndiaAreaCodes();
                    break;

                case 8:

                    IndiaData8 tIData8 = new IndiaData8();
                    AreaCodes=tIData8.IndiaAreaCodes();
                    break;
            }


            for (Map.Entry<String,String> entry : AreaCodes.entrySet()) {

                // The dash must come right before the ID, so StateID "4" matches "Place-4" but not
                // "Place-14".
                if (entry.getValue().endsWith("-"+StateID))
                  {
                     // Only the text before the first dash is kept, so "A-B-4" yields "A".
                     String sSub=entry.getValue().split("-")[0];
                     // Each match is stored as "(key) name;" so that the split below can turn the
                     // buffer into one row per entry.
                     sb.append("("+entry.getKey()+")").append(" ").append(sSub+";");
                   }

            }

        }

        // With no matches the buffer is empty and split returns one empty string, so the list
        // shows a single blank row; a name containing ";" would be broken into two rows.
        sStateDetails=sb.toString().split(";");

    }

}
