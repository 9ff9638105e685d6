/*
 * Shows the preference screen from R.layout.pref_screen and listens for changes to its shared
 * preferences. A change to "prefAppEnalbed" reads the value back through LoadAppSettings and
 * starts ServiceStartUp when it is "ON", or stops it otherwise; other keys are ignored.
 */
package com.Jalsatix;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SetPreference extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    
	private LoadAppSettings tSet = new LoadAppSettings(this);
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.layout.pref_screen);
        // This activity is registered as the listener, so each preference edit reaches
        // onSharedPreferenceChanged.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        
        setResult(RESULT_CANCELED);               
        
   }

    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if(key.equals("prefAppEnalbed")) 
        {
        	if (tSet.Get_PrefSetting("prefAppEnalbed").toString().equals("ON"))
            {
            	startService (new Intent(this,ServiceStartUp.class ));
            }
            else
            {
            	stopService (new Intent(this,ServiceStartUp.class ));
            }
        }
        
             
    }
   

}
