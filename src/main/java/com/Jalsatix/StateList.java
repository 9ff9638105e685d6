/*
 * Shows a scrollable, filterable list of US states, territories and Canada, and opens AllAreaCodes
 * for the tapped entry. onCreate fills the fixed array through LoadStates, binds it to the list
 * with an ArrayAdapter, and attaches a click handler that passes the chosen label in the "State"
 * extra.
 */
package com.Jalsatix;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class StateList extends ListActivity  
{
	/**
	 * Sized for exactly the 60 labels LoadStates writes at indices 0 to 59. Adding a label needs
	 * the size raised, or its write throws ArrayIndexOutOfBoundsException.
	 */
	String[] sStates = new String[60];
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) 
    {
    	try
    	{
	        super.onCreate(icicle);
	        setContentView(R.layout.list_state);
	        
	        // Fills the array before the adapter is built, so the list shows every entry when
	        // first drawn.
	        LoadStates();
	        setListAdapter(new ArrayAdapter<String>(this,
	                R.layout.list_item, sStates));
	        ListView lv = getListView();
	        // Typing filters the list by entry text; the click handler reads the item from the
	        // adapter by position, so it gets the entry actually shown after filtering.
	        lv.setTextFilterEnabled(true);
	        lv.setBackgroundColor(getResources().getColor(R.color.all_RED));
	        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
	        {
	            public void onItemClick(AdapterView<?> parent, View view,	                    
	            		int position, long id) 
	            {	            	
	            	try 
	            	{
						Intent myIntent = new Intent(StateList.this, AllAreaCodes.class);
						String sAdd = (String)parent.getItemAtPosition(position);
						// The full label such as "AL - Alabama" is passed, not just the code;
						// StartPage passes "ALL" in the same extra.
						myIntent.putExtra("State", sAdd);
						startActivity(myIntent);
					} 
	            	catch (Exception e) 
					{
						e.printStackTrace();
					}                
	            }
	        });

    	}	
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    }
    
    /**
     * Each label is a code, a spaced hyphen, then a name, and Canada comes last with a
     * three-letter code.
     */
    public void LoadStates()
    {
    	sStates[0] = "AL - Alabama"; 
    	sStates[1] = "AK - Alaska";
    	sStates[2] = "AS - American Samoa";
    	sStates[3] = "AZ - Arizona";
    	sStates[4] = "AR - Arkansas";
    	sStates[5] = "CA - California";
    	sStates[6] = "CO - Colorado";
    	sStates[7] = "CT - Connecticut";
    	sStates[8] = "DE - Delaware";
    	sStates[9] = "DC - District of Columbia";
    	sStates[10] = "FM - Micronesia";
    	sStates[11] = "FL - Florida";
    	sStates[12] = "GA - Georgia";
    	sStates[13] = "GU - Guam";
    	sStates[14] = "HI - Hawaii";
    	sStates[15] = "ID - Idaho";
    	sStates[16] = "IL - Illinois";
    	sStates[17] = "IN - Indiana";
    	sStates[18] = "IA - Iowa";
    	sStates[19] = "KS - Kansas";
    	sStates[20] = "KY - Kentucky";
    	sStates[21] = "LA - Louisiana";
    	sStates[22] = "ME - Maine";
    	sStates[23] = "MH - Marchall Islands"; 
    	sStates[24] = "MD - Maryland";
    	sStates[25] = "MA - Massachusetts";
    	sStates[26] = "MI - Michigan";
    	sStates[27] = "MN - Minnesota";
    	sStates[28] = "MS - Mississippi";
    	sStates[29] = "MO - Missouri";
    	sStates[30] = "MT - Montana";
    	sStates[31] = "NE - Nebraska";
    	sStates[32] = "NV - Nevada";
    	sStates[33] = "NH - New Hampshire";
    	sStates[34] = "NJ - New Jersey";
    	sStates[35] = "NM - New Mexico";
    	sStates[36] = "NY - New York";
    	sStates[37] = "NC - North Carolina";
    	sStates[38] = "ND - North Dakota";
    	sStates[39] = "MP - Mariana Islands";
    	sStates[40] = "OH - Ohio";
    	sStates[41] = "OK - Oklahoma";
    	sStates[42] = "OR - Oregon";
    	sStates[43] = "PW - Palau";
    	sStates[44] = "PA - Pennsylvania";
    	sStates[45] = "PR - Puerto Rico";
    	sStates[46] = "RI - Rhode Island";
    	sStates[47] = "SC - South Carolina";
    	sStates[48] = "SD - South Dakota";
    	sStates[49] = "TN - Tennessee";
    	sStates[50] = "TX - Texas";
    	sStates[51] = "UT - Utah";
    	sStates[52] = "VT - Vermont";
    	sStates[53] = "VI - Virgin Islands";
    	sStates[54] = "VA - Virginia";
    	sStates[55] = "WA - Washington";
    	sStates[56] = "WV - West Virginia";
    	sStates[57] = "WI - Wisconsin";
    	sStates[58] = "WY - Wyoming";
    	sStates[59] = "CAN - Canada";
    }   
    
    
}
