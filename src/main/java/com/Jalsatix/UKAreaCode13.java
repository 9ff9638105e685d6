/*
 * Builds a lookup table from code strings that start with 13 to place names, returning a newly
 * filled TreeMap on each call with no shared state. Four-digit keys name one place each. Three
 * prefixes (1339, 1387 and 1388) appear only as five-digit keys, where the fifth digit chooses
 * between places.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode13 {

/**
 * A caller that holds only the four digits of a split prefix gets null: get("1387") returns null
 * while get("13873") returns "Langholm". Keys that are never put, such as "1321" or "1333", also
 * return null.
 */
public Map<String, String> UKAreaCodes() {
		
		// The TreeMap compares strings character by character, so "13399" sorts before "1340"
		// because '3' precedes '4' at the third character. Five-digit keys therefore sit next to
		// their four-digit neighbours in iteration.
		Map<String, String> AreaCode = new TreeMap<String, String>();
			
			AreaCode.put("1300","Cerne Abbas");
			AreaCode.put("1301","Arrochar");
			AreaCode.put("1302","Doncaster");
			AreaCode.put("1303","Folkestone");
			AreaCode.put("1304","Dover");
			AreaCode.put("1305","Dorchester");
			AreaCode.put("1306","Dorking");
			AreaCode.put("1307","Forfar");
			AreaCode.put("1308","Bridport");
			AreaCode.put("1309","Forres");
			// The keys "1310" to "1319" all map to "Edinburgh", so every fourth digit after 131
			// resolves.
			AreaCode.put("1310","Edinburgh");
			AreaCode.put("1311","Edinburgh");
			AreaCode.put("1312","Edinburgh");
			AreaCode.put("1313","Edinburgh");
			AreaCode.put("1314","Edinburgh");
			AreaCode.put("1315","Edinburgh");
			AreaCode.put("1316","Edinburgh");
			AreaCode.put("1317","Edinburgh");
			AreaCode.put("1318","Edinburgh");
			AreaCode.put("1319","Edinburgh");
			AreaCode.put("1320","Fort Augustus");
			AreaCode.put("1322","Dartford");
			AreaCode.put("1323","Eastbourne");
			AreaCode.put("1324","Falkirk");
			AreaCode.put("1325","Darlington");
			AreaCode.put("1326","Falmouth");
			AreaCode.put("1327","Daventry");
			AreaCode.put("1328","Fakenham");
			AreaCode.put("1329","Fareham");
			AreaCode.put("1330","Banchory");
			AreaCode.put("1332","Derby");
			AreaCode.put("1335","Ashbourne");
			AreaCode.put("1337","Ladybank");
			// A value may name two places joined by a slash. Here "13390" and "13391" give
			// "Aboyne/Ballater", while the other eight keys under 1339 give a single place each.
			AreaCode.put("13390","Aboyne/Ballater");
			AreaCode.put("13391","Aboyne/Ballater");
			AreaCode.put("13392","Aboyne");
			AreaCode.put("13393","Aboyne");
			AreaCode.put("13394","Ballater");
			AreaCode.put("13395","Aboyne");
			AreaCode.put("13396","Ballater");
			AreaCode.put("13397","Ballater");
			AreaCode.put("13398","Aboyne");
			AreaCode.put("13399","Ballater");
			AreaCode.put("1340","Craigellachie");
			AreaCode.put("1341","Barmouth");
			AreaCode.put("1342","East Grinstead");
			AreaCode.put("1343","Elgin");
			AreaCode.put("1344","Bracknell");
			AreaCode.put("1346","Fraserburgh");
			AreaCode.put("1347","Easingwold");
			AreaCode.put("1348","Fishguard");
			AreaCode.put("1349","Dingwall");
			AreaCode.put("1350","Dunkeld");
			AreaCode.put("1352","Mold");
			AreaCode.put("1353","Ely");
			AreaCode.put("1354","Chatteris");
			AreaCode.put("1358","Ellon");
			AreaCode.put("1359","Pakenham");
			AreaCode.put("1360","Killearn");
			AreaCode.put("1361","Duns");
			AreaCode.put("1362","Dereham");
			AreaCode.put("1363","Crediton");
			AreaCode.put("1364","Ashburton");
			AreaCode.put("1366","Downham Market");
			AreaCode.put("1367","Faringdon");
			AreaCode.put("1368","Dunbar");
			AreaCode.put("1369","Dunoon");
			AreaCode.put("1371","Great Dunmow");
			AreaCode.put("1372","Esher");
			AreaCode.put("1373","Frome");
			AreaCode.put("1376","Braintree");
			AreaCode.put("1377","Driffield");
			AreaCode.put("1379","Diss");
			AreaCode.put("1380","Devizes");
			AreaCode.put("1381","Fortrose");
			AreaCode.put("1382","Dundee");
			AreaCode.put("1383","Dunfermline");
			AreaCode.put("1384","Dudley");
			AreaCode.put("1386","Evesham");
			AreaCode.put("13870","Dumfries");
			AreaCode.put("13871","Dumfries");
			AreaCode.put("13872","Dumfries");
			AreaCode.put("13873","Langholm");
			AreaCode.put("13874","Dumfries");
			AreaCode.put("13875","Dumfries");
			AreaCode.put("13876","Dumfries");
			AreaCode.put("13877","Dumfries");
			AreaCode.put("13878","Dumfries");
			AreaCode.put("13879","Dumfries");
			// Nine keys fall under 1388: "13882" and "13885" give "Stanhope", the rest give
			// "Bishop Auckland", and "13884" is not put, so it returns null.
			AreaCode.put("13880","Bishop Auckland");
			AreaCode.put("13881","Bishop Auckland");
			AreaCode.put("13882","Stanhope");
			AreaCode.put("13883","Bishop Auckland");
			AreaCode.put("13885","Stanhope");
			AreaCode.put("13886","Bishop Auckland");
			AreaCode.put("13887","Bishop Auckland");
			AreaCode.put("13888","Bishop Auckland");
			AreaCode.put("13889","Bishop Auckland");
			AreaCode.put("1389","Dumbarton");
			AreaCode.put("1392","Exeter");
			AreaCode.put("1394","Felixstowe");
			AreaCode.put("1395","Budleigh Salterton");
			AreaCode.put("1397","Fort William");
			AreaCode.put("1398","Dulverton");
			
			return AreaCode;
			
	}
}
