/*
 * Returns a new, empty String-to-String map on each call.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class IndiaData9 {

	public IndiaData9(){
		
	}
	
	public Map<String, String> IndiaAreaCodes(){
		// TreeMap keeps any added keys in natural String order.
		Map<String, String> AreaCode = new TreeMap<String, String>();
		
		return AreaCode;
	}
}
