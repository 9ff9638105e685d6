/*
 * Builds a lookup table from code strings that start with 14 to place names. Each call creates and
 * fills a new TreeMap and returns it, so nothing is shared between calls or callers. Most keys are
 * four digits naming one place. Four prefixes (1423, 1430, 1434 and 1437) are stored only as ten
 * five-digit keys each, where the fifth digit selects the place.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode14 {

/**
 * Lookups must use the key length stored here: get("1430") returns null, while get("14306")
 * returns "Market Weighton". Unused keys such as "1401" or "1459" also return null.
 */
public Map<String, String> UKAreaCodes() {
		
		// String ordering keeps the keys grouped as written. "14239" sorts before "1424" because
		// '3' is below '4' at the fourth character, and "1429" sorts before "14300" because '2' is
		// below '3' at the third.
		Map<String, String> AreaCode = new TreeMap<String, String>();
			
			AreaCode.put("1400","Honington");
			AreaCode.put("1403","Horsham");
			AreaCode.put("1404","Honiton");
			AreaCode.put("1405","Goole");
			AreaCode.put("1406","Holbeach");
			AreaCode.put("1407","Holyhead");
			AreaCode.put("1408","Golspie");
			AreaCode.put("1409","Holsworthy");
			// The keys "1410" to "1419" all give "Glasgow", so any fourth digit after 141
			// resolves.
			AreaCode.put("1410","Glasgow");
			AreaCode.put("1411","Glasgow");
			AreaCode.put("1412","Glasgow");
			AreaCode.put("1413","Glasgow");
			AreaCode.put("1414","Glasgow");
			AreaCode.put("1415","Glasgow");
			AreaCode.put("1416","Glasgow");
			AreaCode.put("1417","Glasgow");
			AreaCode.put("1418","Glasgow");
			AreaCode.put("1419","Glasgow");
			AreaCode.put("1420","Alton");
			AreaCode.put("1422","Halifax");
			// Under 1423, fifth digits 3, 4 and 9 give "Boroughbridge", and the other seven give
			// "Harrogate".
			AreaCode.put("14230","Harrogate");
			AreaCode.put("14231","Harrogate");
			AreaCode.put("14232","Harrogate");
			AreaCode.put("14233","Boroughbridge");
			AreaCode.put("14234","Boroughbridge");
			AreaCode.put("14235","Harrogate");
			AreaCode.put("14236","Harrogate");
			AreaCode.put("14237","Harrogate");
			AreaCode.put("14238","Harrogate");
			AreaCode.put("14239","Boroughbridge");
			AreaCode.put("1424","Hastings");
			AreaCode.put("1425","Ringwood");
			AreaCode.put("1427","Gainsborough");
			AreaCode.put("1428","Haslemere");
			AreaCode.put("1429","Hartlepool");
			// Under 1430 the split is by range: fifth digits 0 to 5 give "North Cave" and 6 to 9
			// give "Market Weighton".
			AreaCode.put("14300","North Cave");
			AreaCode.put("14301","North Cave");
			AreaCode.put("14302","North Cave");
			AreaCode.put("14303","North Cave");
			AreaCode.put("14304","North Cave");
			AreaCode.put("14305","North Cave");
			AreaCode.put("14306","Market Weighton");
			AreaCode.put("14307","Market Weighton");
			AreaCode.put("14308","Market Weighton");
			AreaCode.put("14309","Market Weighton");
			AreaCode.put("1431","Helmsdale");
			AreaCode.put("1432","Hereford");
			AreaCode.put("1433","Hathersage");
			// Under 1434 three places are interleaved rather than grouped in ranges: digits 3 and
			// 5 give "Haltwhistle", 6 to 8 give "Hexham", and 0 to 2, 4 and 9 give "Bellingham".
			AreaCode.put("14340","Bellingham");
			AreaCode.put("14341","Bellingham");
			AreaCode.put("14342","Bellingham");
			AreaCode.put("14343","Haltwhistle");
			AreaCode.put("14344","Bellingham");
			AreaCode.put("14345","Haltwhistle");
			AreaCode.put("14346","Hexham");
			AreaCode.put("14347","Hexham");
			AreaCode.put("14348","Hexham");
			AreaCode.put("14349","Bellingham");
			AreaCode.put("1435","Heathfield");
			AreaCode.put("1436","Helensburgh");
			// Under 1437, fifth digits 2 to 5 give "Clynderwen" and the rest give "Haverfordwest".
			AreaCode.put("14370","Haverfordwest");
			AreaCode.put("14371","Haverfordwest");
			AreaCode.put("14372","Clynderwen");
			AreaCode.put("14373","Clynderwen");
			AreaCode.put("14374","Clynderwen");
			AreaCode.put("14375","Clynderwen");
			AreaCode.put("14376","Haverfordwest");
			AreaCode.put("14377","Haverfordwest");
			AreaCode.put("14378","Haverfordwest");
			AreaCode.put("14379","Haverfordwest");
			AreaCode.put("1439","Helmsley");
			AreaCode.put("1440","Haverhill");
			AreaCode.put("1442","Hemel Hempstead");
			AreaCode.put("1443","Pontypridd");
			AreaCode.put("1444","Haywards Heath");
			AreaCode.put("1445","Gairloch");
			AreaCode.put("1446","Barry");
			AreaCode.put("1449","Stowmarket");
			AreaCode.put("1450","Hawick");
			AreaCode.put("1451","Stow-on-the-Wold");
			AreaCode.put("1452","Gloucester");
			AreaCode.put("1453","Dursley");
			AreaCode.put("1454","Chipping Sodbury");
			AreaCode.put("1455","Hinckley");
			AreaCode.put("1456","Glenurquhart");
			AreaCode.put("1457","Glossop");
			AreaCode.put("1458","Glastonbury");
			AreaCode.put("1460","Chard");
			AreaCode.put("1461","Gretna");
			AreaCode.put("1462","Hitchin");
			AreaCode.put("1463","Inverness");
			AreaCode.put("1464","Insch");
			AreaCode.put("1465","Girvan");
			AreaCode.put("1466","Huntly");
			AreaCode.put("1467","Inverurie");
			AreaCode.put("1469","Killingholme");
			AreaCode.put("1470","Edinbane");
			AreaCode.put("1471","Broadford");
			AreaCode.put("1472","Grimsby");
			AreaCode.put("1473","Ipswich");
			AreaCode.put("1474","Gravesend");
			AreaCode.put("1475","Greenock");
			AreaCode.put("1476","Grantham");
			AreaCode.put("1477","Holmes Chapel");
			AreaCode.put("1478","Portree");
			AreaCode.put("1479","Grantown-on-Spey");
			AreaCode.put("1480","Huntingdon");
			AreaCode.put("1481","Guernsey");
			AreaCode.put("1482","Kingston-upon-Hull");
			AreaCode.put("1483","Guildford");
			AreaCode.put("1484","Huddersfield");
			AreaCode.put("1485","Hunstanton");
			AreaCode.put("1487","Warboys");
			AreaCode.put("1488","Hungerford");
			AreaCode.put("1489","Bishops Waltham");
			AreaCode.put("1490","Corwen");
			AreaCode.put("1491","Henley-on-Thames");
			AreaCode.put("1492","Colwyn Bay");
			AreaCode.put("1493","Great Yarmouth");
			AreaCode.put("1494","High Wycombe");
			AreaCode.put("1495","Pontypool");
			AreaCode.put("1496","Port Ellen");
			AreaCode.put("1497","Hay-on-Wye");
			// "1499" is the highest key, and gaps such as "1498" are absent, so get returns null
			// for them.
			AreaCode.put("1499","Inveraray");
			
			return AreaCode;
			
	}
}
