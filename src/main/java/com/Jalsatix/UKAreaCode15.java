/*
 * Builds a table from dialling-code digit strings starting with 15 to place names and returns it.
 * Each call of the one method fills a new TreeMap, so nothing is kept between calls and a caller
 * may change the returned map freely. Keys are four or five digits long and are matched whole, so
 * get on a longer string such as "150112" returns null even though "1501" is listed.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode15
{
	/**
	 * A code that is not listed, such as "1504", returns null from get, and get(null) throws
	 * NullPointerException because TreeMap orders its keys naturally.
	 */
	public Map<String, String> UKAreaCodes()
	{
		// Keys sort in String order, not numeric order, so "15079" falls between "1506" and "1508"
		// and each five-digit block sits where its four-digit parent would.
		Map<String, String> AreaCode = new TreeMap<String, String>();
		AreaCode.put("1501", "Harthill");
		AreaCode.put("1502", "Lowestoft");
		AreaCode.put("1503", "Looe");
		AreaCode.put("1505", "Johnstone");
		AreaCode.put("1506", "Bathgate");
		// Code 1507 is split on its fifth digit and has no four-digit key. For example,
		// get("15072") gives "Horncastle", get("15078") gives "Alford", and "15074", "15075" or
		// "1507" give null.
		AreaCode.put("15070", "Louth");
		AreaCode.put("15071", "Louth");
		AreaCode.put("15072", "Horncastle");
		AreaCode.put("15073", "Louth");
		AreaCode.put("15076", "Louth");
		AreaCode.put("15077", "Louth");
		AreaCode.put("15078", "Alford");
		AreaCode.put("15079", "Alford");
		AreaCode.put("1508", "Brooke");
		AreaCode.put("1509", "Loughborough");
		AreaCode.put("1510", "Liverpool");
		AreaCode.put("1511", "Liverpool");
		AreaCode.put("1512", "Liverpool");
		AreaCode.put("1513", "Liverpool");
		AreaCode.put("1514", "Liverpool");
		AreaCode.put("1515", "Liverpool");
		AreaCode.put("1516", "Liverpool");
		AreaCode.put("1517", "Liverpool");
		AreaCode.put("1518", "Liverpool");
		AreaCode.put("1519", "Liverpool");
		AreaCode.put("1520", "Lochcarron");
		AreaCode.put("1522", "Lincoln");
		// No four-digit key here equals the first four digits of a five-digit key, so keys of the
		// two lengths never overlap.
		AreaCode.put("15240", "Lancaster");
		AreaCode.put("15241", "Lancaster");
		AreaCode.put("15242", "Hornby");
		AreaCode.put("15243", "Lancaster");
		AreaCode.put("15244", "Lancaster");
		AreaCode.put("15245", "Lancaster");
		AreaCode.put("15247", "Lancaster");
		AreaCode.put("15248", "Lancaster");
		AreaCode.put("15249", "Lancaster");
		// This key is out of digit order in the list, but the TreeMap still places it between
		// "15245" and "15247". Put order would matter only for a repeated key, where the later put
		// wins.
		AreaCode.put("15246", "Lancaster");
		AreaCode.put("1525", "Leighton Buzzard");
		AreaCode.put("1526", "Martin");
		AreaCode.put("1527", "Redditch");
		AreaCode.put("1528", "Laggan");
		AreaCode.put("1529", "Sleaford");
		AreaCode.put("1530", "Coalville");
		AreaCode.put("1531", "Ledbury");
		AreaCode.put("1534", "Jersey");
		AreaCode.put("1535", "Keighley");
		AreaCode.put("1536", "Kettering");
		AreaCode.put("1538", "Ipstones");
		AreaCode.put("15390", "Kendal");
		AreaCode.put("15391", "Kendal");
		AreaCode.put("15392", "Kendal");
		AreaCode.put("15393", "Kendal");
		AreaCode.put("15394", "Hawkshead");
		AreaCode.put("15395", "Grange-over-Sands");
		AreaCode.put("15396", "Sedbergh");
		AreaCode.put("15397", "Kendal");
		AreaCode.put("15398", "Kendal");
		AreaCode.put("15399", "Kendal");
		AreaCode.put("1540", "Kingussie");
		AreaCode.put("1542", "Keith");
		AreaCode.put("1543", "Cannock");
		AreaCode.put("1544", "Kington");
		AreaCode.put("1545", "Llanarth");
		AreaCode.put("1546", "Lochgilphead");
		AreaCode.put("1547", "Knighton");
		AreaCode.put("1548", "Kingsbridge");
		AreaCode.put("1549", "Lairg");
		AreaCode.put("1550", "Llandovery");
		AreaCode.put("1553", "Kings Lynn");
		AreaCode.put("1554", "Llanelli");
		AreaCode.put("1555", "Lanark");
		AreaCode.put("1556", "Castle Douglas");
		AreaCode.put("1557", "Kirkcudbright");
		AreaCode.put("1558", "Llandeilo");
		AreaCode.put("1559", "Llandysul");
		AreaCode.put("1560", "Moscow");
		AreaCode.put("1561", "Laurencekirk");
		AreaCode.put("1563", "Kilmarnock");
		AreaCode.put("1564", "Lapworth");
		AreaCode.put("1565", "Knutsford");
		AreaCode.put("1566", "Launceston");
		AreaCode.put("1567", "Killin");
		AreaCode.put("1568", "Leominster");
		AreaCode.put("1569", "Stonehaven");
		AreaCode.put("1570", "Lampeter");
		AreaCode.put("1571", "Lochinver");
		AreaCode.put("1572", "Oakham");
		AreaCode.put("1573", "Kelso");
		AreaCode.put("1575", "Kirriemuir");
		AreaCode.put("1576", "Lockerbie");
		AreaCode.put("1577", "Kinross");
		AreaCode.put("1578", "Lauder");
		AreaCode.put("1579", "Liskeard");
		AreaCode.put("1580", "Cranbrook");
		AreaCode.put("1581", "New Luce");
		AreaCode.put("1582", "Luton");
		AreaCode.put("1583", "Carradale");
		AreaCode.put("1584", "Ludlow");
		AreaCode.put("1586", "Campbeltown");
		AreaCode.put("1588", "Bishops Castle");
		AreaCode.put("1590", "Lymington");
		AreaCode.put("1591", "Llanwrtyd Wells");
		AreaCode.put("1592", "Kirkcaldy");
		AreaCode.put("1593", "Lybster");
		AreaCode.put("1597", "Llandrindod Wells");
		AreaCode.put("1599", "Kyle");
		return (AreaCode);
	}
}
