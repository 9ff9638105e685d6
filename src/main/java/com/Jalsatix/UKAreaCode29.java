/*
 * Returns a new sorted map on every call that maps five four-digit string keys, "2910" to "2922",
 * to Cardiff; unlisted keys give null.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode29 {
    public Map<String, String> UKAreaCodes() {
        Map<String, String> AreaCode = new TreeMap<String, String>();
        AreaCode.put("2910", "Cardiff");
        AreaCode.put("2911", "Cardiff");
        AreaCode.put("2920", "Cardiff");
        AreaCode.put("2921", "Cardiff");
        AreaCode.put("2922", "Cardiff");

        return AreaCode;
    }
}
