package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

/**
 * Fixed lookup data for India area codes beginning with 5. The class holds no state, so every
 * instance returns the same entries.
 */
public class IndiaData5 {

	
	/**
	 * Builds and returns a new map on every call, keyed by an area code of 2 to 4 digits written
	 * without a leading zero. Keys must match exactly, so "522" finds Lucknow but "0522" finds
	 * nothing. No key is a prefix of another, so matching the leading digits of a number finds at
	 * most one entry. Keep that true when adding codes.
	 */
	public Map<String, String> IndiaAreaCodes()
	{		
		 // Values have the form "<area name>-<region code>"
		 Map<String,String> AreaCode=new TreeMap<String,String>();

		 //Uttar Pradesh
		 AreaCode.put("510","Jhansi-29");
		 AreaCode.put("512","Kanpur-29");
		 AreaCode.put("515","Unnao-29");
		 AreaCode.put("5162","Orai-29");
		 AreaCode.put("5176","Lalitpur-29");
		 AreaCode.put("5180","Fatehpur-29");
		 AreaCode.put("5192","Banda-29");
		 AreaCode.put("5198","Karwi-29");
		 AreaCode.put("522","Lucknow-29");
		 AreaCode.put("5248","Barabanki-29");
		 AreaCode.put("5252","Bahraich-29");
		 AreaCode.put("5262","Gonda-29");
		 AreaCode.put("5271","Akbarpur-29");
		 AreaCode.put("5278","Faizabad-29");
		 AreaCode.put("5281","Mahoba-29");
		 AreaCode.put("5282","Hamirpur-29");
		 AreaCode.put("532","Allahabad-29");
		 AreaCode.put("5342","Pratapgarh-29");
		 AreaCode.put("535","Rae Bareli-29");
		 AreaCode.put("5362","Sultanpur-29");
		 AreaCode.put("542","Varanasi-29");
		 AreaCode.put("5442","Mirzapur-29");
		 AreaCode.put("5444","Robertsganj-29");
		 AreaCode.put("5452","Jaunpur-29");
		 AreaCode.put("5462","Azamgarh-29");
		 AreaCode.put("547","Mau-29");
		 AreaCode.put("548","Ghazipur-29");
		 AreaCode.put("5498","Ballia-29");
		 AreaCode.put("551","Gorakhpur-29");
		 AreaCode.put("5523","Maharajganj-29");
		 AreaCode.put("5542","Basti-29");
		 AreaCode.put("5544","Naugarh-29");
		 AreaCode.put("5564","Padrauna-29");
		 AreaCode.put("5568","Deoria-29");
		 AreaCode.put("5612","Firozabad-29");
		 AreaCode.put("562","Agra-29");
		 AreaCode.put("565","Mathura-29");
		 AreaCode.put("5672","Mainpuri-29");
		 AreaCode.put("5688","Etawah-29");
		 AreaCode.put("5692","Farrukhabad-29");
		 AreaCode.put("5694","Kannauj-29");
		 AreaCode.put("571","Aligarh-29");
		 AreaCode.put("5722","Hathras-29");
		 AreaCode.put("5732","Bulandshahr-29");
		 AreaCode.put("5742","Etah-29");
		 AreaCode.put("581","Bareilly-29");
		 AreaCode.put("5832","Budaun-29");
		 AreaCode.put("5842","Shahjahanpur-29");
		 AreaCode.put("5852","Hardoi-29");
		 AreaCode.put("5862","Sitapur-29");
		 AreaCode.put("5872","Lakhimpur-29");
		 AreaCode.put("5882","Pilibhit-29");
		 AreaCode.put("591","Moradabad-29");
		 AreaCode.put("5922","Amroha-29");
		 AreaCode.put("595","Rampur-29");

		 //Uttaranchal
		 AreaCode.put("5942","Nainital-30");
		 AreaCode.put("5944","Rudrapur-30");
		 AreaCode.put("5946","Haldwani-30");
		 AreaCode.put("5947","Kashipur-30");
		 AreaCode.put("5962","Almora-30");
		 AreaCode.put("5963","Bageshwar-30");
		 AreaCode.put("5964","Pithoragarh-30");
		 AreaCode.put("5965","Champawat-30");
		 AreaCode.put("5966","Ranikhet-30");

		// The result is a fresh mutable TreeMap, so changes a caller makes to it do not show up in
		// later calls.
		return AreaCode;
	}
	
}
