/*
 * Lists area codes as city rows, either for one state or for all of them, and opens a map at the
 * tapped row's coordinates. onCreate loads the code map from AreaCodeData and reads the "State"
 * extra. It parses each matching value into a CityLocationItem in mCityLocationList. Only after
 * that list is filled does BuildListThreaded bind it through CityLocationAdapter and add the click
 * handler that sends the item's latitude and longitude to GoogleMapsView.
 */
package com.Jalsatix;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AllAreaCodes extends ListActivity {
	
	private CityLocationAdapter mCityLocationAdapter;
    /**
     * This starting HashMap is replaced in LoadAreaCodes, so row order follows whatever map
     * AreaCodeData returns.
     */
    private Map<String, String> AreaCodes = new HashMap<String, String>();
    private ArrayList<CityLocationItem> mCityLocationList = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_state_list);
        mCityLocationList = new ArrayList<CityLocationItem>();;
        
        try {
        	List<String> ls = new ArrayList<String>();
	        LoadAreaCodes();
	        
	        // Only the text before the first "-" is kept, trimmed, so "TX - Texas" becomes "TX".
	        // If there are no extras, the exception lands in the outer catch and no adapter is
	        // set.
	        String sStateCalled = getIntent().getExtras().getString("State").split("-")[0].trim();
	        
	        // Each value holds a state prefix, a "-", then "City;latitude!longitude"
	        if(sStateCalled.equals("ALL")) {
	        	for(Map.Entry<String,String> entry : AreaCodes.entrySet()) {
	        		// Each entry has its own try, so a malformed value is logged and skipped
	        		// without losing the rest. Example: "TX-Austin;30.2!-97.7" gives state "TX",
	        		// city "Austin", latitude "30.2" and longitude "-97.7".
	        		try{
	        			CityLocationItem tLoc = new CityLocationItem();
		        		String sState = entry.getValue().split("-")[0];
	        			// The state and its dash are skipped. A city may itself contain "-", since
	        			// only the first dash marks the state. A value with no "-" makes this
	        			// substring run past the end, and that entry is skipped.
	        			String[] sList = entry.getValue().substring(sState.length() + 1).split(";");
		        		tLoc.setLatitude(sList[1].split("!")[0]);
		        		tLoc.setLongitude(sList[1].split("!")[1]);
		        		tLoc.setAreaCode(entry.getKey());			        		
		        		tLoc.setState(sState);
		        		tLoc.setCity(sList[0]);
		        		ls.add(entry.getKey() + " " + sList[0] + ", " + sState);
			        	mCityLocationList.add(tLoc);
	        		} catch(Exception e) {
	        			e.printStackTrace();
	        		}
	        	}
	        } else {
		        for(Map.Entry<String,String> entry : AreaCodes.entrySet()) {
	        		try{
	        			// The value is split for every entry, but an item is built only on a
	        			// match.
	        			String sState = entry.getValue().split("-")[0];
	        			// Exact, case-sensitive match against the text before the first "-" of the
	        			// value.
	        			if(sState.equals(sStateCalled)) {
		        			CityLocationItem tLoc = new CityLocationItem();
			        		String[] sList = entry.getValue().substring(sState.length() + 1).split(";");
			        		tLoc.setLatitude(sList[1].split("!")[0]);
			        		tLoc.setLongitude(sList[1].split("!")[1]);
			        		tLoc.setAreaCode(entry.getKey());			        		
			        		tLoc.setState(sState);
			        		tLoc.setCity(sList[0]);
			        		ls.add(entry.getKey() + " " + sList[0] + ", " + sState);
				        	mCityLocationList.add(tLoc);
	        			}
	        		} catch(Exception e) {
	        			e.printStackTrace();
	        		}
		        }
	        }
	
	        // This runs on the calling thread after both loops, so the adapter receives the
	        // finished list.
	        BuildListThreaded();
        } catch(Exception e) {
	    	  Log.getStackTraceString(e);
	    	  e.printStackTrace(); 
	    }
    }
    
    private void BuildListThreaded() {
    	ListView lv = null;
    	try {
        	mCityLocationAdapter = new CityLocationAdapter(this, R.layout.list_item_state, mCityLocationList);
        	setListAdapter(mCityLocationAdapter);
        	lv = getListView();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
        
    	// Each tap reads the tapped row's item back from the adapter rather than from
    	// mCityLocationList directly.
    	lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
            long arg3) {
                try {
                    Intent myIntent = new Intent(AllAreaCodes.this,
                            GoogleMapsView.class);
                    CityLocationItem tLoc = (CityLocationItem)arg0.getItemAtPosition(arg2);
                    // The coordinates go out as the item holds them, under the extra names the map
                    // view is started with.
                    myIntent.putExtra("TheCallsLatitude", tLoc.getLatitude());
                    myIntent.putExtra("TheCallsLongitude", tLoc.getLongitude());
                    startActivity(myIntent);
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
        });
    }
    
    	public void LoadAreaCodes() {
        // The TreeMap is at once replaced by the map returned from AreaCodeData.
        AreaCodes = new TreeMap<String,String>();
        AreaCodeData tAcd = new AreaCodeData();
        AreaCodes = tAcd.AllAreaCodes();
    }

	/**
	 * Renders each CityLocationItem as "areacode city, state" in the list_item_state row layout.
	 */
	private class CityLocationAdapter extends ArrayAdapter<CityLocationItem> {

        private ArrayList<CityLocationItem> items;

        public CityLocationAdapter(Context context, int textViewResourceId, ArrayList<CityLocationItem> items) {
        	super(context, textViewResourceId, items);
        	this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	View v = convertView;
        	try {
	        	LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            // convertView is not reused, so a new row is inflated for each position shown.
	            v = vi.inflate(R.layout.list_item_state, null);
	            CityLocationItem o = items.get(position);
	            // A null item leaves the inflated row with its layout's default text.
	            if (o != null) {
	        		TextView tTextItem = (TextView) v.findViewById(R.id.CityName);
	        		tTextItem.setText(o.getAreaCode() + " " + o.getCity() + ", " + o.getState());
	            }
        	} catch(Exception e) {
        		e.printStackTrace();
        	}
            return v;
        }
    }
}
