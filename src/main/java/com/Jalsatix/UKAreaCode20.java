/*
 * Builds a lookup table from four-character digit strings to place names, covering the keys "2000"
 * through "2098", all of which map to London. Each call to the single method creates and fills a
 * fresh TreeMap, so no state is shared between calls or callers and no call must come first.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

/**
 * Has no fields; the table exists only inside the map each call returns, so an instance can be
 * reused or discarded freely.
 */
public class UKAreaCode20 {
    /**
     * Returns a mutable map that the caller owns; adding or removing entries in it does not change
     * what a later call returns, because the puts below rebuild the map every time.
     */
    public Map<String, String> UKAreaCodes() {
        // A TreeMap orders keys as Strings; since every key here has exactly four digits, that
        // order matches numeric order, so iteration runs from "2000" up to "2098".
        Map<String, String> AreaCode = new TreeMap<String, String>();
        // Keys must match exactly as strings: get("2000") finds London, but "02000" or " 2000"
        // finds nothing and returns null.
        AreaCode.put("2000", "London");
        AreaCode.put("2001", "London");
        AreaCode.put("2002", "London");
        AreaCode.put("2003", "London");
        AreaCode.put("2004", "London");
        AreaCode.put("2005", "London");
        AreaCode.put("2006", "London");
        AreaCode.put("2007", "London");
        AreaCode.put("2008", "London");
        AreaCode.put("2009", "London");
        AreaCode.put("2010", "London");
        AreaCode.put("2011", "London");
        AreaCode.put("2012", "London");
        AreaCode.put("2013", "London");
        AreaCode.put("2014", "London");
        AreaCode.put("2015", "London");
        AreaCode.put("2016", "London");
        AreaCode.put("2017", "London");
        AreaCode.put("2018", "London");
        AreaCode.put("2019", "London");
        AreaCode.put("2020", "London");
        AreaCode.put("2021", "London");
        AreaCode.put("2022", "London");
        AreaCode.put("2023", "London");
        AreaCode.put("2024", "London");
        AreaCode.put("2025", "London");
        AreaCode.put("2026", "London");
        AreaCode.put("2027", "London");
        AreaCode.put("2028", "London");
        AreaCode.put("2029", "London");
        AreaCode.put("2030", "London");
        AreaCode.put("2031", "London");
        AreaCode.put("2032", "London");
        AreaCode.put("2033", "London");
        AreaCode.put("2034", "London");
        AreaCode.put("2035", "London");
        AreaCode.put("2036", "London");
        AreaCode.put("2037", "London");
        AreaCode.put("2038", "London");
        AreaCode.put("2039", "London");
        AreaCode.put("2040", "London");
        AreaCode.put("2041", "London");
        AreaCode.put("2042", "London");
        AreaCode.put("2043", "London");
        AreaCode.put("2044", "London");
        AreaCode.put("2045", "London");
        AreaCode.put("2046", "London");
        AreaCode.put("2047", "London");
        AreaCode.put("2048", "London");
        AreaCode.put("2049", "London");
        // The puts are contiguous, one key per step of one, so the 99 entries form a block with no
        // gaps between the first key and the last.
        AreaCode.put("2050", "London");
        AreaCode.put("2051", "London");
        AreaCode.put("2052", "London");
        AreaCode.put("2053", "London");
        AreaCode.put("2054", "London");
        AreaCode.put("2055", "London");
        AreaCode.put("2056", "London");
        AreaCode.put("2057", "London");
        AreaCode.put("2058", "London");
        AreaCode.put("2059", "London");
        AreaCode.put("2060", "London");
        AreaCode.put("2061", "London");
        AreaCode.put("2062", "London");
        AreaCode.put("2063", "London");
        AreaCode.put("2064", "London");
        AreaCode.put("2065", "London");
        AreaCode.put("2066", "London");
        AreaCode.put("2067", "London");
        AreaCode.put("2068", "London");
        AreaCode.put("2069", "London");
        AreaCode.put("2070", "London");
        AreaCode.put("2071", "London");
        AreaCode.put("2072", "London");
        AreaCode.put("2073", "London");
        AreaCode.put("2074", "London");
        AreaCode.put("2075", "London");
        AreaCode.put("2076", "London");
        AreaCode.put("2077", "London");
        AreaCode.put("2078", "London");
        AreaCode.put("2079", "London");
        AreaCode.put("2080", "London");
        AreaCode.put("2081", "London");
        AreaCode.put("2082", "London");
        AreaCode.put("2083", "London");
        AreaCode.put("2084", "London");
        AreaCode.put("2085", "London");
        AreaCode.put("2086", "London");
        AreaCode.put("2087", "London");
        AreaCode.put("2088", "London");
        AreaCode.put("2089", "London");
        AreaCode.put("2090", "London");
        AreaCode.put("2091", "London");
        AreaCode.put("2092", "London");
        AreaCode.put("2093", "London");
        AreaCode.put("2094", "London");
        AreaCode.put("2095", "London");
        AreaCode.put("2096", "London");
        AreaCode.put("2097", "London");
        AreaCode.put("2098", "London");

        // Any key outside "2000" to "2098", or of another length, is absent and gives null from
        // get, so callers must check for it; get(null) on this TreeMap throws
        // NullPointerException.
        return AreaCode;
    }
}
