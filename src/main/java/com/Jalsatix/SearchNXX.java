/*
 * Finds a place name, and for some numbers its coordinates, for a phone number using lookup tables
 * bundled with the app. GetNXXDetails is the main entry. It reads a country preference and sends
 * India numbers to GetIndiaCodes. Any other number is read as a three-digit area code plus a
 * three-digit exchange: ShowMyNumb gives the area-level place, and readRawTextFile loads that
 * code's raw resource, which may narrow the place to a city. GetIndiaCodes and GetUKAreaCodes
 * instead strip a country prefix and try shorter and shorter prefixes against a map picked by the
 * leading digits. Every path reports through shared public fields and reuses the AreaCodes map and
 * msCurrentState, so calls on one instance overwrite each other's results and the fields must be
 * read right after the call.
 */
package com.Jalsatix;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class SearchNXX {
    /**
     * Text of the most recent lookup. On the non-India path GetNXXDetails builds its return value
     * from it, while GetIndiaCodes and GetUKAreaCodes store their own result here.
     */
    private String msNXXLookup = "";

    /**
     * Set only by GetNXXDetails on its non-India path, from USAreaCodeTimeZone for the first three
     * digits. India lookups, UK lookups and failures before that step leave the value from an
     * earlier call.
     */
    public String     AreaCodeCurrentTime = "";

    /**
     * Settings reader, built again from the passed Context on each GetCitiesForAreaCode and
     * GetNXXDetails call. GetNXXDetails reads "prefCountry" and "prefnotificationDetails" through
     * it.
     */
    private LoadAppSettings tSet;

    /**
     * Context used by readRawTextFile to open raw resources. It is null until GetCitiesForAreaCode
     * or the non-India branch of GetNXXDetails stores the caller's Context, so readRawTextFile
     * cannot run on a fresh instance before one of those calls.
     */
    private Context mContext;

    /**
     * State part of the last area-code entry that ShowMyNumb parsed. GetNXXDetails clears it at
     * the start of each call and appends it to a matched city name.
     */
    private String msCurrentState = "";
    /**
     * One map shared by all lookups. GetIndiaCodes fills it from an IndiaData set, GetUKAreaCodes
     * from a UKAreaCode set and ShowMyNumb from AreaCodeData, and each replaces the whole map, so
     * its contents depend on which lookup ran last.
     */
    private Map<String, String> AreaCodes = new HashMap<String, String>();
    private Map<String, String> TimeZoneMap = new HashMap<String, String>();

    public String     CallState = "";
    public String     CallCounty = "";
    /**
     * Area-level result. On the non-India path it holds ShowMyNumb's "place, state" text, which is
     * "" when the code has no entry. The India and UK lookups store their full result here.
     */
    public String     AreaCodeLocation = "";
    /**
     * Coordinates are kept as text, and "0" means none. ShowMyNumb sets area-level values, an
     * exchange match in GetNXXDetails overwrites them with city values, and the India and UK
     * lookups set "0" when they finish without an exception.
     */
    public String     Latitude = "0";
    public String     Longitude = "0";
    /**
     * On the non-India path this is true only after an exchange match. The India and UK lookups
     * set it to true whenever they finish without an exception, even when the result is "
     * Unknown".
     */
    public boolean    FoundMicroLocation = false;

    /**
     * Maps a state ID to the name GetIndiaCodes shows after the county. LoadIndiaStateList fills
     * it.
     */
    private Map<String, String> StateList = new HashMap<String, String>();

    /**
     * Returns the first "^"-separated segment of the area code's raw resource. GetNXXDetails reads
     * that segment as a ";"-separated list of "city!latitude!longitude" entries; this method
     * returns it unsplit. A code without its own resource gets the first segment of ac0. Any
     * exception is printed and "" is returned.
     */
    public String  GetCitiesForAreaCode(int AreaCode, Context mCon){
        String        sCities = "";
        String        sReturn = "";

        try {
            // mContext has to be stored before readRawTextFile runs, because that method opens
            // resources through it.
            mContext = mCon;
            tSet = new LoadAppSettings(mCon);
            sReturn = readRawTextFile(AreaCode);

            // split always returns at least one element, even for empty text, so index 0 exists.
            // Text with no "^" is returned whole.
            String[] sFullSetData = sReturn.split("\\^");
            sCities = sFullSetData[0];

        } catch (Exception e) {
            // Failures are only printed, and the caller receives the initial "".
            e.printStackTrace();
        }
        return sCities;
    }

    /**
     * Replaces StateList with the map returned by IndiaStateCodes. Both the India and the UK
     * lookups call it first, so the map is rebuilt on every such call.
     */
    public void    LoadIndiaStateList(){

        StateList = new TreeMap<String, String>();

        IndiaStateData tADC = new IndiaStateData();
        StateList = tADC.IndiaStateCodes();

    }

    /**
     * Looks up an India number by the longest matching prefix of its first four digits, once "+91"
     * and one leading "0" are removed. It returns "county, state" on a match, " Unknown" (with a
     * leading space) when no prefix matches, and "Unknown" when any step throws, for example on
     * null, on input that is too short, or on a first digit that is not a number.
     */
    public String  GetIndiaCodes(String sNumbers){
        String        sReturn = "";
        String        sFullPhoneNumber = "";


        try {

            // StateList has to be filled before the state ID is resolved further down.
            LoadIndiaStateList();

            PhoneNumberUtils.formatNumber(sNumbers);

            // Only the exact text "+91" is removed. Input shorter than three characters throws
            // here and ends as "Unknown".
            if (sNumbers.substring(0,3).equals("+91")){
                sFullPhoneNumber = sNumbers.substring(3);
            } else {
                sFullPhoneNumber = sNumbers;
            }

            // One leading "0" is dropped, so the "0…" and "+91…" forms reach the same digits. If
            // "+91" was the whole input, the remainder is empty and this check throws.
            if (sFullPhoneNumber.substring(0,1).equals("0")){
                sFullPhoneNumber = sFullPhoneNumber.substring(1);
            }

            // At least four characters must remain, or substring throws and the call returns
            // "Unknown". Example: "+911123456789" becomes "1123456789", which gives "1123".
            String sPossibleAreaCode = sFullPhoneNumber.substring(0,4);
            // Digits are cut from sNumbers as passed, so a space or other non-digit here makes
            // Integer.valueOf throw and the call ends in the catch. For "1123" the value is 1.
            int iFirstDigit = Integer.valueOf(sPossibleAreaCode.substring(0,1));
            String sDecCode = "";


            // The first digit picks which IndiaData set is built into AreaCodes, so only the set
            // for that digit is built on each call. Digits 1 to 8 have a case.
            switch (iFirstDigit) {

                case 1:
                    // Load Data1 File
                    IndiaData1 tIData1 = new IndiaData1();
                    // A new IndiaData object is created and its map fetched on every call; nothing
                    // is cached between lookups.
                    AreaCodes = tIData1.IndiaAreaCodes();
                    break;
                case 2:
                    // Load Data2 File
                    IndiaData2 tIData2 = new IndiaData2();
                    AreaCodes = tIData2.IndiaAreaCodes();
                    break;
                case 3:
                    // Load Data3 File
                    IndiaData3 tIData3 = new IndiaData3();
                    AreaCodes = tIData3.IndiaAreaCodes();
                    break;
                case 4:
                    // Load Data4 File
                    IndiaData4 tIData4 = new IndiaData4();
                    AreaCodes = tIData4.IndiaAreaCodes();
                    break;
                case 5:
                    // Load Data5 File
                    IndiaData5 tIData5 = new IndiaData5();
                    AreaCodes = tIData5.IndiaAreaCodes();
                    break;
                case 6:
                    // Load Data6 File
                    IndiaData6 tIData6 = new IndiaData6();
                    AreaCodes = tIData6.IndiaAreaCodes();
                    break;
                case 7:
                    // Load Data7 File
                    IndiaData7 tIData7 = new IndiaData7();
                    AreaCodes = tIData7.IndiaAreaCodes();
                    break;
                case 8:
                    // Load Data8 File
                    IndiaData8 tIData8 = new IndiaData8();
                    AreaCodes = tIData8.IndiaAreaCodes();
                    break;
            }

            String sIndiaCounty = "";
            // Tries the four-digit, then the three-digit, then the two-digit prefix and stops at
            // the first hit, so the longest match wins. For "1123" the keys are "1123", "112" and
            // "11". A one-digit prefix is never tried.
            for(int iCNT=1;iCNT<=3;iCNT++){
                sDecCode = sPossibleAreaCode.substring(0,5-iCNT);
                sIndiaCounty = AreaCodes.get(sDecCode);
                if (sIndiaCounty != null){
                    break;
                }
            }

            // A miss gives " Unknown" with a leading space, unlike the "Unknown" of the catch, so
            // callers that compare the text see two different strings.
            if (sIndiaCounty == null){
                sReturn = " Unknown";
            } else {
                // Entries read as "county-stateID". For a stored "Alpha-07", the ID "07" is looked
                // up in StateList and the result is "Alpha, " followed by that name. A value
                // without "-" throws here, and the call returns "Unknown".
                String sStateID = sIndiaCounty.split("-")[1];
                sIndiaCounty = sIndiaCounty.split("-")[0];
                String sState = StateList.get(sStateID);

                sReturn = sIndiaCounty + ", " + sState;
            }


            // These fields change only when nothing threw before this point. On the catch path
            // they keep what the previous lookup left.
            msNXXLookup = sReturn;
            FoundMicroLocation = true;
            AreaCodeLocation = sReturn;
            // India entries carry no coordinates, so both are set to "0".
            Latitude = "0";
            Longitude = "0";

        } catch (Exception e) {
            e.printStackTrace();
            // The text returned from the catch has no leading space, unlike the not-found text
            // above.
            sReturn = "Unknown";
        }
        return sReturn;
    }

    /**
     * Looks up a UK number by the longest matching prefix of its first five digits after "+44" and
     * one leading "0" are removed. It returns the stored text as it is, with no state part, "
     * Unknown" when no prefix matches, and "Unknown" when any step throws.
     */
    public String  GetUKAreaCodes(String PhoneNumber){
        String        sReturn = "";
        String        sFullPhoneNumber = "";


        try {

            LoadIndiaStateList();

            PhoneNumberUtils.formatNumber(PhoneNumber);

            // Same prefix handling as GetIndiaCodes but with "+44". Input shorter than three
            // characters, or an empty remainder at the "0" check, throws and returns "Unknown".
            if (PhoneNumber.substring(0,3).equals("+44")){
                sFullPhoneNumber = PhoneNumber.substring(3);
            } else {
                sFullPhoneNumber = PhoneNumber;
            }

            if (sFullPhoneNumber.substring(0,1).equals("0")){
                sFullPhoneNumber = sFullPhoneNumber.substring(1);
            }

            // Five digits are kept when more than four remain, otherwise four. Three or fewer make
            // substring(0,4) throw. Example: "01131234567" becomes "1131234567", which gives
            // "11312".
            String sPossibleAreaCode = sFullPhoneNumber.length() > 4 ? sFullPhoneNumber.substring(0,5) : sFullPhoneNumber.substring(0,4);
            // The first two digits, parsed as an int, pick the data set: "11312" gives 11. A
            // non-digit in either place throws and returns "Unknown".
            int iFirstTwoDigits = Integer.valueOf(sPossibleAreaCode.substring(0,2));
            String sDecCode = "";


            // Only the pairs 11 to 20, 23, 24, 28 and 29 have a case that loads a set into
            // AreaCodes.
            switch (iFirstTwoDigits) {

                case 11:
                    // Load UK 11 data
                    UKAreaCode11 tUKData1 = new UKAreaCode11();
                    // A new data object is built on each call, just as in the India lookup.
                    AreaCodes = tUKData1.UKAreaCodes();
                    break;
                case 12:
                    // Load UK 12 data
                    UKAreaCode12 tUKData2 = new UKAreaCode12();
                    AreaCodes = tUKData2.UKAreaCodes();
                    break;
                case 13:
                    // Load UK 13 data
                    UKAreaCode13 tUKData3 = new UKAreaCode13();
                    AreaCodes = tUKData3.UKAreaCodes();
                    break;
                case 14:
                    // Load UK 14 data
                    UKAreaCode14 tUKData4 = new UKAreaCode14();
                    AreaCodes = tUKData4.UKAreaCodes();
                    break;
                case 15:
                    // Load UK 15 data
                    UKAreaCode15 tUKData5 = new UKAreaCode15();
                    AreaCodes = tUKData5.UKAreaCodes();
                    break;
                case 16:
                    // Load UK 16 data
                    UKAreaCode16 tUKData6 = new UKAreaCode16();
                    AreaCodes = tUKData6.UKAreaCodes();
                    break;
                case 17:
                    // Load UK 17 data
                    UKAreaCode17 tUKData7 = new UKAreaCode17();
                    AreaCodes = tUKData7.UKAreaCodes();
                    break;
                case 18:
                    // Load UK 18 data
                    UKAreaCode18 tUKData8 = new UKAreaCode18();
                    AreaCodes = tUKData8.UKAreaCodes();
                    break;
                case 19:
                    // Load UK 19 data
                    UKAreaCode19 tUKData9 = new UKAreaCode19();
                    AreaCodes = tUKData9.UKAreaCodes();
                    break;
                case 20:
                    // Load UK 20 data
                    UKAreaCode20 tUKData20 = new UKAreaCode20();
                    AreaCodes = tUKData20.UKAreaCodes();
                    break;
                case 23:
                    // Load UK 23 data
                    UKAreaCode23 tUKData23 = new UKAreaCode23();
                    AreaCodes = tUKData23.UKAreaCodes();
                    break;
                case 24:
                    // Load UK 24 data
                    UKAreaCode24 tUKData24 = new UKAreaCode24();
                    AreaCodes = tUKData24.UKAreaCodes();
                    break;
                case 28:
                    // Load UK 28 data
                    UKAreaCode28 tUKData28 = new UKAreaCode28();
                    AreaCodes = tUKData28.UKAreaCodes();
                    break;
                case 29:
                    // Load UK 29 data
                    UKAreaCode29 tUKData29 = new UKAreaCode29();
                    AreaCodes = tUKData29.UKAreaCodes();
                    break;

            }

            String sUKCounty = "";
            // The start value makes the first key as long as sPossibleAreaCode. For a five-digit
            // key, 5 - 5 = 0 starts at five digits; for a four-digit key, 5 - 4 = 1 starts at
            // four. Both run to iCNT = 4, which is a one-digit key.
            for(int iCNT=5-sPossibleAreaCode.length();iCNT<=4;iCNT++){
                // This is the same longest-prefix search as the India lookup, but it starts at five
                // digits (four if the number has only four) and goes down to a single digit.
                // Example: "+442071234567" becomes "20712", and the keys tried are "20712",
                // "2071", "207", "20", then "2".
                sDecCode = sPossibleAreaCode.substring(0,5-iCNT);
                sUKCounty = AreaCodes.get(sDecCode);
                if (sUKCounty != null){
                    break;
                }
            }

            if (sUKCounty == null){
                sReturn = " Unknown";
            } else {
                // UK values are returned as stored, with no state split and no StateList lookup.
                sReturn = sUKCounty;
            }



            // As in GetIndiaCodes, these fields change only on the path that does not throw.
            msNXXLookup = sReturn;
            FoundMicroLocation = true;
            AreaCodeLocation = sReturn;
            Latitude = "0";
            Longitude = "0";

        } catch (Exception e) {
            e.printStackTrace();
            // A failure anywhere in the lookup gives "Unknown" with no leading space.
            sReturn = "Unknown";
        }
        return sReturn;
    }



    /**
     * Builds the display text for a number. It returns "Unknown,??" for null input, input shorter
     * than three characters, or input that is not numeric once dashes are removed. Otherwise the
     * first three digits give an area-level location, which is narrowed to a city when digits four
     * to six match an exchange entry in that area code's raw file. It sets AreaCodeLocation,
     * msNXXLookup, Latitude, Longitude, FoundMicroLocation and AreaCodeCurrentTime as side effects.
     */
    public String GetNXXDetails(String sNumbers, Context mCon){
        String sNotificationDetails;
        String sReturn = "Unknown,??";
        // tSet must exist before the country check, and it is read again for the notification
        // format near the end.
        tSet = new LoadAppSettings(mCon);
        // A lookup that finds no place leaves no coordinates or state from the previous one.
        Latitude = "0";
        Longitude = "0";
        msCurrentState = "";

        // Any value other than "India" takes the North American path below. The India branch skips
        // mContext, the numeric check, AreaCodeCurrentTime and the "ACSC" prefix, and returns the
        // text from GetIndiaCodes unchanged.
        if (tSet.Get_PrefSetting("prefCountry").equals("India")) {
            sReturn = GetIndiaCodes(sNumbers);
        } else {
            // Stored before readRawTextFile runs inside the try below.
            mContext = mCon;
            int iCnt = 0;
            String[] sRoot;
            String sAreaCode = "";
            String sFinalLocation = "";

            if (sNumbers == null) {
                sReturn = "Unknown,??";
            } else if (sNumbers.length() < 3) {
                sReturn = "Unknown,??";
            } else {
                // Long.parseLong also accepts a leading "+", so "+12125550100" passes; its first
                // three characters "+12" are then parsed as 12, which has no resource of its own
                // and reads ac0. A value beyond the long range fails here.
                try {
                    // Only numeric input (dashes allowed) is looked up
                    Long.parseLong(sNumbers.replace("-", ""));
                } catch (Exception e) {
                    // This returns early, so the notification setting is not applied and no field
                    // other than those reset above changes.
                    return "Unknown,??";
                }
                try {
                    // Digits are cut from sNumbers as passed, dashes included; the dash-free text
                    // was used only for the check. With four or five characters, substring(3, 6)
                    // throws before any lookup, so sAreaCode stays "" and the ACSC form comes out
                    // as "() Unknown,??".
                    String sNXX = "XXX";
                    if (sNumbers.length() > 3) {
                        sNXX = sNumbers.substring(3, 6);
                    }

                    // This is the area code's raw file text. Its first "^" segment is the city
                    // list, and each later segment is an "exchange;index" pair pointing into that
                    // list. Example: "Alpha!40.1!-74.2;Beta!40.3!-74.5^555;1^556;0" gives sCity
                    // ["Alpha!40.1!-74.2", "Beta!40.3!-74.5"] and the exchange segments "555;1"
                    // and "556;0".
                    sFinalLocation = readRawTextFile(Integer.parseInt(sNumbers.substring(0, 3)));
                    sRoot = sFinalLocation.split("\\^");
                    String[] sCity = sRoot[0].split(";");
                    // ShowMyNumb has to run before the exchange loop. It sets msCurrentState,
                    // which a city match appends, and area-level Latitude and Longitude, which a
                    // match overwrites. It is called twice, and each call rebuilds AreaCodeData
                    // and returns the same text for both fields.
                    AreaCodeLocation = ShowMyNumb(sNumbers.substring(0, 3));
                    msNXXLookup =  ShowMyNumb(sNumbers.substring(0, 3));
                    // Set only after the file and area lookups succeed, so an earlier failure
                    // leaves it "" and the ACSC prefix becomes "()".
                    sAreaCode = sNumbers.substring(0, 3);

                    // AreaCodeCurrentTime holds whatever USAreaCodeTimeZone returns for the three
                    // digits. This is the only place it is updated.
                    USAreaCodeTimeZone tZone = new USAreaCodeTimeZone();
                    AreaCodeCurrentTime = tZone.GetAreaCodeCurrentTime(sAreaCode);

                    // Cleared before the scan, so a miss reports false even when the previous
                    // lookup matched.
                    FoundMicroLocation = false;
                    // Index 0 is the city list, which iCnt skips, and the first matching exchange
                    // segment wins. In the example above with sNXX "555", "555;1" matches, and
                    // index 1 selects "Beta!40.3!-74.5". That gives Latitude "40.3", Longitude
                    // "-74.5" and msNXXLookup "Beta, " followed by msCurrentState.
                    for (String sNXXCode : sRoot) {
                        if ((iCnt != 0)) {
                            // The segment's code part, before ";", must be the exchange itself.
                            if (sNXXCode.startsWith(sNXX + ";")) {
                                // If the index is outside sCity, the text after ";" is not a
                                // number, or the city entry has fewer than three "!" parts, this
                                // throws into the catch, which replaces the area-level msNXXLookup
                                // with "Unknown,??".
                                String[] sFullLine = sCity[Integer.parseInt(sNXXCode.split(";")[1])].split("!");
                                Latitude = sFullLine[1];
                                Longitude = sFullLine[2];
                                // msCurrentState is filled by the ShowMyNumb calls above, or
                                // stays empty when they found no area code.
                                msNXXLookup = sFullLine[0] + ", " + msCurrentState;
                                FoundMicroLocation = true;
                                break;
                            }
                        }
                        // iCnt counts segments only so that index 0 can be told apart; it is not
                        // used as an index.
                        iCnt++;
                    }

                } catch (Exception e) {
                    // Every failure after the numeric check ends here. AreaCodeLocation, Latitude,
                    // Longitude and AreaCodeCurrentTime may still hold values this lookup set before
                    // the failure.
                    msNXXLookup = "Unknown,??";
                }

                // Runs after both success and the caught failure, so the preference decides the
                // format either way. A value ending in "ACSC" adds the area code in front:
                // "2125550100" with the area-only result "Place, XX" gives "(212) Place, XX".
                sNotificationDetails = tSet.Get_PrefSetting("prefnotificationDetails");

                if (sNotificationDetails.endsWith("ACSC")){
                    sReturn = "(" + sAreaCode + ") " + msNXXLookup;
                } else {
                    // Without that suffix the bare lookup text is returned, and callers cannot see
                    // the area code in it.
                    sReturn = msNXXLookup;
                }
            }

        }


        return sReturn;
    }


    /**
     * Looks up a three-character code in AreaCodeData and returns "place, state", also setting
     * msCurrentState, Latitude and Longitude. Entries read as "state-place;latitude!longitude".
     * Example: "XX-Somewhere;40.7!-74.0" sets msCurrentState to "XX", Latitude to "40.7" and
     * Longitude to "-74.0", and returns "Somewhere, XX". It replaces the shared AreaCodes map and
     * does not use mContext.
     */
    public String ShowMyNumb(String sAreaCode){
        String sLocation = "";

        try {
            AreaCodes = new TreeMap<String, String>();
            AreaCodeData tAcd = new AreaCodeData();

            // The whole area-code table is rebuilt on every call. Calling this from an India or UK
            // lookup would replace the map that lookup loaded.
            AreaCodes = tAcd.AllAreaCodes();

            // An unknown code makes get return null. The exception is swallowed and "" is
            // returned, with msCurrentState, Latitude and Longitude as GetNXXDetails reset them.
            String[] sLineDetail = AreaCodes.get(sAreaCode).split(";");
            // The state is stored before the coordinates are parsed. An entry without ";" or "!"
            // therefore sets msCurrentState and then throws, and the method returns "" while the
            // coordinates keep their earlier values.
            msCurrentState =  sLineDetail[0].split("-")[0];
            Latitude = sLineDetail[1].split("!")[0];
            Longitude = sLineDetail[1].split("!")[1];

            // An entry with no "-" reaches this line with the state and coordinates already set,
            // then throws, and the method returns "".
            sLocation = sLineDetail[0].split("-")[1] + ", " + msCurrentState;

        }catch (Exception e){
        }


        return sLocation;
    }

    /**
     * Maps an area code to its raw resource and returns the file's full text with line breaks
     * removed. The callers split that text on "^", ";" and "!". mContext must already hold a
     * Context.
     */
    public String readRawTextFile(int iAreaCode)
    {
        InputStream inputStream = null;
        // Only the listed codes have a resource. Any other value, such as 211 or the 12 that
        // "+12…" parses to, leaves inputStream null and falls back to ac0.
        switch (iAreaCode) {
            // Each case opens the resource named "ac" followed by the same digits. A new area-code
            // file needs both that resource and a case here, or it is never read.
            case 201:
                inputStream = mContext.getResources().openRawResource(R.raw.ac201);
                break;
            case 202:
                inputStream = mContext.getResources().openRawResource(R.raw.ac202);
                break;
            case 203:
                inputStream = mContext.getResources().openRawResource(R.raw.ac203);
                break;
            case 204:
                inputStream = mContext.getResources().openRawResource(R.raw.ac204);
                break;
            case 205:
                inputStream = mContext.getResources().openRawResource(R.raw.ac205);
                break;
            case 206:
                inputStream = mContext.getResources().openRawResource(R.raw.ac206);
                break;
            case 207:
                inputStream = mContext.getResources().openRawResource(R.raw.ac207);
                break;
            case 208:
                inputStream = mContext.getResources().openRawResource(R.raw.ac208);
                break;
            case 209:
                inputStream = mContext.getResources().openRawResource(R.raw.ac209);
                break;
            case 210:
                inputStream = mContext.getResources().openRawResource(R.raw.ac210);
                break;
            case 212:
                inputStream = mContext.getResources().openRawResource(R.raw.ac212);
                break;
            case 213:
                inputStream = mContext.getResources().openRawResource(R.raw.ac213);
                break;
            case 214:
                inputStream = mContext.getResources().openRawResource(R.raw.ac214);
                break;
            case 215:
                inputStream = mContext.getResources().openRawResource(R.raw.ac215);
                break;
            case 216:
                inputStream = mContext.getResources().openRawResource(R.raw.ac216);
                break;
            case 217:
                inputStream = mContext.getResources().openRawResource(R.raw.ac217);
                break;
            case 218:
                inputStream = mContext.getResources().openRawResource(R.raw.ac218);
                break;
            case 219:
                inputStream = mContext.getResources().openRawResource(R.raw.ac219);
                break;
            case 224:
                inputStream = mContext.getResources().openRawResource(R.raw.ac224);
                break;
            case 225:
                inputStream = mContext.getResources().openRawResource(R.raw.ac225);
                break;
            case 226:
                inputStream = mContext.getResources().openRawResource(R.raw.ac226);
                break;
            case 228:
                inputStream = mContext.getResources().openRawResource(R.raw.ac228);
                break;
            case 229:
                inputStream = mContext.getResources().openRawResource(R.raw.ac229);
                break;
            case 231:
                inputStream = mContext.getResources().openRawResource(R.raw.ac231);
                break;
            case 234:
                inputStream = mContext.getResources().openRawResource(R.raw.ac234);
                break;
            case 239:
                inputStream = mContext.getResources().openRawResource(R.raw.ac239);
                break;
            case 240:
                inputStream = mContext.getResources().openRawResource(R.raw.ac240);
                break;
            case 242:
                inputStream = mContext.getResources().openRawResource(R.raw.ac242);
                break;
            case 246:
                inputStream = mContext.getResources().openRawResource(R.raw.ac246);
                break;
            case 248:
                inputStream = mContext.getResources().openRawResource(R.raw.ac248);
                break;
            case 250:
                inputStream = mContext.getResources().openRawResource(R.raw.ac250);
                break;
            case 251:
                inputStream = mContext.getResources().openRawResource(R.raw.ac251);
                break;
            case 252:
                inputStream = mContext.getResources().openRawResource(R.raw.ac252);
                break;
            case 253:
                inputStream = mContext.getResources().openRawResource(R.raw.ac253);
                break;
            case 254:
                inputStream = mContext.getResources().openRawResource(R.raw.ac254);
                break;
            case 256:
                inputStream = mContext.getResources().openRawResource(R.raw.ac256);
                break;
            case 260:
                inputStream = mContext.getResources().openRawResource(R.raw.ac260);
                break;
            case 262:
                inputStream = mContext.getResources().openRawResource(R.raw.ac262);
                break;
            case 264:
                inputStream = mContext.getResources().openRawResource(R.raw.ac264);
                break;
            case 267:
                inputStream = mContext.getResources().openRawResource(R.raw.ac267);
                break;
            case 268:
                inputStream = mContext.getResources().openRawResource(R.raw.ac268);
                break;
            case 269:
                inputStream = mContext.getResources().openRawResource(R.raw.ac269);
                break;
            case 270:
                inputStream = mContext.getResources().openRawResource(R.raw.ac270);
                break;
            case 276:
                inputStream = mContext.getResources().openRawResource(R.raw.ac276);
                break;
            case 281:
                inputStream = mContext.getResources().openRawResource(R.raw.ac281);
                break;
            case 283:
                inputStream = mContext.getResources().openRawResource(R.raw.ac283);
                break;
            case 284:
                inputStream = mContext.getResources().openRawResource(R.raw.ac284);
                break;
            case 289:
                inputStream = mContext.getResources().openRawResource(R.raw.ac289);
                break;
            case 301:
                inputStream = mContext.getResources().openRawResource(R.raw.ac301);
                break;
            case 302:
                inputStream = mContext.getResources().openRawResource(R.raw.ac302);
                break;
            case 303:
                inputStream = mContext.getResources().openRawResource(R.raw.ac303);
                break;
            case 304:
                inputStream = mContext.getResources().openRawResource(R.raw.ac304);
                break;
            case 305:
                inputStream = mContext.getResources().openRawResource(R.raw.ac305);
                break;
            case 306:
                inputStream = mContext.getResources().openRawResource(R.raw.ac306);
                break;
            case 307:
                inputStream = mContext.getResources().openRawResource(R.raw.ac307);
                break;
            case 308:
                inputStream = mContext.getResources().openRawResource(R.raw.ac308);
                break;
            case 309:
                inputStream = mContext.getResources().openRawResource(R.raw.ac309);
                break;
            case 310:
                inputStream = mContext.getResources().openRawResource(R.raw.ac310);
                break;
            case 312:
                inputStream = mContext.getResources().openRawResource(R.raw.ac312);
                break;
            case 313:
                inputStream = mContext.getResources().openRawResource(R.raw.ac313);
                break;
            case 314:
                inputStream = mContext.getResources().openRawResource(R.raw.ac314);
                break;
            case 315:
                inputStream = mContext.getResources().openRawResource(R.raw.ac315);
                break;
            case 316:
                inputStream = mContext.getResources().openRawResource(R.raw.ac316);
                break;
            case 317:
                inputStream = mContext.getResources().openRawResource(R.raw.ac317);
                break;
            case 318:
                inputStream = mContext.getResources().openRawResource(R.raw.ac318);
                break;
            case 319:
                inputStream = mContext.getResources().openRawResource(R.raw.ac319);
                break;
            case 320:
                inputStream = mContext.getResources().openRawResource(R.raw.ac320);
                break;
            case 321:
                inputStream = mContext.getResources().openRawResource(R.raw.ac321);
                break;
            case 323:
                inputStream = mContext.getResources().openRawResource(R.raw.ac323);
                break;
            case 325:
                inputStream = mContext.getResources().openRawResource(R.raw.ac325);
                break;
            case 330:
                inputStream = mContext.getResources().openRawResource(R.raw.ac330);
                break;
            case 331:
                inputStream = mContext.getResources().openRawResource(R.raw.ac331);
                break;
            case 334:
                inputStream = mContext.getResources().openRawResource(R.raw.ac334);
                break;
            case 336:
                inputStream = mContext.getResources().openRawResource(R.raw.ac336);
                break;
            case 337:
                inputStream = mContext.getResources().openRawResource(R.raw.ac337);
                break;
            case 339:
                inputStream = mContext.getResources().openRawResource(R.raw.ac339);
                break;
            case 340:
                inputStream = mContext.getResources().openRawResource(R.raw.ac340);
                break;
            case 345:
                inputStream = mContext.getResources().openRawResource(R.raw.ac345);
                break;
            case 347:
                inputStream = mContext.getResources().openRawResource(R.raw.ac347);
                break;
            case 351:
                inputStream = mContext.getResources().openRawResource(R.raw.ac351);
                break;
            case 352:
                inputStream = mContext.getResources().openRawResource(R.raw.ac352);
                break;
            case 360:
                inputStream = mContext.getResources().openRawResource(R.raw.ac360);
                break;
            case 361:
                inputStream = mContext.getResources().openRawResource(R.raw.ac361);
                break;
            case 380:
                inputStream = mContext.getResources().openRawResource(R.raw.ac380);
                break;
            case 385:
                inputStream = mContext.getResources().openRawResource(R.raw.ac385);
                break;
            case 386:
                inputStream = mContext.getResources().openRawResource(R.raw.ac386);
                break;
            case 401:
                inputStream = mContext.getResources().openRawResource(R.raw.ac401);
                break;
            case 402:
                inputStream = mContext.getResources().openRawResource(R.raw.ac402);
                break;
            case 403:
                inputStream = mContext.getResources().openRawResource(R.raw.ac403);
                break;
            case 404:
                inputStream = mContext.getResources().openRawResource(R.raw.ac404);
                break;
            case 405:
                inputStream = mContext.getResources().openRawResource(R.raw.ac405);
                break;
            case 406:
                inputStream = mContext.getResources().openRawResource(R.raw.ac406);
                break;
            case 407:
                inputStream = mContext.getResources().openRawResource(R.raw.ac407);
                break;
            case 408:
                inputStream = mContext.getResources().openRawResource(R.raw.ac408);
                break;
            case 409:
                inputStream = mContext.getResources().openRawResource(R.raw.ac409);
                break;
            case 410:
                inputStream = mContext.getResources().openRawResource(R.raw.ac410);
                break;
            case 412:
                inputStream = mContext.getResources().openRawResource(R.raw.ac412);
                break;
            case 413:
                inputStream = mContext.getResources().openRawResource(R.raw.ac413);
                break;
            case 414:
                inputStream = mContext.getResources().openRawResource(R.raw.ac414);
                break;
            case 415:
                inputStream = mContext.getResources().openRawResource(R.raw.ac415);
                break;
            case 416:
                inputStream = mContext.getResources().openRawResource(R.raw.ac416);
                break;
            case 417:
                inputStream = mContext.getResources().openRawResource(R.raw.ac417);
                break;
            case 418:
                inputStream = mContext.getResources().openRawResource(R.raw.ac418);
                break;
            case 419:
                inputStream = mContext.getResources().openRawResource(R.raw.ac419);
                break;
            case 423:
                inputStream = mContext.getResources().openRawResource(R.raw.ac423);
                break;
            case 424:
                inputStream = mContext.getResources().openRawResource(R.raw.ac424);
                break;
            case 425:
                inputStream = mContext.getResources().openRawResource(R.raw.ac425);
                break;
            case 430:
                inputStream = mContext.getResources().openRawResource(R.raw.ac430);
                break;
            case 432:
                inputStream = mContext.getResources().openRawResource(R.raw.ac432);
                break;
            case 434:
                inputStream = mContext.getResources().openRawResource(R.raw.ac434);
                break;
            case 435:
                inputStream = mContext.getResources().openRawResource(R.raw.ac435);
                break;
            case 438:
                inputStream = mContext.getResources().openRawResource(R.raw.ac438);
                break;
            case 440:
                inputStream = mContext.getResources().openRawResource(R.raw.ac440);
                break;
            case 441:
                inputStream = mContext.getResources().openRawResource(R.raw.ac441);
                break;
            case 443:
                inputStream = mContext.getResources().openRawResource(R.raw.ac443);
                break;
            case 450:
                inputStream = mContext.getResources().openRawResource(R.raw.ac450);
                break;
            case 469:
                inputStream = mContext.getResources().openRawResource(R.raw.ac469);
                break;
            case 470:
                inputStream = mContext.getResources().openRawResource(R.raw.ac470);
                break;
            case 473:
                inputStream = mContext.getResources().openRawResource(R.raw.ac473);
                break;
            case 475:
                inputStream = mContext.getResources().openRawResource(R.raw.ac475);
                break;
            case 478:
                inputStream = mContext.getResources().openRawResource(R.raw.ac478);
                break;
            case 479:
                inputStream = mContext.getResources().openRawResource(R.raw.ac479);
                break;
            case 480:
                inputStream = mContext.getResources().openRawResource(R.raw.ac480);
                break;
            case 484:
                inputStream = mContext.getResources().openRawResource(R.raw.ac484);
                break;
            case 501:
                inputStream = mContext.getResources().openRawResource(R.raw.ac501);
                break;
            case 502:
                inputStream = mContext.getResources().openRawResource(R.raw.ac502);
                break;
            case 503:
                inputStream = mContext.getResources().openRawResource(R.raw.ac503);
                break;
            case 504:
                inputStream = mContext.getResources().openRawResource(R.raw.ac504);
                break;
            case 505:
                inputStream = mContext.getResources().openRawResource(R.raw.ac505);
                break;
            case 506:
                inputStream = mContext.getResources().openRawResource(R.raw.ac506);
                break;
            case 507:
                inputStream = mContext.getResources().openRawResource(R.raw.ac507);
                break;
            case 508:
                inputStream = mContext.getResources().openRawResource(R.raw.ac508);
                break;
            case 509:
                inputStream = mContext.getResources().openRawResource(R.raw.ac509);
                break;
            case 510:
                inputStream = mContext.getResources().openRawResource(R.raw.ac510);
                break;
            case 512:
                inputStream = mContext.getResources().openRawResource(R.raw.ac512);
                break;
            case 513:
                inputStream = mContext.getResources().openRawResource(R.raw.ac513);
                break;
            case 514:
                inputStream = mContext.getResources().openRawResource(R.raw.ac514);
                break;
            case 515:
                inputStream = mContext.getResources().openRawResource(R.raw.ac515);
                break;
            case 516:
                inputStream = mContext.getResources().openRawResource(R.raw.ac516);
                break;
            case 517:
                inputStream = mContext.getResources().openRawResource(R.raw.ac517);
                break;
            case 518:
                inputStream = mContext.getResources().openRawResource(R.raw.ac518);
                break;
            case 519:
                inputStream = mContext.getResources().openRawResource(R.raw.ac519);
                break;
            case 520:
                inputStream = mContext.getResources().openRawResource(R.raw.ac520);
                break;
            case 530:
                inputStream = mContext.getResources().openRawResource(R.raw.ac530);
                break;
            case 540:
                inputStream = mContext.getResources().openRawResource(R.raw.ac540);
                break;
            case 541:
                inputStream = mContext.getResources().openRawResource(R.raw.ac541);
                break;
            case 551:
                inputStream = mContext.getResources().openRawResource(R.raw.ac551);
                break;
            case 559:
                inputStream = mContext.getResources().openRawResource(R.raw.ac559);
                break;
            case 561:
                inputStream = mContext.getResources().openRawResource(R.raw.ac561);
                break;
            case 562:
                inputStream = mContext.getResources().openRawResource(R.raw.ac562);
                break;
            case 563:
                inputStream = mContext.getResources().openRawResource(R.raw.ac563);
                break;
            case 564:
                inputStream = mContext.getResources().openRawResource(R.raw.ac564);
                break;
            case 567:
                inputStream = mContext.getResources().openRawResource(R.raw.ac567);
                break;
            case 570:
                inputStream = mContext.getResources().openRawResource(R.raw.ac570);
                break;
            case 571:
                inputStream = mContext.getResources().openRawResource(R.raw.ac571);
                break;
            case 573:
                inputStream = mContext.getResources().openRawResource(R.raw.ac573);
                break;
            case 574:
                inputStream = mContext.getResources().openRawResource(R.raw.ac574);
                break;
            case 575:
                inputStream = mContext.getResources().openRawResource(R.raw.ac575);
                break;
            case 580:
                inputStream = mContext.getResources().openRawResource(R.raw.ac580);
                break;
            case 585:
                inputStream = mContext.getResources().openRawResource(R.raw.ac585);
                break;
            case 586:
                inputStream = mContext.getResources().openRawResource(R.raw.ac586);
                break;
            case 601:
                inputStream = mContext.getResources().openRawResource(R.raw.ac601);
                break;
            case 602:
                inputStream = mContext.getResources().openRawResource(R.raw.ac602);
                break;
            case 603:
                inputStream = mContext.getResources().openRawResource(R.raw.ac603);
                break;
            case 604:
                inputStream = mContext.getResources().openRawResource(R.raw.ac604);
                break;
            case 605:
                inputStream = mContext.getResources().openRawResource(R.raw.ac605);
                break;
            case 606:
                inputStream = mContext.getResources().openRawResource(R.raw.ac606);
                break;
            case 607:
                inputStream = mContext.getResources().openRawResource(R.raw.ac607);
                break;
            case 608:
                inputStream = mContext.getResources().openRawResource(R.raw.ac608);
                break;
            case 609:
                inputStream = mContext.getResources().openRawResource(R.raw.ac609);
                break;
            case 610:
                inputStream = mContext.getResources().openRawResource(R.raw.ac610);
                break;
            case 612:
                inputStream = mContext.getResources().openRawResource(R.raw.ac612);
                break;
            case 613:
                inputStream = mContext.getResources().openRawResource(R.raw.ac613);
                break;
            case 614:
                inputStream = mContext.getResources().openRawResource(R.raw.ac614);
                break;
            case 615:
                inputStream = mContext.getResources().openRawResource(R.raw.ac615);
                break;
            case 616:
                inputStream = mContext.getResources().openRawResource(R.raw.ac616);
                break;
            case 617:
                inputStream = mContext.getResources().openRawResource(R.raw.ac617);
                break;
            case 618:
                inputStream = mContext.getResources().openRawResource(R.raw.ac618);
                break;
            case 619:
                inputStream = mContext.getResources().openRawResource(R.raw.ac619);
                break;
            case 620:
                inputStream = mContext.getResources().openRawResource(R.raw.ac620);
                break;
            case 623:
                inputStream = mContext.getResources().openRawResource(R.raw.ac623);
                break;
            case 626:
                inputStream = mContext.getResources().openRawResource(R.raw.ac626);
                break;
            case 630:
                inputStream = mContext.getResources().openRawResource(R.raw.ac630);
                break;
            case 631:
                inputStream = mContext.getResources().openRawResource(R.raw.ac631);
                break;
            case 636:
                inputStream = mContext.getResources().openRawResource(R.raw.ac636);
                break;
            case 641:
                inputStream = mContext.getResources().openRawResource(R.raw.ac641);
                break;
            case 646:
                inputStream = mContext.getResources().openRawResource(R.raw.ac646);
                break;
            case 647:
                inputStream = mContext.getResources().openRawResource(R.raw.ac647);
                break;
            case 649:
                inputStream = mContext.getResources().openRawResource(R.raw.ac649);
                break;
            case 650:
                inputStream = mContext.getResources().openRawResource(R.raw.ac650);
                break;
            case 651:
                inputStream = mContext.getResources().openRawResource(R.raw.ac651);
                break;
            case 660:
                inputStream = mContext.getResources().openRawResource(R.raw.ac660);
                break;
            case 661:
                inputStream = mContext.getResources().openRawResource(R.raw.ac661);
                break;
            case 662:
                inputStream = mContext.getResources().openRawResource(R.raw.ac662);
                break;
            case 664:
                inputStream = mContext.getResources().openRawResource(R.raw.ac664);
                break;
            case 670:
                inputStream = mContext.getResources().openRawResource(R.raw.ac670);
                break;
            case 671:
                inputStream = mContext.getResources().openRawResource(R.raw.ac671);
                break;
            case 678:
                inputStream = mContext.getResources().openRawResource(R.raw.ac678);
                break;
            case 682:
                inputStream = mContext.getResources().openRawResource(R.raw.ac682);
                break;
            case 684:
                inputStream = mContext.getResources().openRawResource(R.raw.ac684);
                break;
            case 689:
                inputStream = mContext.getResources().openRawResource(R.raw.ac689);
                break;
            case 701:
                inputStream = mContext.getResources().openRawResource(R.raw.ac701);
                break;
            case 702:
                inputStream = mContext.getResources().openRawResource(R.raw.ac702);
                break;
            case 703:
                inputStream = mContext.getResources().openRawResource(R.raw.ac703);
                break;
            case 704:
                inputStream = mContext.getResources().openRawResource(R.raw.ac704);
                break;
            case 705:
                inputStream = mContext.getResources().openRawResource(R.raw.ac705);
                break;
            case 706:
                inputStream = mContext.getResources().openRawResource(R.raw.ac706);
                break;
            case 707:
                inputStream = mContext.getResources().openRawResource(R.raw.ac707);
                break;
            case 708:
                inputStream = mContext.getResources().openRawResource(R.raw.ac708);
                break;
            case 709:
                inputStream = mContext.getResources().openRawResource(R.raw.ac709);
                break;
            case 712:
                inputStream = mContext.getResources().openRawResource(R.raw.ac712);
                break;
            case 713:
                inputStream = mContext.getResources().openRawResource(R.raw.ac713);
                break;
            case 714:
                inputStream = mContext.getResources().openRawResource(R.raw.ac714);
                break;
            case 715:
                inputStream = mContext.getResources().openRawResource(R.raw.ac715);
                break;
            case 716:
                inputStream = mContext.getResources().openRawResource(R.raw.ac716);
                break;
            case 717:
                inputStream = mContext.getResources().openRawResource(R.raw.ac717);
                break;
            case 718:
                inputStream = mContext.getResources().openRawResource(R.raw.ac718);
                break;
            case 719:
                inputStream = mContext.getResources().openRawResource(R.raw.ac719);
                break;
            case 720:
                inputStream = mContext.getResources().openRawResource(R.raw.ac720);
                break;
            case 724:
                inputStream = mContext.getResources().openRawResource(R.raw.ac724);
                break;
            case 727:
                inputStream = mContext.getResources().openRawResource(R.raw.ac727);
                break;
            case 731:
                inputStream = mContext.getResources().openRawResource(R.raw.ac731);
                break;
            case 732:
                inputStream = mContext.getResources().openRawResource(R.raw.ac732);
                break;
            case 734:
                inputStream = mContext.getResources().openRawResource(R.raw.ac734);
                break;
            case 740:
                inputStream = mContext.getResources().openRawResource(R.raw.ac740);
                break;
            case 754:
                inputStream = mContext.getResources().openRawResource(R.raw.ac754);
                break;
            case 757:
                inputStream = mContext.getResources().openRawResource(R.raw.ac757);
                break;
            case 758:
                inputStream = mContext.getResources().openRawResource(R.raw.ac758);
                break;
            case 760:
                inputStream = mContext.getResources().openRawResource(R.raw.ac760);
                break;
            case 762:
                inputStream = mContext.getResources().openRawResource(R.raw.ac762);
                break;
            case 763:
                inputStream = mContext.getResources().openRawResource(R.raw.ac763);
                break;
            case 765:
                inputStream = mContext.getResources().openRawResource(R.raw.ac765);
                break;
            case 767:
                inputStream = mContext.getResources().openRawResource(R.raw.ac767);
                break;
            case 769:
                inputStream = mContext.getResources().openRawResource(R.raw.ac769);
                break;
            case 770:
                inputStream = mContext.getResources().openRawResource(R.raw.ac770);
                break;
            case 772:
                inputStream = mContext.getResources().openRawResource(R.raw.ac772);
                break;
            case 773:
                inputStream = mContext.getResources().openRawResource(R.raw.ac773);
                break;
            case 774:
                inputStream = mContext.getResources().openRawResource(R.raw.ac774);
                break;
            case 775:
                inputStream = mContext.getResources().openRawResource(R.raw.ac775);
                break;
            case 778:
                inputStream = mContext.getResources().openRawResource(R.raw.ac778);
                break;
            case 779:
                inputStream = mContext.getResources().openRawResource(R.raw.ac779);
                break;
            case 780:
                inputStream = mContext.getResources().openRawResource(R.raw.ac780);
                break;
            case 781:
                inputStream = mContext.getResources().openRawResource(R.raw.ac781);
                break;
            case 784:
                inputStream = mContext.getResources().openRawResource(R.raw.ac784);
                break;
            case 785:
                inputStream = mContext.getResources().openRawResource(R.raw.ac785);
                break;
            case 786:
                inputStream = mContext.getResources().openRawResource(R.raw.ac786);
                break;
            case 787:
                inputStream = mContext.getResources().openRawResource(R.raw.ac787);
                break;
            case 801:
                inputStream = mContext.getResources().openRawResource(R.raw.ac801);
                break;
            case 802:
                inputStream = mContext.getResources().openRawResource(R.raw.ac802);
                break;
            case 803:
                inputStream = mContext.getResources().openRawResource(R.raw.ac803);
                break;
            case 804:
                inputStream = mContext.getResources().openRawResource(R.raw.ac804);
                break;
            case 805:
                inputStream = mContext.getResources().openRawResource(R.raw.ac805);
                break;
            case 806:
                inputStream = mContext.getResources().openRawResource(R.raw.ac806);
                break;
            case 807:
                inputStream = mContext.getResources().openRawResource(R.raw.ac807);
                break;
            case 808:
                inputStream = mContext.getResources().openRawResource(R.raw.ac808);
                break;
            case 809:
                inputStream = mContext.getResources().openRawResource(R.raw.ac809);
                break;
            case 810:
                inputStream = mContext.getResources().openRawResource(R.raw.ac810);
                break;
            case 812:
                inputStream = mContext.getResources().openRawResource(R.raw.ac812);
                break;
            case 813:
                inputStream = mContext.getResources().openRawResource(R.raw.ac813);
                break;
            case 814:
                inputStream = mContext.getResources().openRawResource(R.raw.ac814);
                break;
            case 815:
                inputStream = mContext.getResources().openRawResource(R.raw.ac815);
                break;
            case 816:
                inputStream = mContext.getResources().openRawResource(R.raw.ac816);
                break;
            case 817:
                inputStream = mContext.getResources().openRawResource(R.raw.ac817);
                break;
            case 818:
                inputStream = mContext.getResources().openRawResource(R.raw.ac818);
                break;
            case 819:
                inputStream = mContext.getResources().openRawResource(R.raw.ac819);
                break;
            case 828:
                inputStream = mContext.getResources().openRawResource(R.raw.ac828);
                break;
            case 829:
                inputStream = mContext.getResources().openRawResource(R.raw.ac829);
                break;
            case 830:
                inputStream = mContext.getResources().openRawResource(R.raw.ac830);
                break;
            case 831:
                inputStream = mContext.getResources().openRawResource(R.raw.ac831);
                break;
            case 832:
                inputStream = mContext.getResources().openRawResource(R.raw.ac832);
                break;
            case 843:
                inputStream = mContext.getResources().openRawResource(R.raw.ac843);
                break;
            case 845:
                inputStream = mContext.getResources().openRawResource(R.raw.ac845);
                break;
            case 847:
                inputStream = mContext.getResources().openRawResource(R.raw.ac847);
                break;
            case 848:
                inputStream = mContext.getResources().openRawResource(R.raw.ac848);
                break;
            case 850:
                inputStream = mContext.getResources().openRawResource(R.raw.ac850);
                break;
            case 856:
                inputStream = mContext.getResources().openRawResource(R.raw.ac856);
                break;
            case 857:
                inputStream = mContext.getResources().openRawResource(R.raw.ac857);
                break;
            case 858:
                inputStream = mContext.getResources().openRawResource(R.raw.ac858);
                break;
            case 859:
                inputStream = mContext.getResources().openRawResource(R.raw.ac859);
                break;
            case 860:
                inputStream = mContext.getResources().openRawResource(R.raw.ac860);
                break;
            case 862:
                inputStream = mContext.getResources().openRawResource(R.raw.ac862);
                break;
            case 863:
                inputStream = mContext.getResources().openRawResource(R.raw.ac863);
                break;
            case 864:
                inputStream = mContext.getResources().openRawResource(R.raw.ac864);
                break;
            case 865:
                inputStream = mContext.getResources().openRawResource(R.raw.ac865);
                break;
            case 867:
                inputStream = mContext.getResources().openRawResource(R.raw.ac867);
                break;
            case 868:
                inputStream = mContext.getResources().openRawResource(R.raw.ac868);
                break;
            case 869:
                inputStream = mContext.getResources().openRawResource(R.raw.ac869);
                break;
            case 870:
                inputStream = mContext.getResources().openRawResource(R.raw.ac870);
                break;
            case 876:
                inputStream = mContext.getResources().openRawResource(R.raw.ac876);
                break;
            case 878:
                inputStream = mContext.getResources().openRawResource(R.raw.ac878);
                break;
            case 901:
                inputStream = mContext.getResources().openRawResource(R.raw.ac901);
                break;
            case 902:
                inputStream = mContext.getResources().openRawResource(R.raw.ac902);
                break;
            case 903:
                inputStream = mContext.getResources().openRawResource(R.raw.ac903);
                break;
            case 904:
                inputStream = mContext.getResources().openRawResource(R.raw.ac904);
                break;
            case 905:
                inputStream = mContext.getResources().openRawResource(R.raw.ac905);
                break;
            case 906:
                inputStream = mContext.getResources().openRawResource(R.raw.ac906);
                break;
            case 907:
                inputStream = mContext.getResources().openRawResource(R.raw.ac907);
                break;
            case 908:
                inputStream = mContext.getResources().openRawResource(R.raw.ac908);
                break;
            case 909:
                inputStream = mContext.getResources().openRawResource(R.raw.ac909);
                break;
            case 910:
                inputStream = mContext.getResources().openRawResource(R.raw.ac910);
                break;
            case 912:
                inputStream = mContext.getResources().openRawResource(R.raw.ac912);
                break;
            case 913:
                inputStream = mContext.getResources().openRawResource(R.raw.ac913);
                break;
            case 914:
                inputStream = mContext.getResources().openRawResource(R.raw.ac914);
                break;
            case 915:
                inputStream = mContext.getResources().openRawResource(R.raw.ac915);
                break;
            case 916:
                inputStream = mContext.getResources().openRawResource(R.raw.ac916);
                break;
            case 917:
                inputStream = mContext.getResources().openRawResource(R.raw.ac917);
                break;
            case 918:
                inputStream = mContext.getResources().openRawResource(R.raw.ac918);
                break;
            case 919:
                inputStream = mContext.getResources().openRawResource(R.raw.ac919);
                break;
            case 920:
                inputStream = mContext.getResources().openRawResource(R.raw.ac920);
                break;
            case 925:
                inputStream = mContext.getResources().openRawResource(R.raw.ac925);
                break;
            case 928:
                inputStream = mContext.getResources().openRawResource(R.raw.ac928);
                break;
            case 931:
                inputStream = mContext.getResources().openRawResource(R.raw.ac931);
                break;
            case 936:
                inputStream = mContext.getResources().openRawResource(R.raw.ac936);
                break;
            case 937:
                inputStream = mContext.getResources().openRawResource(R.raw.ac937);
                break;
            case 939:
                inputStream = mContext.getResources().openRawResource(R.raw.ac939);
                break;
            case 940:
                inputStream = mContext.getResources().openRawResource(R.raw.ac940);
                break;
            case 941:
                inputStream = mContext.getResources().openRawResource(R.raw.ac941);
                break;
            case 947:
                inputStream = mContext.getResources().openRawResource(R.raw.ac947);
                break;
            case 949:
                inputStream = mContext.getResources().openRawResource(R.raw.ac949);
                break;
            case 951:
                inputStream = mContext.getResources().openRawResource(R.raw.ac951);
                break;
            case 952:
                inputStream = mContext.getResources().openRawResource(R.raw.ac952);
                break;
            case 954:
                inputStream = mContext.getResources().openRawResource(R.raw.ac954);
                break;
            case 956:
                inputStream = mContext.getResources().openRawResource(R.raw.ac956);
                break;
            case 959:
                inputStream = mContext.getResources().openRawResource(R.raw.ac959);
                break;
            case 970:
                inputStream = mContext.getResources().openRawResource(R.raw.ac970);
                break;
            case 971:
                inputStream = mContext.getResources().openRawResource(R.raw.ac971);
                break;
            case 972:
                inputStream = mContext.getResources().openRawResource(R.raw.ac972);
                break;
            case 973:
                inputStream = mContext.getResources().openRawResource(R.raw.ac973);
                break;
            case 978:
                inputStream = mContext.getResources().openRawResource(R.raw.ac978);
                break;
            case 979:
                inputStream = mContext.getResources().openRawResource(R.raw.ac979);
                break;
            case 980:
                inputStream = mContext.getResources().openRawResource(R.raw.ac980);
                break;
            case 984:
                inputStream = mContext.getResources().openRawResource(R.raw.ac984);
                break;
            case 985:
                inputStream = mContext.getResources().openRawResource(R.raw.ac985);
                break;
            case 989:
                inputStream = mContext.getResources().openRawResource(R.raw.ac989);
                break;
        }


        // With this fallback every call reads some file. For an unlisted code, GetNXXDetails gets
        // ac0's text, and that file's "^" segments decide whether any exchange matches.
        if (inputStream == null) { inputStream = mContext.getResources().openRawResource(R.raw.ac0); }
        // InputStreamReader uses the platform default charset, which is UTF-8 on Android.
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
            String line;
        try {
            // Lines are joined with no separator. "a;b" on one line and "c" on the next become
            // "a;bc", so a file must not rely on line breaks between records.
            while((line = br.readLine()) != null) {
                sb.append(line);
            }
            // Both close calls come after a full read.
            inputStream.close();
            br.close();
        }
        catch (IOException e) {
            // On a read error the text gathered so far is returned instead of an exception, so
            // callers may parse part of a file.
            e.printStackTrace();
            }
            // An empty file gives "", which callers split into a single empty segment.
            return sb.toString();
    }

}
