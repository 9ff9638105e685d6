/*
 * Builds a lookup table from area codes, held as strings of two to four digits, to values that
 * join a place name and a numeric suffix with a hyphen. The single method fills a new TreeMap
 * through a long run of put calls and returns it. No state is kept between calls, so each caller
 * gets a map of its own. Because the keys are Strings in a TreeMap, entries come back in
 * lexicographic order, not numeric order and not the order in which they are written below.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

/**
 * Has no fields and no static members, so an instance must be created before the table can be
 * read.
 */
public class IndiaData1 {

	
	/**
	 * Rebuilds the whole table on every call, so a caller that looks codes up often can keep the
	 * returned map and reuse it. Keys must match exactly: get("110") returns null even though "11"
	 * is present, because the map does no prefix matching on its own.
	 */
	public Map<String, String> IndiaAreaCodes()
	{		
		 // Values have the form "<area name>-<region code>"
		 Map<String,String> AreaCode=new TreeMap<String,String>();
         
		 //NCT of Delhi
		 AreaCode.put("11","Delhi-7");
		 // Uses the same key "11" as the line above, and Map.put replaces the earlier value. After
		 // this line, get("11") returns "New delhi-22" and "Delhi-7" is no longer in the map,
		 // because a map holds one value per distinct key.
		 AreaCode.put("11","New delhi-22");
		 
		 //Uttar Pradesh & Uttarakhand
		 AreaCode.put("120","Ghaziabad Dadri-29");
		 // Keys are compared as strings, so iteration runs "11", "120", "121", "122", "1232",
		 // "1233", "1234", "1237", "124". The four-digit codes that begin with "123" fall between
		 // "122" and "124", not after all the three-digit codes.
		 AreaCode.put("121","Meerut-29");
		 AreaCode.put("122","Hapur-29");
		 // Entries under one heading can carry different suffixes: "124" here ends in 10 while
		 // "121" ends in 29. The suffix inside the value is the only grouping the returned map
		 // keeps; the heading comments leave no trace in it.
		 AreaCode.put("124","Gurgaon-10");
		 AreaCode.put("129","Faridabad-10");
		 AreaCode.put("130","Sonipat-10");
		 AreaCode.put("131","Muzaffarnagar-29");
		 AreaCode.put("132","Saharanpur-29");
		 AreaCode.put("135","Dehradun-30");
		 
		 //Rajasthan
		 AreaCode.put("141","Jaipur-25");
	     AreaCode.put("144","Alwar-25");
	     AreaCode.put("145","Ajmer-25");
	     // Names may contain spaces and parentheses, as in "Bikaner ( s)", but no name in this
	     // table contains a hyphen. Splitting this value at its hyphen therefore gives the name
	     // "Bikaner ( s)" and the suffix "25".
	     AreaCode.put("151","Bikaner ( s)-25");
	     AreaCode.put("154","Sriganganagar-25");
	     
	     //Punjab
	     AreaCode.put("160","Kharar-24");
	     AreaCode.put("161","Ludhiana-24");
	     AreaCode.put("164","Bhatinda-24");
	     
	     //Haryana
		 AreaCode.put("171","Ambala-10");
		 // "171" carries suffix 10 and "172" carries 24 under the same heading. Code that groups
		 // entries by region has to read the suffix from the value rather than rely on where a put
		 // sits in this method.
		 AreaCode.put("172","Chandigarh-24");

	     AreaCode.put("175","Patiala-24");
	     
	     //Himachal Pradesh
	     AreaCode.put("177","Shimla-11");	     
		 // Write order has no effect on iteration order. "180" is written after "177", but "1799"
		 // sorts before "180" because '7' is less than '8' at the third character.
		 AreaCode.put("180","Panipat-10");
		 
		 //Punjab
		 AreaCode.put("181","Jal andhar-24");
		 AreaCode.put("183","Amritsar-24");
		 
		 //Haryana
		 AreaCode.put("184","Karnal-10");
		 
		 //Punjab
		 AreaCode.put("186","Pathankot-24");

		 //Jammu & Kashmir
		 AreaCode.put("191","Jammu-12");
		 AreaCode.put("194","Srinagar-12");
		 
		 //Uttar Pradesh & Uttarakhand
		 
		 AreaCode.put("1232","Modinagar-29");
		 AreaCode.put("1233","Mawana-29");
		 AreaCode.put("1234","Baghpatii-29");
		 AreaCode.put("1237","Sardhana-29");
		 
		 //Haryana
		 AreaCode.put("1250","Charkhidadri-10");
		 AreaCode.put("1251","Jhajjar-10");
		 AreaCode.put("1252","Loharu-10");
		 AreaCode.put("1253","Tohsam-10");
		 AreaCode.put("1254","Bawanikhera-10");
		 AreaCode.put("1255","Siwani-10");
		 AreaCode.put("1257","Meham-10");
		 AreaCode.put("1258","Kalanaur-10");
		 AreaCode.put("1259","Kosli-10");
		 AreaCode.put("1262","Rohtak-10");
		 AreaCode.put("1263","Gohana-10");
		 AreaCode.put("1267","Nuh-10");
		 AreaCode.put("1268","Ferojpur Jhirka-10");
		 AreaCode.put("1274","Rewari-10");
		 AreaCode.put("1275","Palwal-10");
		 AreaCode.put("1276","Bahadurgarh-10");
		 AreaCode.put("1281","Jatusana-10");
		 AreaCode.put("1282","Narnaul-10");
		 AreaCode.put("1284","Bawal-10");
		 AreaCode.put("1285","Mohindergarh-10");
		 
		 //Uttar Pradesh & Uttarakhand
		 AreaCode.put("1331","Nakur-29");
		 AreaCode.put("1332","Roorkeei-30");
		 AreaCode.put("1334","Roorkeeii-30");
		 AreaCode.put("1336","Deoband-29");
		 AreaCode.put("1341","Najibabad-29");
		 AreaCode.put("1342","Bijnorei-29");
		 AreaCode.put("1343","Nagina-29");
		 AreaCode.put("1344","Dhampur-29");
		 AreaCode.put("1345","Bijnoreii-29");
		 AreaCode.put("1346","Pauriii-30");
		 AreaCode.put("1348","Lansdowniii-30");
		 AreaCode.put("1360","Chakrata-30");
		 AreaCode.put("1363","Karan prayag-30");
		 AreaCode.put("1364","Ukhimath-30");
		 AreaCode.put("1368","Paurii-30");
		 AreaCode.put("1370","Deoprayagii-30");
		 AreaCode.put("1371","Dunda-30");
		 AreaCode.put("1372","Chamoli-30");
		 AreaCode.put("1373","Purola-30");
		 AreaCode.put("1374","Bhatwarii-30");
		 // Values are not unique across the map. "Rajgarh" appears under keys 1375, 1464, 1559 and
		 // 1799, and both "1464" and "1559" map to the identical value "Rajgarh-25". Inverting
		 // this map into name-to-code would therefore keep only one of those two codes.
		 AreaCode.put("1375","Rajgarh-30");
		 AreaCode.put("1376","Tehri-30");
		 AreaCode.put("1377","Bhatwariii-30");
		 AreaCode.put("1378","Deoprayagi-30");
		 AreaCode.put("1379","Partapnagar-30");
		 AreaCode.put("1381","Joshimathii-30");
		 AreaCode.put("1382","Lansdownii-30");
		 AreaCode.put("1386","Lansdowni-30");
		 AreaCode.put("1389","Joshimathi-30");
		 AreaCode.put("1392","Budhana-29");
		 
		 
		//Uttar Pradesh   
		AreaCode.put("1396","Jansath-29");
		AreaCode.put("1398","Kairana-29");
				 
		 
		//Rajasthan 
		AreaCode.put("1420","Baswa-25");
		AreaCode.put("1421","Kotputli-25");
		AreaCode.put("1422","Viratnagar-25");
		AreaCode.put("1423","Amber-25");
		// Parenthesised tags such as "(e)" and "(w)" are part of the name text. "1424" and "1425"
		// have different values only because of them, so code that strips the parentheses would
		// give both codes the same name.
		AreaCode.put("1424","Phulera(e)-25");
		AreaCode.put("1425","Phulera(w)-25");
		AreaCode.put("1426","Jamwaramgarh-25");
		AreaCode.put("1427","Dausa-25");
		AreaCode.put("1428","Dudu-25");
		AreaCode.put("1429","Bassi-25");
		AreaCode.put("1430","Phagi-25");
		AreaCode.put("1431","Lalsot-25");
		AreaCode.put("1432","Tonk(s)-25");
		AreaCode.put("1433","Todaraisingh-25");
		AreaCode.put("1434","Deoli-25");
		AreaCode.put("1435","Tonk(n)-25");
		AreaCode.put("1436","Uniayara-25");
		AreaCode.put("1437","Malpura-25");
		AreaCode.put("1438","Newai-25");
		AreaCode.put("1460","Kishangarhbas-25");
		AreaCode.put("1461","Bansur-25");
		AreaCode.put("1462","Beawar-25");
		AreaCode.put("1463","Kishangarh (s)-25");
		AreaCode.put("1464","Rajgarh-25");
		AreaCode.put("1465","Thanaghazi-25");
		AreaCode.put("1466","Kekri (w)-25");
		AreaCode.put("1467","Kekri (e)-25");
		AreaCode.put("1468","Ramgarh-25");
		AreaCode.put("1469","Tijara (s)-25");
		AreaCode.put("1470","Dungla-25");
		AreaCode.put("1471","Rashmi-25");
		AreaCode.put("1472","Chittorgarh-25");
		AreaCode.put("1473","Barisadri-25");
		AreaCode.put("1474","Begun (n)-25");
		AreaCode.put("1475","Begun (s)-25");
		AreaCode.put("1476","Kapasan-25");
		AreaCode.put("1477","Nimbahera-25");
		AreaCode.put("1478","Pratapgarh(n)-25");
		AreaCode.put("1479","Pratapgarh(s)-25");
		AreaCode.put("1480","Asind-25");
		AreaCode.put("1481","Raipur-25");
		AreaCode.put("1482","Bhilwara-25");
		AreaCode.put("1483","Hurda-25");
		AreaCode.put("1484","Shahapura-25");
		AreaCode.put("1485","Jahazpur-25");
		AreaCode.put("1486","Mandal-25");
		AreaCode.put("1487","Banera-25");
		AreaCode.put("1488","Kotri-25");
		AreaCode.put("1489","Mandalgarh-25");
		AreaCode.put("1491","Nasirabad-25");
		AreaCode.put("1492","Laxmangarh-25");
		AreaCode.put("1493","Tijara (n)-25");
		AreaCode.put("1494","Behror-25");
		AreaCode.put("1495","Mandawar-25");
		AreaCode.put("1496","Sarwar-25");
		AreaCode.put("1497","Kishangarh (n)-25");
		AreaCode.put("1498","Anupgarh(e)-25");
		AreaCode.put("1499","Sangaria-25");
		AreaCode.put("1501","Srikaranpur-25");
		AreaCode.put("1502","Nohar(w)-25");
		AreaCode.put("1503","Sadulshahar-25");
		AreaCode.put("1504","Bhadra-25");
		AreaCode.put("1505","Padampur-25");
		AreaCode.put("1506","Anupgarh(w)-25");
		AreaCode.put("1507","Raisinghnagar-25");
		AreaCode.put("1508","Suratgarh(n)-25");
		AreaCode.put("1509","Suratgarh(s)-25");
		// The name stem "Bikaner" is shared by five keys: 151, 1520, 1521, 1522 and 1523. A search
		// by name prefix returns all five, while a search by exact name such as "Bikaner ( n)"
		// returns one.
		AreaCode.put("1520","Bikaner ( n)-25");
		AreaCode.put("1521","Bikaner ( c)-25");
		AreaCode.put("1522","Bikaner ( e)-25");
		AreaCode.put("1523","Bikaner ( w)-25");
		AreaCode.put("1526","Lunkaransarii-25");
		AreaCode.put("1527","Lunkaransariii-25");
		AreaCode.put("1528","Lunkaransariv-25");
		AreaCode.put("1529","Lunkaransari-25");
		AreaCode.put("1531","Nokha (e)-25");
		AreaCode.put("1532","Nokha (w)-25");
		AreaCode.put("1533","Kolayati-25");
		AreaCode.put("1534","Kolayatii-25");
		AreaCode.put("1535","Kolayatiii-25");
		AreaCode.put("1536","Kolayativ-25");
		AreaCode.put("1537","Nohar( c)-25");
		AreaCode.put("1539","Tibbi-25");
		AreaCode.put("1552","Hanumangarh-25");
		AreaCode.put("1555","Nohar(e)-25");
		// Same value as "1464", and an example of a name reused within a single suffix group.
		AreaCode.put("1559","Rajgarh-25");
		AreaCode.put("1560","Sujangarh(c )-25");
		AreaCode.put("1561","Taranagar-25");
		AreaCode.put("1562","Churu-25");
		AreaCode.put("1563","Sardarshahar(n)-25");
		AreaCode.put("1564","Sardarshahar(s)-25");
		AreaCode.put("1565","Sridungargarh(n)-25");
		AreaCode.put("1566","Sridungargarh(s)-25");
		AreaCode.put("1567","Ratangarh-25");
		AreaCode.put("1568","Sujangarh(e )-25");
		AreaCode.put("1569","Sujangarh(w )-25");
		AreaCode.put("1570","Laxmangarh(w)-25");
		AreaCode.put("1571","Fatehpur-25");
		AreaCode.put("1572","Sikar-25");
		AreaCode.put("1573","Laxmangarh(e)-25");
		AreaCode.put("1574","Neem ka thana-25");
		AreaCode.put("1575","Srimadhopur-25");
		AreaCode.put("1576","Dantaramgarh(e)-25");
		AreaCode.put("1577","Dantaramgarh(w)-25");
		AreaCode.put("1580","Deedwana-25");
		AreaCode.put("1581","Ladnun-25");
		AreaCode.put("1582","Nagaur(n)-25");
		AreaCode.put("1583","Jayal-25");
		AreaCode.put("1584","Nagaur(e)-25");
		AreaCode.put("1585","Nagaur(w)-25");
		AreaCode.put("1586","Nawa-25");
		AreaCode.put("1587","Degana-25");
		AreaCode.put("1588","Parbatsar(n)-25");
		AreaCode.put("1589","Parbatsar(s)-25");
		AreaCode.put("1590","Merta(e)-25");
		AreaCode.put("1591","Merta(w)-25");
		AreaCode.put("1592","Jhunjhunu(s)-25");
		AreaCode.put("1593","Khetri-25");
		AreaCode.put("1594","Udaipurwati-25");
		AreaCode.put("1595","Jhunjhunu(n)-25");
		AreaCode.put("1596","Chirawa-25");
		
		
		//Punjab
		AreaCode.put("1624","Jagraon-24");
		AreaCode.put("1628","Samrala-24");
		AreaCode.put("1632","Ferozepur-24");
		AreaCode.put("1633","Muktasar-24");
		AreaCode.put("1634","Abohar-24");
		AreaCode.put("1635","Kotkapura-24");
		AreaCode.put("1636","Moga-24");
		AreaCode.put("1637","Malaut-24");
		AreaCode.put("1638","Fazilka-24");
		AreaCode.put("1639","Faridkot-24");
		AreaCode.put("1651","Phulmandi-24");
		AreaCode.put("1652","Mansa-24");
		AreaCode.put("1655","Raman-24");
		AreaCode.put("1659","Sardulgarh-24");
				
        //Haryana      
		AreaCode.put("1662","Hissar-10");
		AreaCode.put("1663","Hansi-10");
		AreaCode.put("1664","Bhiwani-10");
		AreaCode.put("1666","Sirsa-10");
		AreaCode.put("1667","Fatehabad-10");
		AreaCode.put("1668","Dabwali-10");
		AreaCode.put("1669","Adampur mandi-10");
        
        //Punjab
        AreaCode.put("1672","Sangrur-24");
        AreaCode.put("1675","Malerkotla-24");
        AreaCode.put("1676","Sunam-24");
        AreaCode.put("1679","Barnala-24");
        
        //Haryana
        AreaCode.put("1681","Jind-10");
        
        //Punjab
        AreaCode.put("1682","Zira-24");
        
        //Haryana
		AreaCode.put("1683","Julana-10");
		AreaCode.put("1684","Narwana-10");
		
		//Punjab
		AreaCode.put("1685","Guruharsahai-24");
		
		//Haryana
		AreaCode.put("1686","Safidon-10");
		AreaCode.put("1692","Tohana-10");
		AreaCode.put("1693","Barwala-10");
		AreaCode.put("1696","Kalanwali-10");
		AreaCode.put("1697","Ratia-10");
		AreaCode.put("1698","Ellenabad-10");
			
		// Carries suffix 11 while the nearby entries carry 10 or 24; the value, not the heading
		// above, decides the suffix.
		AreaCode.put("1702","Nahan-11");
		AreaCode.put("1704","Paonta-11");
		
		//Haryana
		AreaCode.put("1731","Barara-10");
		AreaCode.put("1732","Jagadhari-10");
		AreaCode.put("1733","Kalka-10");
		AreaCode.put("1734","Naraingarh-10");
		AreaCode.put("1735","Chhachrauli-10");
		AreaCode.put("1741","Pehowa-10");
		AreaCode.put("1743","Cheeka-10");
		AreaCode.put("1744","Kurukshetra-10");
		AreaCode.put("1745","Nilokheri-10");
		AreaCode.put("1746","Kaithal-10");
		AreaCode.put("1748","Gharaunda-10");
		AreaCode.put("1749","Assandh-10");

		
		//Punjab
		AreaCode.put("1762","Rajpura-24");
		AreaCode.put("1763","Sarhind-24");
		AreaCode.put("1764","Samana-24");
		AreaCode.put("1765","Nabha-24");

		//Himachal Pradesh
		AreaCode.put("1781","Rohru-11");
		AreaCode.put("1782","Rampur bushahar-11");
		AreaCode.put("1783","Theog-11");
		AreaCode.put("1785","Pooh-11");
		AreaCode.put("1786","Kalpa-11");
		AreaCode.put("1792","Solan-11");
		AreaCode.put("1795","Nalagarh-11");
		AreaCode.put("1796","Arki-11");
		// This is the fourth "Rajgarh" entry, here with suffix 11, so name plus suffix still does
		// not identify one code: "1464" and "1559" both give "Rajgarh" with 25.
		AreaCode.put("1799","Rajgarh-11");
		
		//Punjab
		AreaCode.put("1821","Nakodar-24");
		AreaCode.put("1822","Kapurthala-24");
		AreaCode.put("1823","Nawanshahar-24");
		AreaCode.put("1824","Phagwara-24");
		AreaCode.put("1826","Phillaur-24");
		AreaCode.put("1828","Sultanpur lodhi-24");
			
		// These keys follow "1828" in string order because "185" is greater than "182" at the
		// third character.
		AreaCode.put("1851","Patti-24");
		AreaCode.put("1852","Taran taran-24");
		AreaCode.put("1853","Rayya-24");
		AreaCode.put("1858","Ajnala-24");
		AreaCode.put("1859","Goindwal-24");
			 
		//Punjab
		AreaCode.put("1870","Jugial-24");  
			 
        //Punjab
		AreaCode.put("1871","Batala-24");
		AreaCode.put("1872","Quadian-24");
		AreaCode.put("1874","Gurdaspur-24");
		AreaCode.put("1875","Dinanagar-24");
			
		//Punjab
		AreaCode.put("1881","Ropar-24");
		AreaCode.put("1882","Hoshiarpur-24");
		AreaCode.put("1883","Dasua-24");
		AreaCode.put("1884","Garhashanker-24");
		AreaCode.put("1885","Balachaur-24");
		AreaCode.put("1886","Tanda urmar-24");
		AreaCode.put("1887","Nangal-24");
				
		//Himachal Pradesh				
		AreaCode.put("1892","Kangra-11");
		AreaCode.put("1893","Nurpur-11");
		AreaCode.put("1894","Palampur-11");
		AreaCode.put("1895","Bharmour-11");
		AreaCode.put("1896","Churah-11");
		AreaCode.put("1897","Pangi-11");
		AreaCode.put("1899","Chamba-11");
		// "1900" sorts after "1899" and before "1902", which matches numeric order here only
		// because all four keys have the same length.
		AreaCode.put("1900","Lahul-11");
		AreaCode.put("1902","Kullu-11");
		AreaCode.put("1903","Banjar-11");
		AreaCode.put("1904","Nirmand-11");
		AreaCode.put("1905","Mandi-11");
		AreaCode.put("1906","Spiti-11");
		AreaCode.put("1907","Sundernagar-11");
		AreaCode.put("1908","Jogindernagar-11");
		AreaCode.put("1909","Udaipur-11");
		
		//Jammu and Kashmir
		AreaCode.put("1921","Basholi-12");		
		AreaCode.put("1922","Kathua-12");
		AreaCode.put("1923","Samba-12");
		AreaCode.put("1924","Akhnoor-12");
	
		AreaCode.put("1931","Kulgam-12");
		AreaCode.put("1932","Anantnag-12");
		AreaCode.put("1933","Pulwama-12");
		AreaCode.put("1936","Pahalgam-12");
		AreaCode.put("1951","Badgam-12");
		AreaCode.put("1952","Baramulla-12");
		AreaCode.put("1954","Sopore-12");
		AreaCode.put("1955","Kupwara-12");
		AreaCode.put("1956","Uri-12");
		AreaCode.put("1957","Bandipur-12");
		AreaCode.put("1958","Karnah-12");
		AreaCode.put("1960","Nowshera-12");
		AreaCode.put("1962","Rajouri-12");
		AreaCode.put("1964","Kalakot-12");
		AreaCode.put("1965","Poonch-12");
		
		//Himachal Pradesh
		AreaCode.put("1970","Dehra gopipur-11");
		AreaCode.put("1972","Hamirpur-11");
		AreaCode.put("1975","Una-11");
		AreaCode.put("1976","Amb-11");
		AreaCode.put("1978","Bilaspur-11");
		
		//Jammu and Kashmir
		AreaCode.put("1980","Nobra-12");   
		AreaCode.put("1981","Nyoma-12");
		AreaCode.put("1982","Leh-12");
		AreaCode.put("1983","Padam-12");
		AreaCode.put("1985","Kargil-12");
		AreaCode.put("1990","Ramnagar-12");
		AreaCode.put("1991","Reasi-12");
		AreaCode.put("1992","Udhampur-12");
		AreaCode.put("1995","Kishtwar-12");
		AreaCode.put("1996","Doda-12");
		AreaCode.put("1997","Bedarwah-12");
		AreaCode.put("1998","Ramban-12");
		// In string order "1999" is the greatest key and "11" the smallest, so lastKey() on the
		// returned map gives "1999" and firstKey() gives "11".
		AreaCode.put("1999","Mahore-12");

		
		// Returns the map built here directly, not a copy or a read-only view. A caller's put or
		// remove changes only that caller's map, because the next call starts again from the
		// literals above.
		return AreaCode;
	}
	
}
