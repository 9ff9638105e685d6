/*
 * Shows every country code as a "(code) Country" row in a red, type-to-filter list, and opens
 * WordMap with the country name when a row is tapped. LoadCountries must run before the adapter is
 * set, since it fills the sCountries array the adapter displays.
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
import java.util.Iterator;
import java.util.Map;

public class AllCountryCodesView extends ListActivity {

    /**
     * Keys are country names and values are codes, as the row format in LoadCountries shows.
     */
    private Map<String, String> CountryCodes = new HashMap<String, String>();

    String[] sCountries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.country_list);

            LoadCountries();

            setListAdapter(new ArrayAdapter<String>(this,
                    R.layout.list_item, sCountries));
            ListView lv = getListView();
            lv.setTextFilterEnabled(true);
            lv.setBackgroundColor(getResources().getColor(R.color.all_RED));

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1,
                int arg2, long arg3) {
                    try {
                        // Entries look like "(code) Country"; pass the part after ')'
                        String sAdd = ((String)arg0.getItemAtPosition(arg2)).split("\\)")[1];
                        Intent myIntent = new Intent(AllCountryCodesView.this,
                                WordMap.class);
                        myIntent.putExtra("Country", sAdd);
                        startActivity(myIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void LoadCountries() {
        AllCountryCodes tData = new AllCountryCodes();
        CountryCodes = tData.AllCountryCodes();

        StringBuilder sb = new StringBuilder();

        Iterator<Map.Entry<String, String>> it = CountryCodes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String,String> entry = it.next();
            // Rows are joined with ';' and split back, so a name or code containing ';' would
            // become two rows.
            sb.append("(" + entry.getValue() + ") " + entry.getKey() + ";");
        }
        // An empty map gives "", and "".split(";") yields one empty row rather than none.
        sCountries = sb.toString().split(";");
    }
}
