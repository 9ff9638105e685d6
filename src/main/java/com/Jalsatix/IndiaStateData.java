/*
 * Supplies a fixed lookup from the state IDs "1" to "31" to Indian state names. The names and
 * their order match the list IndiaStates shows, so the one-based ID computed there maps back to
 * the same name here.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class IndiaStateData {

    /**
     * Returns the Indian states keyed by their state ID.
     **/
    public Map<String, String> IndiaStateCodes()
    {
        // A new map is built on each call, so callers may change it freely; because the keys are
        // strings, TreeMap sorts them as text, and iteration runs "1", "10", "11" … "19", "2",
        // "20" rather than in numeric order.
        final Map<String, String> StateList = new TreeMap<String, String>();

        StateList.put("1","Andaman - Nicobar");
        StateList.put("2","Andhra Pradesh");
        StateList.put("3","Arunachal Pradesh");
        StateList.put("4","Assam");
        StateList.put("5","Bihar");
        StateList.put("6","Chhattisgarh");
        StateList.put("7","Delhi");
        StateList.put("8","Goa");
        StateList.put("9","Gujarat");
        StateList.put("10","Haryana");
        StateList.put("11","Himachal Pradesh");
        StateList.put("12","Jammu - Kashmir");
        StateList.put("13","Jharkhand");
        StateList.put("14","Karnataka");
        StateList.put("15","Kerala");
        StateList.put("16","Madhya Pradesh");
        StateList.put("17","Maharashtra");
        StateList.put("18","Manipur");
        StateList.put("19","Meghalaya");
        StateList.put("20","Mizoram");
        StateList.put("21","Nagaland");
        StateList.put("22","New Delhi");
        StateList.put("23","Orissa");
        StateList.put("24","Punjab");
        StateList.put("25","Rajasthan");
        StateList.put("26","Sikkim");
        StateList.put("27","Tamil Nadu");
        StateList.put("28","Tripura");
        StateList.put("29","Uttar Pradesh");
        StateList.put("30","Uttaranchal");
        StateList.put("31","West Bengal");
        return StateList;

    }

}
