package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

/**
 * Fixed lookup data for India area codes beginning with 4. The class holds no state, so every
 * instance returns the same entries.
 */
public class IndiaData4 {

	
	/**
	 * Builds and returns a new map on every call, keyed by an area code of 2 to 4 digits written
	 * without a leading zero. Keys must match exactly, so "44" finds Chennai but "044" finds
	 * nothing. No key is a prefix of another, so matching the leading digits of a number finds at
	 * most one entry. Keep that true when adding codes.
	 */
	public Map<String, String> IndiaAreaCodes()
	{		
		 // Values have the form "<area name>-<region code>"
		 Map<String,String> AreaCode=new TreeMap<String,String>();

		 //Andhra Pradesh
		 AreaCode.put("40","Hyderabad-2");

		 //Tamil Nadu
		 AreaCode.put("44","Chennai-27");
		 AreaCode.put("4142","Cuddalore-27");
		 AreaCode.put("4144","Chidambaram-27");
		 AreaCode.put("4146","Villupuram-27");
		 AreaCode.put("416","Vellore-27");
		 AreaCode.put("4175","Tiruvannamalai-27");
		 AreaCode.put("421","Tiruppur-27");
		 AreaCode.put("422","Coimbatore-27");
		 AreaCode.put("423","Ooty-27");
		 AreaCode.put("424","Erode-27");
		 AreaCode.put("4259","Pollachi-27");
		 AreaCode.put("427","Salem-27");
		 AreaCode.put("4286","Namakkal-27");
		 AreaCode.put("431","Tiruchirappalli-27");
		 AreaCode.put("4322","Pudukkottai-27");
		 AreaCode.put("4324","Karur-27");
		 AreaCode.put("4328","Perambalur-27");
		 AreaCode.put("4342","Dharmapuri-27");
		 AreaCode.put("4343","Krishnagiri-27");
		 AreaCode.put("4344","Hosur-27");
		 AreaCode.put("435","Kumbakonam-27");
		 AreaCode.put("4362","Thanjavur-27");
		 AreaCode.put("4365","Nagapattinam-27");
		 AreaCode.put("4366","Tiruvarur-27");
		 AreaCode.put("451","Dindigul-27");
		 AreaCode.put("452","Madurai-27");
		 AreaCode.put("4542","Kodaikanal-27");
		 AreaCode.put("4546","Theni-27");
		 AreaCode.put("4562","Virudhunagar-27");
		 AreaCode.put("4565","Karaikudi-27");
		 AreaCode.put("4567","Ramanathapuram-27");
		 AreaCode.put("4575","Sivaganga-27");
		 AreaCode.put("461","Tuticorin-27");
		 AreaCode.put("462","Tirunelveli-27");
		 AreaCode.put("4652","Nagercoil-27");

		 //Kerala
		 AreaCode.put("466","Shoranur-15");
		 AreaCode.put("468","Pathanamthitta-15");
		 AreaCode.put("470","Attingal-15");
		 AreaCode.put("471","Thiruvananthapuram-15");
		 AreaCode.put("4734","Adoor-15");
		 AreaCode.put("474","Kollam-15");
		 AreaCode.put("477","Alappuzha-15");
		 AreaCode.put("478","Cherthala-15");
		 AreaCode.put("479","Kayamkulam-15");
		 AreaCode.put("480","Irinjalakuda-15");
		 AreaCode.put("481","Kottayam-15");
		 AreaCode.put("483","Malappuram-15");
		 AreaCode.put("484","Kochi-15");
		 AreaCode.put("485","Muvattupuzha-15");
		 AreaCode.put("4862","Thodupuzha-15");
		 AreaCode.put("4865","Munnar-15");
		 AreaCode.put("487","Thrissur-15");
		 AreaCode.put("4885","Kunnamkulam-15");
		 AreaCode.put("490","Thalassery-15");
		 AreaCode.put("491","Palakkad-15");
		 AreaCode.put("4936","Kalpetta-15");
		 AreaCode.put("494","Tirur-15");
		 AreaCode.put("495","Kozhikode-15");
		 AreaCode.put("496","Vatakara-15");
		 AreaCode.put("497","Kannur-15");
		 AreaCode.put("4994","Kasaragod-15");

		// The result is a fresh mutable TreeMap, so changes a caller makes to it do not show up in
		// later calls.
		return AreaCode;
	}
	
}
