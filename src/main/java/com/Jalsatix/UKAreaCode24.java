/*
 * Returns a new sorted map, rebuilt on each call, in which three four-digit string keys all map to
 * Coventry.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode24 {
    public Map<String, String> UKAreaCodes() {
        Map<String, String> AreaCode = new TreeMap<String, String>();
        AreaCode.put("2410", "Coventry");
        AreaCode.put("2476", "Coventry");
        AreaCode.put("2477", "Coventry");

        return AreaCode;
    }
}
