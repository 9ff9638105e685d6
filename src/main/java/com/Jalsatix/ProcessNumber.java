package com.Jalsatix;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Looks up the state or province and counties for the area code of a phone number, using tables
 * from AreaCodeData that are loaded on first use.
 */
public class ProcessNumber {

	//global var
	private Map<String, String> StateList = new HashMap<String, String>();
	private Map<String, String> AreaCodes = new HashMap<String, String>();
	/**
	 * Neither mContext nor tSet is set here. The caller must assign both before ShowMyNumb runs,
	 * because the toast and the preference check use them.
	 */
	public Context mContext;
	LoadAppSettings tSet;
	
	/**
	 * Source 1 also shows a toast when the area code is unknown. Any exception is caught, so the
	 * method returns whatever text held at that point, often "".
	 */
	public String ShowMyNumb(String NewNum, int Source){
		String text = "";
		try{
				
			// "FL" acts as a marker that both tables are loaded. If it is absent they are reloaded
			// on every call.
			if (StateList.get("FL") == null){
				//load array list of states
				LoadStateList();
				LoadAreaCodes();
			}

			
			//split the number into single characters
			String[] CleanPhoneNum = (" " + NewNum.replaceAll("-","")).split("");
					
			//get area code based on length
				
			String sAreaCode = "";
			// The leading space takes index 0, and a "1" at index 1 is taken as the country code
			// and skipped. Numbers too short for these indexes throw, and the exception is caught
			// below.
			if (CleanPhoneNum[1].equals("1")){
				//number starts with country code 1, so skip it
				sAreaCode = CleanPhoneNum[2] + CleanPhoneNum[3] + CleanPhoneNum[4];
			}else{
				sAreaCode = CleanPhoneNum[1] + CleanPhoneNum[2] + CleanPhoneNum[3];
			}
			
			//look up the area code entry
			String sLine = AreaCodes.get(sAreaCode);
			String sStateName = "";
			String sCounties = "";
			
				//check the results
			if (sLine != null && sLine.length() > 3){
				
				//check if it is from canada or not
				int iLength = 2;
				// Entries start with a prefix and a dash. "CAN" and "DOM" keep all 3 letters as the
				// name, otherwise only the first 2 are kept. Counties start after the dash.
				if (sLine.subSequence(0, 3).equals("CAN") || sLine.subSequence(0, 3).equals("DOM")){
					iLength = 3;
				}
			
				//split out the state name and the counties
				sStateName = sLine.substring(0, iLength);
				sCounties = sLine.substring(iLength + 1);
			
			}
				
			String sState = StateList.get(sStateName);
			if (sState == null && Source == 1){
				Toast toast = Toast.makeText(mContext, "Could not find area code "  + sAreaCode, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
				toast.show();
				text = "Could not find area code";
			}
				//set text and do not show brackets for area codes; a not-found text stays
			else if (tSet.Get_PrefSetting("prefnotificationDetails").equals("ON")){
				text = sAreaCode + " " + sCounties + ", " + sStateName.toUpperCase();
			}else{
				text =  sCounties + ", " + sStateName.toUpperCase();
			}
			// With details off and no entry found, only ", " is left, so it is blanked.
			if (text.equals(", ")){
				text  = "";
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return text;
	}

	public void LoadStateList(){
		StateList = new TreeMap<String, String>();
		AreaCodeData tADC = new AreaCodeData();
		StateList = tADC.AllStateCodes();

	}
	
	public void LoadAreaCodes(){
		AreaCodes = new TreeMap<String, String>();
		AreaCodeData tAcd = new AreaCodeData();
		AreaCodes = tAcd.AllAreaCodes();	
	}
	
}
