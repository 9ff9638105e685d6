/*
 * Turns a phone number into a readable origin line by taking its three-digit area code and looking
 * it up in built-in tables of US, Canadian and Caribbean codes. AllAreaCodes maps each area code
 * to text made of a prefix, a dash, place names, then two numbers after a semicolon. AllStateCodes
 * maps that prefix to a state or country name. ShowMyNumb copies both tables into the instance
 * fields on its first call, cleans the number, cuts out the area code and joins both lookups as
 * "(201) NEW JERSEY-...". GetAreaCodeNXX cleans the number the same way but pulls six digits, and
 * the other table methods build fresh maps without touching the fields.
 */
package com.Jalsatix;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Each instance holds its own copy of both tables, so separate instances each load them again on
 * their first ShowMyNumb call.
 */
public class AreaCodeData {
	
	/**
	 * Maps a two- or three-letter prefix to a state or country name. It starts empty, and
	 * ShowMyNumb uses that emptiness, seen as a missing "FL" key, to decide when to fill both
	 * tables.
	 */
	private Map<String, String> StateList = new HashMap<String, String>();
	/**
	 * Maps a three-digit area code, held as a string such as "201", to its prefix-dash-places
	 * text. ShowMyNumb fills it right after StateList, and it stays an empty map until then.
	 */
	private Map<String, String> AreaCodes = new HashMap<String, String>();
	
	public static void main(String[] args) {
	}	
	public String ProcessFullNumber(String PhoneNum) {		
		return "";			
	}
	/**
	 * Replaces the area code table with the map built by AllAreaCodes, so repeated calls discard
	 * the old contents rather than merge into them. A second instance is created only to call
	 * AllAreaCodes, which reads no fields, so the result does not depend on this instance's state.
	 */
	public void LoadAreaCodes() {
		
		AreaCodes = new TreeMap<String, String>();
		AreaCodeData tAcd = new AreaCodeData();
		AreaCodes = tAcd.AllAreaCodes();
	}
	/**
	 * Replaces the prefix table with the map built by AllStateCodes, in the same way as
	 * LoadAreaCodes. After it runs, StateList holds "FL", which ShowMyNumb checks to skip loading
	 * on later calls.
	 */
	public void LoadStateList() {
		StateList = new TreeMap<String, String>();
		AreaCodeData tADC = new AreaCodeData();
		StateList = tADC.AllStateCodes();
	}
	/**
	 * Returns the six characters that follow the "+" and an optional leading "1", which for a
	 * normal number are the area code and exchange: "+1-484-412-5555" and "484-412-5555" both give
	 * "484412". Unlike ShowMyNumb it neither loads nor reads the tables.
	 */
	public String GetAreaCodeNXX(String NewNum) {		
		// This fallback is kept when anything below throws: a null NewNum, or fewer than six
		// characters after the "+" and a leading "1". It is all digits, so it passes the
		// integer check and is returned as is.
		String sAreaCode = "111111";	
		try {
			// Only surrounding whitespace and dashes are removed. A "+" is put in front when the
			// number has none, so index 0 always holds the "+" and is skipped. Spaces, dots or
			// parentheses inside the number stay in place: "+1 555 123 4567" yields " 555 1",
			// which fails the integer check below.
			String[] CleanPhoneNum = NewNum.trim().replaceAll("-","").replaceFirst("^\\+?", "+").split("");			
			// A "1" right after the "+" is taken as a country code and skipped, so "14844125555"
			// is read from index 2 and gives "484412". Any other first digit starts the six
			// characters at index 1.
			if(CleanPhoneNum[1].equals("1")) {
				//Trim off the first "1" and the "+".
				sAreaCode = CleanPhoneNum[2]+CleanPhoneNum[3]+CleanPhoneNum[4]+CleanPhoneNum[5]+CleanPhoneNum[6]+CleanPhoneNum[7];					
			} else {
				//Trim off the "+".
				sAreaCode = CleanPhoneNum[1]+CleanPhoneNum[2]+CleanPhoneNum[3]+CleanPhoneNum[4]+CleanPhoneNum[5]+CleanPhoneNum[6];
			}
		} catch(Exception E) {}		
		// Six characters can never exceed the int range, so parseInt serves only as a digit check
		// and its result is thrown away. The "111111" fallback passes this check, so callers get
		// "111111" for input that is too short and "000000" for a cut that holds a non-digit.
		try {		
			Integer.parseInt(sAreaCode);
		} catch (NumberFormatException e) {
		    // If not an Integer, return a default value.
			sAreaCode = "000000";
		}
		return sAreaCode;			
	}
	/**
	 * Describes where a number comes from as "(area) NAME-places", reading the first three
	 * characters after the "+" and an optional leading "1". It returns "UNK" when the number is
	 * null or too short to give three characters, and "" when loading or formatting throws. Source
	 * matters only when the area code or its prefix is not found: 1 replaces the place text with
	 * "Location", and any other value keeps whatever text was found.
	 */
	public CharSequence ShowMyNumb(String NewNum, int Source) {		 
		String sLine, sStateName, sAreaCode, sCounties;	String[] CleanPhoneNum;		
		CharSequence text;
		try {
			// The tables are filled on the first call only. "FL" is a key of AllStateCodes, so
			// once LoadStateList has run this lookup is non-null and later calls skip loading.
			// StateList is loaded before AreaCodes, and both must be filled before the lookups
			// below.
			if(StateList.get("FL") == null) {
				LoadStateList();
				LoadAreaCodes();
			}
			// This value is set only after loading succeeds, and it is the reply when the area
			// code cannot be cut out below.
			text = "UNK";
		} catch (Exception E) {
			E.printStackTrace();
			return "";
		}
		try {
			 // Unlike GetAreaCodeNXX there is no trim here, so leading whitespace shifts the digits.
			 CleanPhoneNum = NewNum.replaceAll("-","").replaceFirst("^\\+?", "+").split("");
			// Same rule as GetAreaCodeNXX: index 0 holds the "+" and is skipped, and a "1" at index 1
			// is taken as the country code. "+1-201-555-0100" and "2015550100" both give "201".
			if(CleanPhoneNum[1].equals("1")) {
				//Trim off the "1" and the "+".
				sAreaCode = CleanPhoneNum[2]+CleanPhoneNum[3]+CleanPhoneNum[4];					
			} else {
				//Trim off the "+".
				sAreaCode = CleanPhoneNum[1]+CleanPhoneNum[2]+CleanPhoneNum[3];
			}
		} catch(Exception E) {
			// Reached when NewNum is null or the split array is too short. For example, "12"
			// becomes "+12", index 1 is "1", and reading index 4 throws, so the result is "UNK".
			return text;
		}
		try{			
			// An area code absent from the table, such as "211", gives null here, and the prefix
			// parsing below is skipped.
			sLine = AreaCodes.get(sAreaCode);
			// These defaults apply when the area code has no usable entry. "Mars" is not a key of
			// StateList, so it leads to "Unknown", and the place text stays empty.
			sStateName = "Mars";sCounties = "";
			// Requiring more than three characters keeps substring(iLength + 1) in range for the
			// three-letter prefixes, which need at least four characters.
			if((sLine != null)&&(sLine.length() > 3)) {
				int iLength = 2;
				// "CAN" and "DOM" are read as three-letter prefixes. Every other prefix is cut to
				// two letters, so "BAHAMAS-..." yields "BA", which is not in StateList.
				if(sLine.subSequence(0, 3).equals("CAN") || sLine.subSequence(0, 3).equals("DOM")) { iLength = 3; }
				// The prefix is taken by position, not by searching for the dash, so
				// "Montserrat-CAN..." gives "Mo", which StateList does not hold.
				sStateName = sLine.substring(0, iLength);
				// Keeps everything after the prefix and its dash, the numbers after ";" included:
				// "NJ-..." skips "NJ-", and "CAN-Manitoba;53.760861!-98.813876" gives
				// "Manitoba;53.760861!-98.813876".
				sCounties = sLine.substring(iLength + 1);
			}
			// The lookup needs an exact, case-sensitive key, so "ON", "QC" and "BC" resolve to
			// "Canada" while any unlisted two-letter cut gives null.
			String sState = StateList.get(sStateName);
			// Covers area codes with no entry and prefixes absent from StateList, such as "TF" or
			// "UN".
			if(sState == null) {sState = "Unknown";
			// Only an unknown prefix reaches this point. With Source 1, "888" ("UN-Toll Free;0!0")
			// gives "(888) UNKNOWN-Location". With any other Source it gives "(888) UNKNOWN-Toll
			// Free;0!0".
			if(Source == 1) {sCounties = "Location";}
			}
			// "201" gives "(201) NEW JERSEY-Hackensack, Jersey City;40.887797!-74.047978", and
			// "204" gives "(204) CANADA-Manitoba;53.760861!-98.813876". An area code with no
			// entry and Source other than 1 gives "(999) UNKNOWN-".
			text = "("+sAreaCode+") "+sState.toUpperCase()+"-"+sCounties;
			return text;
		} catch (Exception E) {
			E.printStackTrace();
		}		
		// Reached only when the formatting block throws, after its stack trace is printed.
		return "";
	}
	public String DDF(long EpochTime) {
	    return "";
	}
	/**
	 * Builds a new map of Indian state names keyed by the strings "1" to "31", and reads or writes
	 * no field. Because the keys are strings, the TreeMap orders them as text, so iteration runs
	 * "1", "10", "11" ... "19", "2", "20" rather than in numeric order.
	 */
	public Map<String, String> IndiaStates() {
        Map<String, String> StateList = new TreeMap<String, String>();
		StateList.put("1", "Andaman - Nicobar");
		StateList.put("2", "Andhra Pradesh");
		StateList.put("3", "Arunachal Pradesh");
		StateList.put("4", "Assam");
		StateList.put("5", "Bihar");
		StateList.put("6", "Chhattisgarh");
		StateList.put("7", "Delhi");
		StateList.put("8", "Goa");
		StateList.put("9", "Gujarat");
		StateList.put("10", "Haryana");
		StateList.put("11", "Himachal Pradesh");
		StateList.put("12", "Jammu - Kashmir");
		StateList.put("13", "Jharkhand");
		StateList.put("14", "Karnataka");
		StateList.put("15", "Kerala");
		StateList.put("16", "Madhya Pradesh");
		StateList.put("17", "Maharashtra");
		StateList.put("18", "Manipur");
		StateList.put("19", "Meghalaya");
		StateList.put("20", "Mizoram");
		StateList.put("21", "Nagaland");
		StateList.put("22", "New Delhi");
		StateList.put("23", "Orissa");
		StateList.put("24", "Punjab");
		StateList.put("25", "Rajasthan");
		StateList.put("26", "Sikkim");
		StateList.put("27", "Tamil Nadu");
		StateList.put("28", "Tripura");
		StateList.put("29", "Uttar Pradesh");
		StateList.put("30", "Uttaranchal");
		StateList.put("31", "West Bengal");
		return StateList;
	}
	/**
	 * Builds a new map from the prefixes used in AllAreaCodes to display names. ShowMyNumb
	 * uppercases the name, so mixed spellings such as "Alabama" and "AMERICAN SAMOA" look alike in
	 * its output. Prefixes such as "TF", "UN" and "US", and the two-letter cuts of country names
	 * in AllAreaCodes, have no key here and are reported as "Unknown".
	 */
	public Map<String, String> AllStateCodes() {
        Map<String, String> StateList = new TreeMap<String, String>();
        StateList.put("AL","Alabama");
        StateList.put("AK","Alaska");
        StateList.put("AS","AMERICAN SAMOA");
        StateList.put("AZ","Arizona");
        StateList.put("AR","Arkansas");            	
        StateList.put("CA","California");
        // "CAN" and "DOM" are the only three-letter keys, matching the two prefixes ShowMyNumb
        // reads with three letters. A new three-letter prefix would need a change both here and in
        // ShowMyNumb.
        StateList.put("CAN","Canada");
        // A few Canadian codes name their province instead of "CAN".
        StateList.put("ON","Canada");
        StateList.put("QC","Canada");
        StateList.put("BC","Canada");
        // This key is also reached by entries that begin "DOMINICAN REPUBLIC", because ShowMyNumb
        // looks only at their first three letters.
        StateList.put("DOM","Dominican Republic");
        StateList.put("CO","Colorado");
        StateList.put("CT","Connecticut");
        StateList.put("DE","Delaware");
        StateList.put("DC","District OF Columbia");
        StateList.put("FM","FEDERATED STATES OF MICRONESIA");
        // ShowMyNumb tests for this key to decide whether the tables are loaded. Without it, every
        // call would reload both tables.
        StateList.put("FL","Florida");
        StateList.put("GA","Georgia");
        StateList.put("GU","Guam");
        StateList.put("HI","Hawaii");
        StateList.put("ID","Idaho");
        StateList.put("IL","Illinois");
        StateList.put("IN","Indiana");
        StateList.put("IA","Iowa");
        StateList.put("KS","Kansas");
        StateList.put("KY","Kentucky");
        StateList.put("LA","Louisiana");
        StateList.put("ME","Maine");
        StateList.put("MH","MARSHALL ISLANDS");
        StateList.put("MD","Maryland");
        StateList.put("MA","Massachusetts");
        StateList.put("MI","Michigan");
        StateList.put("MN","Minnesota");
        StateList.put("MS","Mississippi");
        StateList.put("MO","Missouri");
        StateList.put("MT","Montana");
        StateList.put("NE","Nebraska");
        StateList.put("NV","Nevada");
        StateList.put("NH","New Hampshire");
        StateList.put("NJ","New Jersey");
        StateList.put("NM","New Mexico");
        StateList.put("NY","New York");
        StateList.put("NC","North Carolina");
        StateList.put("ND","North Dakota");
        StateList.put("MP","NORTHERN MARIANA ISLANDS");
        StateList.put("OH","Ohio");
        StateList.put("OK","Oklahoma");
        StateList.put("OR","Oregon");
        StateList.put("PW","PALAU");
        StateList.put("PA","Pennsylvania");
        StateList.put("PR","Puerto Rico");
        StateList.put("RI","Rhode Island");
        StateList.put("SC","South Carolina");
        StateList.put("SD","South Dakota");
        StateList.put("TN","Tennessee");
        StateList.put("TX","Texas");
        StateList.put("UT","Utah");
        StateList.put("VT","Vermont");
        StateList.put("VI","VIRGIN ISLANDS");
        StateList.put("VA","Virginia");
        StateList.put("WA","Washington");
        StateList.put("WV","West Virginia");
        StateList.put("WI","Wisconsin");
        StateList.put("WY","Wyoming");
	return StateList;
	}	
	public Map<String, String> CountryCodes() {
        Map<String, String> CountryCode = new TreeMap<String, String>();
	return CountryCode;
	}
    /**
     * Builds a new map keyed by area code and exchange joined with a dash, such as "435-559". Each
     * value holds a state prefix, a dash and a place, then a trailing space and no semicolon part.
     * Several exchanges share one value.
     */
    public Map<String, String> AllNXXCodes() {
        Map<String, String> AreaCodeWithNNX = new TreeMap<String, String>();
         AreaCodeWithNNX.put("484-412", "PA-Philadelphia ");
         AreaCodeWithNNX.put("484-417", "PA-Philadelphia ");
         AreaCodeWithNNX.put("484-418", "PA-Philadelphia ");
         AreaCodeWithNNX.put("435-559", "UT-Cedar City ");
         AreaCodeWithNNX.put("435-572", "UT-Cedar City ");
         AreaCodeWithNNX.put("435-586", "UT-Cedar City ");
         AreaCodeWithNNX.put("435-590", "UT-Cedar City ");
         AreaCodeWithNNX.put("435-592", "UT-Cedar City ");
         AreaCodeWithNNX.put("435-662", "UT-Cedar City ");
         AreaCodeWithNNX.put("435-677", "UT-Cedar City ");
         AreaCodeWithNNX.put("435-682", "UT-Cedar City ");
         AreaCodeWithNNX.put("435-691", "UT-Cedar City ");
	    return AreaCodeWithNNX;
    }
    /**
     * Builds a new map from three-digit area codes to text made of a prefix, a dash, places, a
     * semicolon, then two numbers joined by "!". ShowMyNumb reads the prefix by position (three
     * letters for "CAN" and "DOM", two otherwise) and keeps everything after the next character,
     * so the prefix must be followed directly by the dash. A later put with an existing key would
     * overwrite the earlier value.
     */
    public Map<String, String> AllAreaCodes() {
        Map<String, String> AreaCodes = new TreeMap<String, String>();
        AreaCodes.put("201", "NJ-Hackensack, Jersey City;40.887797!-74.047978");
        AreaCodes.put("202", "DC-Washington D.C.;38.895112!-77.036366");
        AreaCodes.put("203", "CT-New Haven, Stamford;41.308153!-72.928158");
        // This is the first "CAN" entry. ShowMyNumb reads three letters here and reports "CANADA"
        // with "Manitoba;53.760861!-98.813876".
        AreaCodes.put("204", "CAN-Manitoba;53.760861!-98.813876");
        AreaCodes.put("205", "AL-Birmingham, Tuscaloosa;33.524755!-86.812740");
        AreaCodes.put("206", "WA-Seattle;47.626353!-122.333144");
        AreaCodes.put("207", "ME-Entire State;45.253783!-69.445469");
        AreaCodes.put("208", "ID-Entire State;44.068202!-114.742041");
        AreaCodes.put("209", "CA-Modesto, Stockton;37.661479!-120.994543");
        AreaCodes.put("210", "TX-San Antonio;29.424122!-98.493628");
        AreaCodes.put("212", "NY-New York City/Manhattan;40.714353!-74.005973");
        AreaCodes.put("213", "CA-Los Angeles;34.052234!-118.243685");
        AreaCodes.put("214", "TX-Dallas;32.799528!-96.787166");
        AreaCodes.put("215", "PA-Philadelphia;39.998012!-75.144793");
        AreaCodes.put("216", "OH-Cleveland;41.482301!-81.669718");
        AreaCodes.put("217", "IL-Champaign, Springfield;40.112981!-88.261227");
        AreaCodes.put("218", "MN-Duluth;46.780373!-92.117079");
        AreaCodes.put("219", "IN-Gary;41.580786!-87.345449");
        AreaCodes.put("224", "IL-North suburbs of Chicago;42.325578!-87.841182");
        AreaCodes.put("225", "LA-Baton Rouge;30.458283!-91.140320");
        // The province prefixes "ON", "QC" and "BC" are two letters long, so they take the normal
        // two-letter path and map to "Canada" through their own StateList keys.
        AreaCodes.put("226", "ON-London, Windsor;42.979398!-81.246138");
        AreaCodes.put("227", "MD-Montgomery;39.176469!-77.192654");
        AreaCodes.put("228", "MS-Biloxi, Gulfport;30.412029!-88.927829");
        AreaCodes.put("229", "GA-Albany, Valdosta;31.582273!-84.165557");
        AreaCodes.put("231", "MI-Muskegon, Traverse City;43.226581!-86.247739");
        AreaCodes.put("234", "OH-Akron, Youngstown;41.073155!-81.517900");
        AreaCodes.put("239", "FL-Naples;26.142036!-81.794810");
        AreaCodes.put("240", "MD-Silver Spring, Frederick;38.990666!-77.026088");
        // ShowMyNumb cuts country-name prefixes longer than two letters down to their first two
        // letters. "BA" has no StateList key, so this area code is reported as unknown.
        AreaCodes.put("242", "BAHAMAS-Atlantic Ocean;25.034280!-77.396280");
        AreaCodes.put("246", "BARBADOS-Caribbean;13.193887!-59.543198");
        AreaCodes.put("248", "MI-Pontiac, Detroit Suburbs;42.646038!-83.292565");
        AreaCodes.put("249", "ON-Sudbury, North central;46.490000!-81.010000");
        AreaCodes.put("250", "BC-Victoria, Kamloops;48.428611!-123.365556");
        AreaCodes.put("251", "AL-Mobile;30.679523!-88.103280");
        AreaCodes.put("252", "NC-Greenville, Cape Hatteras;35.601613!-77.372366");
        AreaCodes.put("253", "WA-Tacoma, Southern Seattle;47.241371!-122.459389");
        AreaCodes.put("254", "TX-Waco;31.551516!-97.155930");
        AreaCodes.put("256", "AL-Huntsville;34.712341!-86.596296");
        AreaCodes.put("260", "IN-Ft. Wayne;41.079273!-85.139351");
        AreaCodes.put("262", "WI-Kenosha, West Bend;42.582220!-87.845624");
        AreaCodes.put("264", "ANGUILLA-Caribbean;18.220770!-63.068809");
        AreaCodes.put("267", "PA-Philadelphia;39.998012!-75.144793");
        AreaCodes.put("269", "MI-Kalamazoo;42.279207!-85.583902");
        AreaCodes.put("270", "KY-Bowling Green, Hopkinsville;36.990318!-86.443599");
        AreaCodes.put("272", "PA-Linn,Johnson;40.957278!-76.898391");
        AreaCodes.put("274", "WI-Green Bay;44.519159!-88.019826");
        AreaCodes.put("276", "VA-Bristol;36.611116!-82.176193");
        AreaCodes.put("281", "TX-Houston;29.762895!-95.383173");
        AreaCodes.put("283", "OH-Clermont,Hamilton;39.092845!-84.185712");
        // This Ontario code is filed under "CAN" rather than "ON". Both prefixes print as
        // "CANADA", so the output looks the same.
        AreaCodes.put("289", "CAN-Ontario, Toronto;51.253775!-85.323214");
        AreaCodes.put("301", "MD-Silver Spring, Frederick;38.990666!-77.026088");
        AreaCodes.put("302", "DE-Entire State;38.910832!-75.527670");
        AreaCodes.put("303", "CO-Denver;39.726287!-104.965486");
        AreaCodes.put("304", "WV-Entire State;38.597626!-80.454903");
        AreaCodes.put("305", "FL-Miami, Key West;25.787676!-80.224145");
        AreaCodes.put("306", "CAN-Saskatchewan;52.937658!-106.446031");
        AreaCodes.put("307", "WY-Entire State;43.076983!-107.290205");
        AreaCodes.put("308", "NE-North Platte, Grand Island;41.123888!-100.765428");
        AreaCodes.put("309", "IL-Bloomington, Moline/Quad;40.477585!-88.983509");
        AreaCodes.put("310", "CA-Santa Monica, Torrance;34.019455!-118.491189");
        AreaCodes.put("312", "IL-Chicago;41.878114!-87.629798");
        AreaCodes.put("313", "MI-Detroit;42.387137!-83.102641");
        AreaCodes.put("314", "MO-St. Louis;38.646991!-90.224967");
        AreaCodes.put("315", "NY-Syracuse, North central;43.046899!-76.144423");
        AreaCodes.put("316", "KS-Wichita;37.688848!-97.336226");
        AreaCodes.put("317", "IN-Indianapolis;39.790942!-86.147685");
        AreaCodes.put("318", "LA-Shreveport, Northern;32.468003!-93.771115");
        AreaCodes.put("319", "IA-Cedar Rapids, Burlington;41.962501!-91.691846");
        AreaCodes.put("320", "MN-St. Cloud;45.553889!-94.170278");
        AreaCodes.put("321", "FL-Melbourne,Orlando;28.115023!-80.631925");
        AreaCodes.put("323", "CA-Los Angeles;34.052234!-118.243685");
        AreaCodes.put("325", "TX-Abilene, San Angelo;32.446425!-99.745482");
        AreaCodes.put("327", "AR-Jonesboro, Pine Bluff;35.828067!-90.694048");
        AreaCodes.put("330", "OH-Akron, Youngstown;41.073155!-81.517900");
        AreaCodes.put("331", "IL-Hinsdale;41.800580!-87.928335");
        AreaCodes.put("334", "AL-Montgomery;32.361538!-86.279118");
        AreaCodes.put("336", "NC-Greensboro,Salem;36.079868!-79.819416");
        AreaCodes.put("337", "LA-Lafayette, Lake Charles;30.213901!-92.029363");
        AreaCodes.put("339", "MA-Lexington, Boston Suburbs;42.444345!-71.226928");
        AreaCodes.put("340", "VI-U.S. VIRGIN ISLANDS;18.335765!-64.896335");
        AreaCodes.put("341", "CA-Alameda;37.765206!-122.241635");
        AreaCodes.put("343", "ON-Ottawa;45.411572!-75.698194");
        AreaCodes.put("347", "NY-Bronx, Staten Island;40.939950!-73.826214");
        AreaCodes.put("351", "MA-Lowell, Leominster;42.639515!-71.314588");
        AreaCodes.put("352", "FL-Gainesville, Ocala;29.665245!-82.336097");
        AreaCodes.put("360", "WA-Bellingham, Vancouver;48.750178!-122.474975");
        AreaCodes.put("361", "TX-Corpus Christi;27.800583!-97.396381");
        AreaCodes.put("364", "KY-Paducah, Hopkinsville;37.072226!-88.627436");
        AreaCodes.put("365", "CAN-Ontario;51.253775!-85.323214");
        AreaCodes.put("369", "CA-Sonoma;38.288771!-122.458884");
        AreaCodes.put("380", "OH-Delaware;40.298898!-83.072007");
        AreaCodes.put("385", "UT-Salt Lake City, Provo;40.760779!-111.891047");
        AreaCodes.put("386", "FL-Daytona Beach;29.210815!-81.022833");
        AreaCodes.put("401", "RI-Entire State;41.580090!-71.477432");
        AreaCodes.put("402", "NE-Omaha, Lincoln;41.260482!-96.012990");
        AreaCodes.put("403", "CAN-Alberta;53.933271!-116.576504");
        AreaCodes.put("404", "GA-Atlanta;33.759506!-84.403176");
        AreaCodes.put("405", "OK-Oklahoma City;35.467560!-97.516428");
        AreaCodes.put("406", "MT-Entire State;46.879682!-110.362566");
        AreaCodes.put("407", "FL-Orlando;28.533513!-81.375789");
        AreaCodes.put("408", "CA-San Jose;37.339386!-121.894956");
        AreaCodes.put("409", "TX-Galveston, Beaumont;29.281137!-94.825945");
        AreaCodes.put("410", "MD-Baltimore;39.307956!-76.617016");
        AreaCodes.put("412", "PA-Pittsburgh;40.441419!-79.977292");
        AreaCodes.put("413", "MA-Springfield;42.112411!-72.547455");
        AreaCodes.put("414", "WI-Milwaukee;43.052162!-87.955910");
        AreaCodes.put("415", "CA-San Francisco, Marin;37.774930!-122.419416");
        AreaCodes.put("416", "CAN-Ontario;51.253775!-85.323214");
        AreaCodes.put("417", "MO-Springfield, Joplin;37.195098!-93.286213");
        AreaCodes.put("418", "CAN-Quebec;52.939916!-73.549135");
        AreaCodes.put("419", "OH-Toledo;41.665682!-83.575337");
        AreaCodes.put("423", "TN-Chattanooga, Knoxville;35.045473!-85.267255");
        AreaCodes.put("424", "CA-Santa Monica, Torrance;34.019454!-118.491191");
        AreaCodes.put("425", "WA-Everett,Seattle;47.963434!-122.200527");
        AreaCodes.put("430", "TX-Tyler, Texarkana;32.334249!-95.299927");
        AreaCodes.put("431", "CAN-Manitoba;53.760861!-98.813876");
        AreaCodes.put("432", "TX-Midland, Odessa;32.005072!-102.099239");
        AreaCodes.put("434", "VA-Charlottesville, Emporia;38.034506!-78.486474");
        AreaCodes.put("435", "UT-Logan;41.737878!-111.830846");
        // The "QC" prefix resolves to "Canada", giving "(438)
        // CANADA-Montreal;45.508889!-73.554167".
        AreaCodes.put("438", "QC-Montreal;45.508889!-73.554167");  
        AreaCodes.put("440", "OH-Lorain, Ashtabula;41.448241!-82.168862");
        AreaCodes.put("441", "BERMUDA-Atlantic Ocean;32.321384!-64.757371");
        AreaCodes.put("442", "CA-Escondido, Death Valley;33.124794!-117.080850");
        AreaCodes.put("443", "MD-Baltimore;39.307956!-76.617016");
        AreaCodes.put("447", "IL-Champaign, Springfield;40.112981!-88.261227");
        AreaCodes.put("450", "CAN-Quebec, Longueuil;45.537405!-73.510726");
        AreaCodes.put("458", "OR-Eugene;44.057663!-123.110345");
        AreaCodes.put("464", "IL-Cook;40.542278!-88.716274");
        AreaCodes.put("469", "TX-Dallas;32.799528!-96.787166");
        AreaCodes.put("470", "GA-Atlanta;33.759506!-84.403176");
        AreaCodes.put("475", "CT-New Haven, Stamford;41.308153!-72.928158");
        AreaCodes.put("478", "GA-Macon;32.834839!-83.651672");
        AreaCodes.put("479", "AR-Ft. Smith, Fayetteville;36.062580!-94.157425");
        AreaCodes.put("480", "AZ-Scottsdale, Phoenix;33.590709!-111.895985");
        AreaCodes.put("484", "PA-Allentown, Philadelphia;40.601697!-75.477328");
        AreaCodes.put("501", "AR-Little Rock;34.746481!-92.289595");
        AreaCodes.put("502", "KY-Louisville, Frankfort;38.228870!-85.749534");
        AreaCodes.put("503", "OR-Portland, Tillamook;45.523040!-122.640155");
        AreaCodes.put("504", "LA-New Orleans;29.964722!-90.070556");
        AreaCodes.put("505", "NM-Albuquerque, Gallup;35.110703!-106.609991");
        AreaCodes.put("506", "CAN-New Brunswick;40.486216!-74.451819");
        AreaCodes.put("507", "MN-Rochester;44.025763!-92.473226");
        AreaCodes.put("508", "MA-Worcester, Cape Cod;42.268843!-71.803774");
        AreaCodes.put("509", "WA-Spokane;47.673341!-117.410271");
        AreaCodes.put("510", "CA-Oakland;37.795227!-122.228111");
        AreaCodes.put("512", "TX-Austin;30.300474!-97.747247");
        AreaCodes.put("513", "OH-Cincinnati;39.136160!-84.503088");
        AreaCodes.put("514", "CAN-Quebec,Montreal;45.508889!-73.554167");
        AreaCodes.put("515", "IA-Des Moines, Ft. Dodge;41.600545!-93.609104");
        AreaCodes.put("516", "NY-Nassau;42.515208!-73.611126");
        AreaCodes.put("517", "MI-Lansing;42.717585!-84.554916");
        AreaCodes.put("518", "NY-Albany;42.659829!-73.781339");
        AreaCodes.put("519", "CAN-Ontario, Windsor;51.253775!-85.323214");
        AreaCodes.put("520", "AZ-Tucson, Nogales;32.214476!-110.918192");
        AreaCodes.put("530", "CA-Redding, Lake Tahoe;40.576606!-122.370325");
        AreaCodes.put("531", "NE-Omaha, Lincoln;41.260482!-96.012990");
        AreaCodes.put("534", "WI-Eau Claire;44.811349!-91.498494");
        AreaCodes.put("539", "OK-OK;35.726429!-97.976031");
        AreaCodes.put("540", "VA-Harrisonburg, Roanoke;38.443279!-78.872759");
        AreaCodes.put("541", "OR-Eugene;44.057663!-123.110345");
        AreaCodes.put("551", "NJ-Hackensack, Jersey City;40.887797!-74.047978");
        AreaCodes.put("557", "MO-St. Louis;38.646991!-90.224967");
        AreaCodes.put("559", "CA-Fresno;36.781549!-119.792113");
        AreaCodes.put("561", "FL-Palm Beach;26.705621!-80.036430");
        AreaCodes.put("562", "CA-Long Beach;33.804167!-118.158056");
        AreaCodes.put("563", "IA-Davenport, Decorah;41.542982!-90.590745");
        AreaCodes.put("564", "WA-King,Kitsap;47.726320!-122.174184");
        AreaCodes.put("567", "OH-Toledo;41.665682!-83.575337");
        AreaCodes.put("570", "PA-Scranton, Barre;41.410629!-75.667411");
        AreaCodes.put("571", "VA-Arlington, Washington DC;38.880344!-77.108260");
        AreaCodes.put("573", "MO-Columbia, Jefferson City;38.948351!-92.333779");
        AreaCodes.put("574", "IN-South Bend;41.683381!-86.250007");
        AreaCodes.put("575", "NM-Las Cruces, Taos;32.319940!-106.763654");
        AreaCodes.put("579", "QC-Laval, Longueuil;45.577524!-73.744965");
        AreaCodes.put("580", "OK-Lawton;34.609424!-98.417781");
        AreaCodes.put("581", "CAN-Quebec;52.939916!-73.549135");
        AreaCodes.put("585", "NY-Rochester;43.165496!-77.611504");
        AreaCodes.put("586", "MI-Warren, Macomb County;42.491987!-83.023996");
        AreaCodes.put("587", "CAN-Alberta;53.933260!-116.575988");
        AreaCodes.put("600", "CAN-Canada;53.933260!-116.575988");
        AreaCodes.put("601", "MS-Jackson, Hattiesburg;32.320445!-90.204415");
        AreaCodes.put("602", "AZ-Phoenix;33.528370!-112.076300");
        AreaCodes.put("603", "NH-Entire State;43.193852!-71.572395");
        AreaCodes.put("604", "CAN-British Columbia;53.726668!-127.647621");
        AreaCodes.put("605", "SD-Entire State;43.969515!-99.901813");
        AreaCodes.put("606", "KY-Ashland, Somerset;38.464017!-82.641571");
        AreaCodes.put("607", "NY-Binghamton;42.102225!-75.911797");
        AreaCodes.put("608", "WI-Madison;43.074613!-89.394757");
        AreaCodes.put("609", "NJ-Atlantic City, Trenton;39.364283!-74.422929");
        AreaCodes.put("610", "PA-Allentown, King of Prussia;40.601697!-75.477328");
        AreaCodes.put("612", "MN-Minneapolis;44.964465!-93.268198");
        AreaCodes.put("613", "CAN-Ontario,Ottawa;51.253775!-85.323214");
        AreaCodes.put("614", "OH-Columbus;39.989783!-82.991460");
        AreaCodes.put("615", "TN-Nashville;36.154838!-86.762141");
        AreaCodes.put("616", "MI-Grand Rapids;42.963360!-85.668086");
        AreaCodes.put("617", "MA-Boston;42.321597!-71.089115");
        AreaCodes.put("618", "IL-East St. Louis;38.615556!-90.127778");
        AreaCodes.put("619", "CA-San Diego,Coronado;32.715329!-117.157255");
        AreaCodes.put("620", "KS-Southern Kansas;37.871136!-97.663177");
        AreaCodes.put("623", "AZ-Glendale, west Phoenix;33.580726!-112.199309");
        AreaCodes.put("626", "CA-Pasadena, San Gabriel Valley;34.156098!-118.131808");
        AreaCodes.put("627", "CA-Sonoma;38.288771!-122.458884");
        AreaCodes.put("628", "CA-San Francisco;37.774930!-122.419416");
        AreaCodes.put("630", "IL-Hinsdale, Chicago;41.800580!-87.928335");
        AreaCodes.put("631", "NY-Suffolk;40.984878!-72.615117");
        AreaCodes.put("636", "MO-St. Charles;38.783333!-90.516667");
        AreaCodes.put("641", "IA-Mason City, Marshalltown;43.153573!-93.201037");
        AreaCodes.put("646", "NY-New York City/Manhattan;40.714353!-74.005973");
        AreaCodes.put("647", "CAN-Ontario,Toronto;51.253775!-85.323214");
        AreaCodes.put("650", "CA-San Mateo;37.562992!-122.325525");
        AreaCodes.put("651", "MN-St. Paul;44.954167!-93.113889");
        AreaCodes.put("657", "CA-Anaheim;33.836165!-117.889769");
        AreaCodes.put("659", "AL-Jefferson;33.491412!-86.982429");
        AreaCodes.put("660", "MO-Sedalia;38.702918!-93.231147");
        AreaCodes.put("661", "CA-Bakersfield, Los Angeles;35.357276!-119.031661");
        AreaCodes.put("662", "MS-Tupelo;34.257607!-88.703386");
        // The country name comes first and "CAN" comes after the dash, so ShowMyNumb reads "Mo"
        // and reports this code as unknown rather than Canadian.
        AreaCodes.put("664", "Montserrat-CAN;38.396857!-94.352328");
        AreaCodes.put("667", "MD-Baltimore;39.307956!-76.617016");
        AreaCodes.put("669", "CA-Santa Clara;37.354108!-121.955236");
        AreaCodes.put("678", "GA-Atlanta;33.759506!-84.403176");
        AreaCodes.put("679", "MI-Oakland;42.747738!-83.169793");
        AreaCodes.put("681", "WV-Entire State;38.597626!-80.454903");
        AreaCodes.put("682", "TX-Fort Worth;32.725409!-97.320850");
        AreaCodes.put("689", "FL-Orange;28.941273!-81.292722");
        AreaCodes.put("701", "ND-Entire State;47.551493!-101.002012");
        AreaCodes.put("702", "NV-Las Vegas;36.114646!-115.172816");
        AreaCodes.put("703", "VA-Arlington;38.880344!-77.108260");
        AreaCodes.put("704", "NC-Charlotte;35.207193!-80.829224");
        AreaCodes.put("705", "CAN-Ontario,Sudbury;51.253775!-85.323214");
        AreaCodes.put("706", "GA-Athens, Rome;33.955464!-83.383245");
        AreaCodes.put("707", "CA-Santa Rosa;38.440467!-122.714431");
        AreaCodes.put("708", "IL-La Grange;41.805031!-87.869225");
        // This entry has no numbers after the semicolon, so ShowMyNumb gives "(709)
        // CANADA-Newfoundland,Labrador;".
        AreaCodes.put("709", "CAN-Newfoundland,Labrador;");
        // The "US" prefix is not a StateList key, so this code is reported as unknown.
        AreaCodes.put("710", "US-U.S. Federal Government;0!0");
        AreaCodes.put("712", "IA-Sioux City, Bluffs;42.499994!-96.400307");
        AreaCodes.put("713", "TX-Houston;29.762895!-95.383173");
        AreaCodes.put("714", "CA-Anaheim;33.836165!-117.889769");
        AreaCodes.put("715", "WI-Eau Claire;44.811349!-91.498494");
        AreaCodes.put("716", "NY-Buffalo;42.904657!-78.849405");
        AreaCodes.put("717", "PA-Harrisburg;40.269789!-76.875613");
        AreaCodes.put("718", "NY-Bronx, Staten Island;40.939950!-73.826214");
        AreaCodes.put("719", "CO-Colorado Springs;38.833882!-104.821363");
        AreaCodes.put("720", "CO-Denver;39.726287!-104.965486");
        AreaCodes.put("724", "PA-New Castle;41.003672!-80.347009");
        AreaCodes.put("727", "FL-St. Petersburg;27.773056!-82.640000");
        AreaCodes.put("730", "IL-East St. Louis;38.615556!-90.127778");
        AreaCodes.put("731", "TN-Jackson;35.633132!-88.820805");
        AreaCodes.put("732", "NJ-New Brunswick, Jersey Shore;40.217646!-74.115849");
        AreaCodes.put("734", "MI-Ann Arbor, Monroe;42.270872!-83.726327");
        AreaCodes.put("737", "TX-Hays;30.117364!-97.874564");
        AreaCodes.put("740", "OH-Marion, Zanesville;40.586579!-83.126404");
        AreaCodes.put("747", "CA-San Fernando;34.281946!-118.438972");
        AreaCodes.put("754", "FL-Ft. Lauderdale, Broward;26.190096!-80.365865");
        AreaCodes.put("757", "VA-Norfolk;36.885747!-76.259900");
        AreaCodes.put("758", "ST. LUCIA-Caribbean;0!0");
        AreaCodes.put("760", "CA-Escondido, Death Valley;33.124794!-117.080850");
        AreaCodes.put("762", "GA-Athens, Rome;33.955464!-83.383245");
        AreaCodes.put("763", "MN-Brooklyn Park;45.094131!-93.356340");
        AreaCodes.put("764", "CA-San Mateo;37.562992!-122.325525");
        AreaCodes.put("765", "IN-Lafayette, Muncie;40.410585!-86.874681");
        AreaCodes.put("769", "MS-Jackson, Hattiesburg;32.320445!-90.204415");
        AreaCodes.put("770", "GA-Marietta, Atlanta;33.953353!-84.540614");
        AreaCodes.put("772", "FL-Vero Beach, St. Lucie;27.638643!-80.397274");
        AreaCodes.put("773", "IL-Chicago;41.840675!-87.679365");
        AreaCodes.put("774", "MA-Worcester, Cape Cod;42.268843!-71.803774");
        AreaCodes.put("775", "NV-Reno, Pahrump;39.527110!-119.821812");
        AreaCodes.put("778", "CAN-British Columbia;53.726668!-127.647621");
        AreaCodes.put("779", "IL-Rockford, Joliet;42.269770!-89.069754");
        AreaCodes.put("780", "CAN-Alberta,Edmonton;53.543564!-113.490452");
        AreaCodes.put("781", "MA-Lexington;42.444345!-71.226928");
        AreaCodes.put("784", "ST. VINCENT-Caribbean;0!0");
        AreaCodes.put("785", "KS-Topeka;39.039200!-95.689508");
        AreaCodes.put("786", "FL-Miami/Dade, Keys;25.788969!-80.226439");
        AreaCodes.put("787", "PR-PUERTO RICO;18.220833!-66.590149");              
        // Toll-free codes use the "TF" prefix, which StateList lacks. ShowMyNumb reports them as
        // unknown and, with Source 1, shows "Location" in place of the text.
        AreaCodes.put("800", "TF-Toll free services;0!0");
        AreaCodes.put("801", "UT-Salt Lake City, Ogden;40.760779!-111.891047");
        AreaCodes.put("802", "VT-Entire State;44.558803!-72.577841");
        AreaCodes.put("803", "SC-Columbia;34.017105!-81.010759");
        AreaCodes.put("804", "VA-Richmond, Petersburg;37.538346!-77.461507");
        AreaCodes.put("805", "CA-San Luis Obispo, Oxnard;34.197505!-119.177052");
        AreaCodes.put("806", "TX-Amarillo, Lubbock;35.199252!-101.845163");
        AreaCodes.put("807", "CAN-Ontario,Thunder Bay;51.253775!-85.323214");
        AreaCodes.put("808", "HI-Entire State;21.064981!-157.671896");
        // This entry begins with "DOM", so ShowMyNumb takes the three-letter path and finds
        // "Dominican Republic" even though the prefix is a full country name.
        AreaCodes.put("809", "DOMINICAN REPUBLIC-Caribbean;0!0");
        AreaCodes.put("810", "MI-Flint, Port Huron;43.027577!-83.693996");
        AreaCodes.put("812", "IN-Evansville;37.977166!-87.550566");
        AreaCodes.put("813", "FL-Tampa;27.970898!-82.464640");
        AreaCodes.put("814", "PA-Altoona, Erie;40.510720!-78.399758");
        AreaCodes.put("815", "IL-Rockford, Joliet;42.269770!-89.069754");
        AreaCodes.put("816", "MO-Kansas City, St. Joseph;39.099726!-94.578567");
        AreaCodes.put("817", "TX-Ft. Worth;32.725409!-97.320850");
        AreaCodes.put("818", "CA-San Fernando;34.281946!-118.438972");
        AreaCodes.put("819", "CAN-Quebec, Kuujjuaq;45.537405!-73.510726");
        AreaCodes.put("828", "NC-Asheville;35.579862!-82.555810");
        AreaCodes.put("829", "DOMINICAN REPUBLIC-Caribean;0!0");
        AreaCodes.put("830", "TX-Del Rio, New Braunfels;29.370886!-100.895867");
        AreaCodes.put("831", "CA-Monterey, Santa Cruz;36.600010!-121.890605");
        AreaCodes.put("832", "TX-Houston;29.762895!-95.383173");
        AreaCodes.put("843", "SC-Charleston;32.789295!-79.986255");
        AreaCodes.put("845", "NY-Poughkeepsie;41.700093!-73.922905");
        AreaCodes.put("847", "IL-Skokie;42.037030!-87.740070");
        AreaCodes.put("848", "NJ-New Brunswick, Jersey Shore;40.486216!-74.451819");
        // This is the short "DOM" form: "849" gives "(849) DOMINICAN REPUBLIC-Dominican
        // Republic,Caribbean;0!0".
        AreaCodes.put("849", "DOM-Dominican Republic,Caribbean;0!0");
        AreaCodes.put("850", "FL-Tallahassee;30.451800!-84.272770");
        AreaCodes.put("855", "TF-Toll Free;0!0");
        AreaCodes.put("856", "NJ-Camden, Vineland;39.937195!-75.106186");
        AreaCodes.put("857", "MA-Boston;42.321597!-71.089115");
        AreaCodes.put("858", "CA-La Jolla;32.840678!-117.258794");
        AreaCodes.put("859", "KY-Lexington, Covington;38.029632!-84.494642");
        AreaCodes.put("860", "CT-Hartford;41.762550!-72.688587");
        AreaCodes.put("862", "NJ-Newark, Paterson;40.735201!-74.184938");
        AreaCodes.put("863", "FL-Lakeland, Okeechobee;28.041248!-81.958978");
        AreaCodes.put("864", "SC-Greenville, Spartanburg;34.844313!-82.385428");
        AreaCodes.put("865", "TN-Knoxville;35.972882!-83.942161");
        AreaCodes.put("866", "TF-Toll free services;0!0");
        // This entry has a "CAN" prefix, so it gives "(867) CANADA-Yukon, Nunavut;0!0".
        AreaCodes.put("867", "CAN-Yukon, Nunavut;0!0");
        AreaCodes.put("868", "TRINIDAD-TRINIDAD TOBAGO;0!0");
        AreaCodes.put("869", "ST. KITTS-NEVIS Caribbean;0!0");
        AreaCodes.put("870", "AR-Jonesboro, Pine Bluff;35.828067!-90.694048");       
        AreaCodes.put("872", "IL-Chicago;41.840675!-87.679365");
        AreaCodes.put("873", "CAN-Quebec;45.537405!-73.510726");
        // This entry is cut to "JA", which has no StateList key, so the code is reported as
        // unknown.
        AreaCodes.put("876", "JAMAICA-Caribbean;0!0");
        AreaCodes.put("877", "TF-Toll free services;0!0");
        AreaCodes.put("878", "PA-Pittsburgh, New Castle;40.441419!-79.977292");
        // The "UN" prefix has no StateList key, so the output depends on Source: "Location" for 1,
        // otherwise "Toll Free;0!0".
        AreaCodes.put("888", "UN-Toll Free;0!0");
        AreaCodes.put("900", "UN-Paid;0!0");
        AreaCodes.put("901", "TN-Memphis;35.117365!-89.971068");
        AreaCodes.put("902", "CAN-Nova Scotia;44.553421!-63.411545");        
        AreaCodes.put("903", "TX-Gregg, Smith;32.489255!-94.852064"); 
        AreaCodes.put("904", "FL-Duval;30.350051!-81.603506");
        AreaCodes.put("905", "CAN-Ontario;51.253775!-85.323214");   
        AreaCodes.put("906", "MI-Chippewa;46.311708!-84.593209");
        AreaCodes.put("907", "AK-Entire State;63.588752!-154.493062");        
        AreaCodes.put("908", "NJ-All;40.911724!-74.826614");     
        AreaCodes.put("909", "CA-Orange;33.802945!-117.832506");
        AreaCodes.put("910", "NC-Cumberland,New Hanover;34.954260!-78.747621");
        AreaCodes.put("912", "GA-Chatham;31.999419!-81.119608");
        AreaCodes.put("913", "KS-Kansas City;39.099726!-94.578567");        
        AreaCodes.put("914", "NY-New York City;40.714353!-74.005973");
        AreaCodes.put("915", "TX-El Paso;31.758720!-106.486931");
        AreaCodes.put("916", "CA-Sacramento;38.555605!-121.468926");
        AreaCodes.put("917", "NY-New York City;40.714353!-74.005973");

        AreaCodes.put("918", "OK-Tulsa,Creek;36.131294!-95.937332");
        AreaCodes.put("919", "NC-Wake, Durham;35.973289!-78.518789");
        AreaCodes.put("920", "WI-Outagamie,Sheboygan;43.750828!-87.714530");
        AreaCodes.put("925", "CA-Contra Costa,Alameda;37.853409!-121.901795");
        AreaCodes.put("928", "AZ-Coconino,Yuma;35.994428!-112.198226");
        AreaCodes.put("929", "NY-NY;41.092528!-73.922584");
        AreaCodes.put("931", "TN-Memphis;35.117365!-89.971068");
        AreaCodes.put("935", "CA-San Diego;32.715329!-117.157255");        
        AreaCodes.put("936", "TX-Walker,Nacogdoches;30.681539!-95.645795");
        AreaCodes.put("937", "OH-Darke,Clark;40.105657!-84.689749");
        AreaCodes.put("938", "AL-Madison;34.715065!-86.739644");
        // This entry has the same "PR" prefix as "787", so both resolve to "Puerto Rico" through
        // StateList.
        AreaCodes.put("939", "PR-San Juan;18.466334!-66.105722");
        
        AreaCodes.put("940", "TX-Denton;33.216296!-97.129194");
        AreaCodes.put("941", "FL-Sarasota;27.337273!-82.535318");
        AreaCodes.put("947", "MI-Oakland;42.747738!-83.169793");
        AreaCodes.put("949", "CA-Orange;33.802945!-117.832506");
        
        AreaCodes.put("951", "CA-Riverside;33.948065!-117.396127");
        AreaCodes.put("952", "MN-Hennepin,Dakota;45.020891!-93.509457");
        AreaCodes.put("954", "FL-Broward;26.125404!-80.196559");
        AreaCodes.put("956", "TX-Webb;27.792511!-99.422815");
        
        AreaCodes.put("959", "CT-Hartford;41.762550!-72.688587");
        AreaCodes.put("970", "CO-La Plata,Mesa;37.399998!-108.063477");
        AreaCodes.put("971", "OR-Washington,Marion;45.546962!-123.138602");
        AreaCodes.put("972", "TX-Dallas, Collin;32.799528!-96.787166");
        
        AreaCodes.put("973", "NJ-New Jersey;40.783263!-73.974619");
        AreaCodes.put("975", "MO-Clay;39.200507!-94.489404");
        AreaCodes.put("978", "MA-Essex,Middlesex;42.631753!-70.779255");
        AreaCodes.put("979", "TX-Brazos;32.661520!-98.121988");
        
        AreaCodes.put("980", "NC-Mecklenburg,Gaston;35.263265!-80.854385");
        AreaCodes.put("984", "NC-Wake;35.973289!-78.518789");
        AreaCodes.put("985", "LA-Tangipahoa;30.875453!-90.512546");        
        AreaCodes.put("989", "MI-Gratiot,Saginaw;43.283650!-84.689749");
        
        // A new map is built on every call, so LoadAreaCodes can keep the result as this
        // instance's own table.
        return AreaCodes;
    }    
}
