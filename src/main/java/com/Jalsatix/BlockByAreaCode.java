/*
 * Lists the area codes from AreaCodeData with a blocked or allowed icon and lets the user toggle
 * each code's block by tapping its row. onCreate reads the saved block list, parses each area-code
 * entry into a CityLocationItem, and BuildList binds them to CityLocationAdapter. The block list
 * is one string of area codes, each followed by ";" (such as "212;415;"). It is kept in
 * msAreaCodeBlockList and written back to the "prefBlockedAreaCodeList" setting after every tap.
 * The adapter reads the same string to pick each row's icon, and the tap handler reads the area
 * code back from the first three characters of the row text.
 */
package com.Jalsatix;

import android.app.ListActivity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BlockByAreaCode extends ListActivity 
{
	/**
	 * Key is the area code. The value starts with a two-letter state and one separator character,
	 * then holds the city and "latitude!longitude" separated by ";".
	 */
	private Map<String,String> AreaCodes  =  new HashMap<String,String>();
	private CityLocationAdapter mCityLocationAdapter;
	private ArrayList<CityLocationItem> mCityLocationList = null;
	/**
	 * Shared by the adapter and the click handler; it is loaded before BuildList so rows start
	 * with the right icons.
	 */
	private String msAreaCodeBlockList = "";
	LoadAppSettings tSet;
	
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 tSet = new LoadAppSettings(this);
		 setContentView(R.layout.all_state_list);
		 this.msAreaCodeBlockList = tSet.Get_PrefSetting("prefBlockedAreaCodeList");
		 mCityLocationList = new ArrayList<CityLocationItem>();
		 try
		 {
			 final List<String> ls = new ArrayList<String>();
			 
			 LoadAreaCodes();
			
			 // With this set to "ALL", every entry is taken; any other value would keep only
			 // entries whose two-letter state prefix equals it.
			 String sStateCalled = "ALL";

			 	 if(sStateCalled.equals("ALL"))
			 	 {
					for(Map.Entry<String, String> entry : AreaCodes.entrySet())
					{
		    			  try
		    			  {
			    			  CityLocationItem tLoc = new CityLocationItem();
			    			  // Example: "OH Dayton;39.7!-84.2" gives state "OH", city "Dayton",
			    			  // latitude "39.7" and longitude "-84.2". An entry with too few parts
			    			  // throws here and is skipped by the inner catch, so one bad entry
			    			  // does not stop the rest.
			    			  String[] sList = entry.getValue().substring(3).split(";");
			    			  String sState =entry.getValue().substring(0,2);
			    			  tLoc.setLatitude(sList[1].split("!")[0]);
			    			  tLoc.setLongitude(sList[1].split("!")[1]);
			    	  		  tLoc.setAreaCode(entry.getKey());
		    	    		  tLoc.setState(sState);
			    			  tLoc.setCity(sList[0]);
			    	  		  ls.add(entry.getKey() + " " + sList[0] + ", " + sState);
			    	  		  mCityLocationList.add(tLoc); 
		    			  }
		    			  catch(Exception ex)
		    			  {
		    				  ex.printStackTrace();
		    			  }
					}		
			 	 }
			 	 else
			 	 {
	
					for(Map.Entry<String, String> entry : AreaCodes.entrySet())
					{
		    			  try
		    			  {
		    	    		  String sState =entry.getValue().substring(0,2);
		    	    		  if(sState.equals(sStateCalled))
		    	    		  {
				    			  CityLocationItem tLoc = new CityLocationItem();
				    			  String[] sList = entry.getValue().substring(3).split(";");
				    			  tLoc.setLatitude(sList[1].split("!")[0]);
				    			  tLoc.setLongitude(sList[1].split("!")[1]);
				    	  		  tLoc.setAreaCode(entry.getKey());
			    	    		  tLoc.setState(sState);
				    			  tLoc.setCity(sList[0]);
				    	  		  ls.add(entry.getKey() + " " + sList[0] + ", " + sState);
				    	  		  mCityLocationList.add(tLoc); 
		    	    		  }
		    			  }
		    			  catch(Exception ex)
		    			  {
		    				  ex.printStackTrace();
		    			  }
					}	
			 	 }
			 	 BuildList();
		 }
		 catch(Exception ex)
		 {
			Log.getStackTraceString(ex);
			ex.printStackTrace();
		 }
	}
	
	private void BuildList()
	{
	     ListView lv = null;
		  try
		  {   
		   mCityLocationAdapter = new CityLocationAdapter(this, R.layout.list_item_state, mCityLocationList);
		   setListAdapter(mCityLocationAdapter);  
		   lv = getListView();
		  } 
		  catch (Exception e) 
		  {
		   e.printStackTrace();
		  }
		  
		  lv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		  {
		  @Override
		  public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
		  {
		   try 
		   {
		    TextView tTextItem = (TextView) view.findViewById(R.id.CityName);
		    // Relies on getView writing the area code as the first three characters of the row
		    // text.
		    String sAreaCode = tTextItem.getText().toString().substring(0,3);
		    Bitmap bMap;
		    if(msAreaCodeBlockList.contains(tTextItem.getText().toString().substring(0,3)))
		    {
		    	// Removes the code together with its ";" so the remaining list keeps one separator
		    	// per code.
		    	msAreaCodeBlockList = msAreaCodeBlockList.replace(sAreaCode +";","");
		    	bMap = BitmapFactory.decodeResource(getResources(), R.drawable.ok_icon);
		    }
		    else
		    {
		    	msAreaCodeBlockList = msAreaCodeBlockList + sAreaCode +";";
		    	bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cancel_48);
		    }
		    ImageView imageView = (ImageView) view.findViewById(R.id.is_blocked);
		    imageView.setImageBitmap(bMap); 
			// Saved on every tap, so the setting matches what the icons show.
			tSet.Set_PrefSetting("prefBlockedAreaCodeList",msAreaCodeBlockList);
		   } 
		   catch (Exception e) 
		   {
		    e.printStackTrace();
		   }        
		  }
		  });
	}
	
	
	public void LoadAreaCodes()
	{
        // The map built here is replaced by whatever AllAreaCodes returns, so that map's iteration
        // order decides the row order.
        AreaCodes = new TreeMap<String,String>();
        AreaCodeData tAcd = new AreaCodeData();
        this.AreaCodes = tAcd.AllAreaCodes();
	}
	
	private class CityLocationAdapter extends ArrayAdapter<CityLocationItem>
	  {
	private ArrayList<CityLocationItem> items;

	public CityLocationAdapter(Context context, int textViewResourceId, ArrayList<CityLocationItem> items)
	{
	        super(context, textViewResourceId, items);
	        this.items = items;
	        
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

	        View v = convertView;
	        try {
	                LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	                // Inflates a new row on every call rather than reusing convertView, so no icon
	                // state carries over between rows.
	                v = vi.inflate(R.layout.list_item_area_code_block, null);
	  		     DisplayMetrics metrics = new DisplayMetrics();
	  		     getWindowManager().getDefaultDisplay().getMetrics(metrics);
	  		     int screenWidth = metrics.widthPixels;
	  		     Bitmap  bMap = BitmapFactory.decodeResource(getResources(), R.drawable.ok_icon);
                  ImageView imageView = (ImageView) v.findViewById(R.id.is_blocked);
                  // Places the 40x40 icon 5 px from the top and 10 px from the right edge: at 480
                  // px width its left edge is at 430.
                  AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(40,40,screenWidth-50,5);
                  imageView.setLayoutParams(layoutParams);
                  
	                CityLocationItem o = items.get(position);
	                if (o != null) {
	                	
	                	TextView tTextItem = (TextView) v.findViewById(R.id.CityName);
	                	// Same membership test the click handler uses, so a scrolled row redraws
	                	// with the icon the last tap set.
	                	if(msAreaCodeBlockList.contains(o.getAreaCode()))
	                	{
	                		bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cancel_48);
	                	}
	                	else
	                	{
	                		bMap = BitmapFactory.decodeResource(getResources(), R.drawable.ok_icon);
	                	}
                        imageView.setImageBitmap(bMap); 
	           			// The "code city, state" format is what the click handler parses.
	           			tTextItem.setText(o.getAreaCode() + " " + o.getCity() + ", " + o.getState());
	                
	                }
	        } catch (Exception e) {
	                e.printStackTrace();
	                
	        }
	        return v;
	}

}	
	
}
