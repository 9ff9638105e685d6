/*
 * Builds a new TreeMap on each call from dialling-code digit strings starting with 16 to place
 * names, returns it, and keeps no state between calls. Most keys are four digits. Codes 1686 and
 * 1697 are given only as five-digit keys, one for each fifth digit, so a lookup must supply that
 * fifth digit to match.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode16
{
	public Map<String, String> UKAreaCodes()
	{
		// Keys sort as strings, so "16860" to "16869" sit between "1685" and "1687", rather than
		// after every four-digit key as they would if sorted as numbers.
		Map<String, String> AreaCode = new TreeMap<String, String>();
		AreaCode.put("1600", "Monmouth");
		AreaCode.put("1603", "Norwich");
		AreaCode.put("1604", "Northampton");
		AreaCode.put("1606", "Northwich");
		AreaCode.put("1608", "Chipping Norton");
		AreaCode.put("1609", "Northallerton");
		// Ten separate keys, 1610 to 1619, all give "Manchester". A four-digit string like "1615"
		// matches, but the three digits "161" alone return null.
		AreaCode.put("1610", "Manchester");
		AreaCode.put("1611", "Manchester");
		AreaCode.put("1612", "Manchester");
		AreaCode.put("1613", "Manchester");
		AreaCode.put("1614", "Manchester");
		AreaCode.put("1615", "Manchester");
		AreaCode.put("1616", "Manchester");
		AreaCode.put("1617", "Manchester");
		AreaCode.put("1618", "Manchester");
		AreaCode.put("1619", "Manchester");
		AreaCode.put("1620", "North Berwick");
		AreaCode.put("1621", "Maldon");
		AreaCode.put("1622", "Maidstone");
		AreaCode.put("1623", "Mansfield");
		AreaCode.put("1624", "Isle of Man");
		AreaCode.put("1625", "Macclesfield");
		AreaCode.put("1626", "Newton Abbot");
		AreaCode.put("1628", "Maidenhead");
		AreaCode.put("1629", "Matlock");
		AreaCode.put("1630", "Market Drayton");
		AreaCode.put("1631", "Oban");
		AreaCode.put("1633", "Newport");
		AreaCode.put("1634", "Medway");
		AreaCode.put("1635", "Newbury");
		AreaCode.put("1636", "Newark-on-Trent");
		AreaCode.put("1637", "Newquay");
		AreaCode.put("1638", "Newmarket");
		AreaCode.put("1639", "Neath");
		AreaCode.put("1641", "Strathy");
		AreaCode.put("1642", "Middlesbrough");
		AreaCode.put("1643", "Minehead");
		AreaCode.put("1644", "New Galloway");
		AreaCode.put("1646", "Milford Haven");
		AreaCode.put("1647", "Moretonhampstead");
		AreaCode.put("1650", "Cemmaes Road");
		AreaCode.put("1651", "Oldmeldrum");
		AreaCode.put("1652", "Brigg");
		AreaCode.put("1653", "Malton");
		AreaCode.put("1654", "Machynlleth");
		AreaCode.put("1655", "Maybole");
		AreaCode.put("1656", "Bridgend");
		AreaCode.put("1659", "Sanquhar");
		AreaCode.put("1661", "Prudhoe");
		AreaCode.put("1663", "New Mills");
		AreaCode.put("1664", "Melton Mowbray");
		AreaCode.put("1665", "Alnwick");
		AreaCode.put("1666", "Malmesbury");
		AreaCode.put("1667", "Nairn");
		AreaCode.put("1669", "Rothbury");
		AreaCode.put("1670", "Morpeth");
		AreaCode.put("1671", "Newton Stewart");
		AreaCode.put("1672", "Marlborough");
		AreaCode.put("1673", "Market Rasen");
		AreaCode.put("1674", "Montrose");
		AreaCode.put("1675", "Coleshill");
		AreaCode.put("1676", "Meriden");
		AreaCode.put("1677", "Bedale");
		AreaCode.put("1678", "Bala");
		AreaCode.put("1680", "Craignure");
		AreaCode.put("1681", "Fionnphort");
		AreaCode.put("1683", "Moffat");
		AreaCode.put("1685", "Merthyr Tydfil");
		// The fifth digit chooses between Newtown and Llanidloes: "16862" gives "Llanidloes",
		// "16865" gives "Newtown", and "1686" itself returns null.
		AreaCode.put("16860", "Newtown");
		AreaCode.put("16861", "Newtown");
		AreaCode.put("16862", "Llanidloes");
		AreaCode.put("16863", "Llanidloes");
		AreaCode.put("16864", "Llanidloes");
		AreaCode.put("16865", "Newtown");
		AreaCode.put("16866", "Newtown");
		AreaCode.put("16867", "Llanidloes");
		AreaCode.put("16868", "Newtown");
		AreaCode.put("16869", "Newtown");
		AreaCode.put("1687", "Mallaig");
		AreaCode.put("1688", "Tobermory");
		AreaCode.put("1689", "Orpington");
		AreaCode.put("1690", "Betws-y-Coed");
		AreaCode.put("1691", "Oswestry");
		AreaCode.put("1692", "North Walsham");
		AreaCode.put("1694", "Church Stretton");
		AreaCode.put("1695", "Skelmersdale");
		// Nine of the ten fifth digits are listed, and "16977" has no entry, so it returns null.
		// Of the others, "16973" gives "Wigton" and "16974" gives "Raughton Head".
		AreaCode.put("16970", "Brampton");
		AreaCode.put("16971", "Brampton");
		AreaCode.put("16972", "Brampton");
		AreaCode.put("16973", "Wigton");
		AreaCode.put("16974", "Raughton Head");
		AreaCode.put("16976", "Brampton");
		AreaCode.put("16978", "Brampton");
		AreaCode.put("16979", "Brampton");
		// This key is put last, yet it is stored between "16974" and "16976" because the TreeMap
		// orders by key, not by insertion.
		AreaCode.put("16975", "Brampton");
		AreaCode.put("1698", "Motherwell");
		return (AreaCode);
	}
}
