/*
 * Builds a fresh sorted map on each call from six four-digit string keys to Portsmouth or
 * Southampton; keys not listed give null from get.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode23 {
    public Map<String, String> UKAreaCodes() {
        Map<String, String> AreaCode = new TreeMap<String, String>();
        AreaCode.put("2310", "Portsmouth");
        AreaCode.put("2311", "Southampton");
        AreaCode.put("2380", "Southampton");
        AreaCode.put("2381", "Southampton");
        AreaCode.put("2392", "Portsmouth");
        AreaCode.put("2393", "Portsmouth");

        return AreaCode;
    }
}
