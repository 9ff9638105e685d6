/*
 * Shows the 31 Indian state names as a list and, when one is tapped, opens IndiaStateDetails with
 * the name as "State" and its one-based position as "StateID". LoadStates must fill sStates before
 * the adapter is built, since the adapter takes that array. The names and their order match
 * IndiaStateData, so each ID sent lines up with its keys.
 */
package com.Jalsatix;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;

public class IndiaStates extends ListActivity{
    /**
     * Sized for exactly the 31 assignments in LoadStates; adding a state means growing this array
     * and keeping IndiaStateData in step.
     */
    String     sStates[]=new String[31];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.list_state);
            LoadStates();
            setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, sStates));

            ListView lv = getListView();
            // With filtering on, positions refer to the filtered rows, but the click handler looks
            // up the tapped name in the full array, so the ID stays correct.
            lv.setTextFilterEnabled(true);
            lv.setBackgroundColor(getResources().getColor(R.color.all_RED));

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    try {

                        Intent myIntent = new Intent(IndiaStates.this, IndiaStateDetails.class);
                        // The list item is the state name itself, so it serves both as the "State"
                        // extra and as the key for the index lookup.
                        String sAdd=(String)parent.getItemAtPosition(position);

                        myIntent.putExtra("State", sAdd);
                        // StateID is the one-based place of the name in sStates. It matches the keys
                        // of IndiaStateData and the "-ID" suffix that IndiaStateDetails searches for,
                        // so Assam (index 3) sends "4".
                        myIntent.putExtra("StateID", String.valueOf(Arrays.asList(sStates).indexOf(sAdd)+1));

                        IndiaStates.this.startActivity(myIntent);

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
     * Index i must hold the name that IndiaStateData stores under key i+1, or the details screen
     * will list another state's entries.
     */
    public void LoadStates()
    {
        sStates[0]="Andaman - Nicobar";
        sStates[1]="Andhra Pradesh";
        sStates[2]="Arunachal Pradesh";
        sStates[3]="Assam";
        sStates[4]="Bihar";
        sStates[5]="Chhattisgarh";
        sStates[6]="Delhi";
        sStates[7]="Goa";
        sStates[8]="Gujarat";
        sStates[9]="Haryana";
        sStates[10]="Himachal Pradesh";
        sStates[11]="Jammu - Kashmir";
        sStates[12]="Jharkhand";
        sStates[13]="Karnataka";
        sStates[14]="Kerala";
        sStates[15]="Madhya Pradesh";
        sStates[16]="Maharashtra";
        sStates[17]="Manipur";
        sStates[18]="Meghalaya";
        sStates[19]="Mizoram";
        sStates[20]="Nagaland";
        sStates[21]="New Delhi";
        sStates[22]="Orissa";
        sStates[23]="Punjab";
        sStates[24]="Rajasthan";
        sStates[25]="Sikkim";
        sStates[26]="Tamil Nadu";
        sStates[27]="Tripura";
        sStates[28]="Uttar Pradesh";
        sStates[29]="Uttaranchal";
        sStates[30]="West Bengal";

    }
}
