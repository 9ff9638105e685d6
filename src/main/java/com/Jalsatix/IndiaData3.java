package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

/**
 * Fixed lookup data for India area codes beginning with 3. The class holds no state, so every
 * instance returns the same entries.
 */
public class IndiaData3 {

	
	/**
	 * Builds and returns a new map on every call, keyed by an area code of 2 to 4 digits written
	 * without a leading zero. Keys must match exactly, so "33" finds Kolkata but "033" finds
	 * nothing. No key is a prefix of another, so matching the leading digits of a number finds at
	 * most one entry. Keep that true when adding codes.
	 */
	public Map<String, String> IndiaAreaCodes()
	{		
		 // Values have the form "<area name>-<region code>"
		 Map<String,String> AreaCode=new TreeMap<String,String>();

		 //West Bengal
		 AreaCode.put("33","Kolkata-31");
		 AreaCode.put("341","Asansol-31");
		 AreaCode.put("342","Bardhaman-31");
		 AreaCode.put("343","Durgapur-31");
		 AreaCode.put("353","Siliguri-31");
		 AreaCode.put("354","Darjeeling-31");
		 AreaCode.put("3222","Kharagpur-31");
		 AreaCode.put("3224","Haldia-31");
		 AreaCode.put("3242","Bankura-31");
		 AreaCode.put("3252","Purulia-31");
		 AreaCode.put("3462","Suri-31");
		 AreaCode.put("3463","Bolpur-31");
		 AreaCode.put("3472","Krishnanagar-31");
		 AreaCode.put("3482","Berhampore-31");
		 AreaCode.put("3512","Malda-31");
		 AreaCode.put("3522","Balurghat-31");
		 AreaCode.put("3523","Raiganj-31");
		 AreaCode.put("3552","Kalimpong-31");
		 AreaCode.put("3561","Jalpaiguri-31");
		 AreaCode.put("3564","Alipurduar-31");
		 AreaCode.put("3582","Cooch Behar-31");

		 //Sikkim
		 AreaCode.put("3592","Gangtok-26");

		 //Andaman & Nicobar
		 AreaCode.put("3192","Port Blair-1");

		 //Assam
		 AreaCode.put("361","Guwahati-4");
		 AreaCode.put("373","Dibrugarh-4");
		 AreaCode.put("374","Tinsukia-4");
		 AreaCode.put("376","Jorhat-4");
		 AreaCode.put("3662","Dhubri-4");
		 AreaCode.put("3664","Bongaigaon-4");
		 AreaCode.put("3665","Barpeta-4");
		 AreaCode.put("3671","Diphu-4");
		 AreaCode.put("3672","Nagaon-4");
		 AreaCode.put("3712","Tezpur-4");
		 AreaCode.put("3752","North Lakhimpur-4");
		 AreaCode.put("3772","Sivasagar-4");
		 AreaCode.put("3774","Golaghat-4");
		 AreaCode.put("3842","Silchar-4");
		 AreaCode.put("3843","Karimganj-4");

		 //Meghalaya
		 AreaCode.put("364","Shillong-19");
		 AreaCode.put("3651","Tura-19");
		 AreaCode.put("3652","Jowai-19");

		 //Arunachal Pradesh
		 AreaCode.put("360","Itanagar-3");
		 AreaCode.put("368","Pasighat-3");
		 AreaCode.put("3782","Bomdila-3");
		 AreaCode.put("3788","Ziro-3");
		 AreaCode.put("3794","Tawang-3");

		 //Nagaland
		 AreaCode.put("370","Kohima-21");
		 AreaCode.put("369","Mokokchung-21");
		 AreaCode.put("3862","Dimapur-21");

		 //Manipur
		 AreaCode.put("385","Imphal-18");
		 AreaCode.put("3874","Churachandpur-18");

		 //Mizoram
		 AreaCode.put("389","Aizawl-20");
		 AreaCode.put("372","Lunglei-20");

		 //Tripura
		 AreaCode.put("381","Agartala-28");
		 AreaCode.put("3821","Udaipur-28");
		 AreaCode.put("3822","Dharmanagar-28");

		// The result is a fresh mutable TreeMap, so changes a caller makes to it do not show up in
		// later calls.
		return AreaCode;
	}
	
}
