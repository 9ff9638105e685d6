/*
 * Builds and returns a fresh TreeMap from dialling-code digit strings starting with 17 to place
 * names; the map is rebuilt on every call and shares nothing. All keys are four digits except the
 * ten keys 17680 to 17689. Lookup is by exact key, so "1768" on its own returns null.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode17
{
	public Map<String, String> UKAreaCodes()
	{
		// There are no entries from 1710 to 1719, so get returns null for a missing code such as
		// "1701" or "1715".
		Map<String, String> AreaCode = new TreeMap<String, String>();
		AreaCode.put("1700", "Rothesay");
		AreaCode.put("1702", "Southend-on-Sea");
		AreaCode.put("1704", "Southport");
		AreaCode.put("1706", "Rochdale");
		AreaCode.put("1708", "Romford");
		AreaCode.put("1709", "Rotherham");
		AreaCode.put("1720", "Isles of Scilly");
		AreaCode.put("1721", "Peebles");
		AreaCode.put("1722", "Salisbury");
		AreaCode.put("1723", "Scarborough");
		AreaCode.put("1724", "Scunthorpe");
		AreaCode.put("1725", "Rockbourne");
		AreaCode.put("1726", "St Austell");
		AreaCode.put("1727", "St Albans");
		AreaCode.put("1728", "Saxmundham");
		AreaCode.put("1729", "Settle");
		AreaCode.put("1730", "Petersfield");
		AreaCode.put("1732", "Sevenoaks");
		AreaCode.put("1733", "Peterborough");
		AreaCode.put("1736", "Penzance");
		AreaCode.put("1737", "Redhill");
		AreaCode.put("1738", "Perth");
		AreaCode.put("1740", "Sedgefield");
		AreaCode.put("1743", "Shrewsbury");
		AreaCode.put("1744", "St Helens");
		AreaCode.put("1745", "Rhyl");
		AreaCode.put("1746", "Bridgnorth");
		AreaCode.put("1747", "Shaftesbury");
		AreaCode.put("1748", "Richmond");
		AreaCode.put("1749", "Shepton Mallet");
		AreaCode.put("1750", "Selkirk");
		AreaCode.put("1751", "Pickering");
		AreaCode.put("1752", "Plymouth");
		AreaCode.put("1753", "Slough");
		AreaCode.put("1754", "Skegness");
		AreaCode.put("1756", "Skipton");
		AreaCode.put("1757", "Selby");
		AreaCode.put("1758", "Pwllheli");
		AreaCode.put("1759", "Pocklington");
		AreaCode.put("1760", "Swaffham");
		AreaCode.put("1761", "Temple Cloud");
		AreaCode.put("1763", "Royston");
		AreaCode.put("1764", "Crieff");
		AreaCode.put("1765", "Ripon");
		AreaCode.put("1766", "Porthmadog");
		AreaCode.put("1767", "Sandy");
		// The fifth digit picks the place: "17683" gives "Appleby", "17684" gives "Pooley Bridge",
		// "17687" gives "Keswick", and the other seven digits give "Penrith".
		AreaCode.put("17680", "Penrith");
		AreaCode.put("17681", "Penrith");
		AreaCode.put("17682", "Penrith");
		AreaCode.put("17683", "Appleby");
		AreaCode.put("17684", "Pooley Bridge");
		AreaCode.put("17685", "Penrith");
		AreaCode.put("17686", "Penrith");
		AreaCode.put("17687", "Keswick");
		AreaCode.put("17688", "Penrith");
		AreaCode.put("17689", "Penrith");
		// Four-digit keys resume here. String order puts "1769" after "17689" because its fourth
		// character, 9, sorts above 8.
		AreaCode.put("1769", "South Molton");
		AreaCode.put("1770", "Isle of Arran");
		AreaCode.put("1771", "Maud");
		AreaCode.put("1772", "Preston");
		AreaCode.put("1773", "Ripley");
		AreaCode.put("1775", "Spalding");
		AreaCode.put("1776", "Stranraer");
		AreaCode.put("1777", "Retford");
		AreaCode.put("1778", "Bourne");
		AreaCode.put("1779", "Peterhead");
		AreaCode.put("1780", "Stamford");
		AreaCode.put("1782", "Stoke-on-Trent");
		AreaCode.put("1784", "Staines");
		AreaCode.put("1785", "Stafford");
		AreaCode.put("1786", "Stirling");
		AreaCode.put("1787", "Sudbury");
		AreaCode.put("1788", "Rugby");
		AreaCode.put("1789", "Stratford-upon-Avon");
		AreaCode.put("1790", "Spilsby");
		AreaCode.put("1792", "Swansea");
		AreaCode.put("1793", "Swindon");
		AreaCode.put("1794", "Romsey");
		AreaCode.put("1795", "Sittingbourne");
		AreaCode.put("1796", "Pitlochry");
		AreaCode.put("1797", "Rye");
		AreaCode.put("1798", "Pulborough");
		AreaCode.put("1799", "Saffron Walden");
		// Hands back the map itself rather than a read-only view, so callers may add or remove
		// entries in their own copy.
		return (AreaCode);
	}
}
