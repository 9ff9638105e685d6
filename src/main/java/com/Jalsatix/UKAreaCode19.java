/*
 * Builds and returns a fresh TreeMap from dialling-code digit strings starting with 19 to place
 * names, and keeps no state across calls. Codes 1946, 1964 and 1975 are split into five-digit keys
 * by their fifth digit. Because get matches whole keys, a four-digit form of those codes returns
 * null.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode19
{
	public Map<String, String> UKAreaCodes()
	{
		Map<String, String> AreaCode = new TreeMap<String, String>();
		AreaCode.put("1900", "Workington");
		AreaCode.put("1902", "Wolverhampton");
		AreaCode.put("1903", "Worthing");
		AreaCode.put("1904", "York");
		AreaCode.put("1905", "Worcester");
		AreaCode.put("1908", "Milton Keynes");
		AreaCode.put("1909", "Worksop");
		// Keys 1910 to 1919 cover the block except "1915", which returns null. "1913" and "1919"
		// give "Durham", "1917" gives "Sunderland", and the rest give "Tyneside".
		AreaCode.put("1910", "Tyneside");
		AreaCode.put("1911", "Tyneside");
		AreaCode.put("1912", "Tyneside");
		AreaCode.put("1913", "Durham");
		AreaCode.put("1914", "Tyneside");
		AreaCode.put("1916", "Tyneside");
		AreaCode.put("1917", "Sunderland");
		AreaCode.put("1918", "Tyneside");
		AreaCode.put("1919", "Durham");
		AreaCode.put("1920", "Ware");
		AreaCode.put("1922", "Walsall");
		AreaCode.put("1923", "Watford");
		AreaCode.put("1924", "Wakefield");
		AreaCode.put("1925", "Warrington");
		AreaCode.put("1928", "Runcorn");
		AreaCode.put("1929", "Wareham");
		AreaCode.put("1933", "Wellingborough");
		AreaCode.put("1934", "Weston-super-Mare");
		AreaCode.put("1935", "Yeovil");
		AreaCode.put("1937", "Wetherby");
		AreaCode.put("1938", "Welshpool");
		AreaCode.put("1939", "Wem");
		AreaCode.put("1942", "Wigan");
		AreaCode.put("1943", "Guiseley");
		AreaCode.put("1944", "West Heslerton");
		AreaCode.put("1945", "Wisbech");
		// These are nine keys for one place. "19467" is absent, so that number gets null rather
		// than "Whitehaven".
		AreaCode.put("19460", "Whitehaven");
		AreaCode.put("19461", "Whitehaven");
		AreaCode.put("19462", "Whitehaven");
		AreaCode.put("19463", "Whitehaven");
		AreaCode.put("19464", "Whitehaven");
		AreaCode.put("19465", "Whitehaven");
		AreaCode.put("19466", "Whitehaven");
		AreaCode.put("19468", "Whitehaven");
		AreaCode.put("19469", "Whitehaven");
		AreaCode.put("1947", "Whitby");
		AreaCode.put("1948", "Whitchurch");
		AreaCode.put("1949", "Whatton");
		AreaCode.put("1950", "Sandwick");
		AreaCode.put("1951", "Colonsay");
		AreaCode.put("1952", "Telford");
		AreaCode.put("1953", "Wymondham");
		AreaCode.put("1954", "Madingley");
		AreaCode.put("1955", "Wick");
		AreaCode.put("1957", "Mid Yell");
		AreaCode.put("1962", "Winchester");
		AreaCode.put("1963", "Wincanton");
		// Fifth digits 3, 4, 6 and 7 give "Patrington", and the other six give "Hornsea".
		AreaCode.put("19640", "Hornsea");
		AreaCode.put("19641", "Hornsea");
		AreaCode.put("19642", "Hornsea");
		AreaCode.put("19643", "Patrington");
		AreaCode.put("19644", "Patrington");
		AreaCode.put("19645", "Hornsea");
		AreaCode.put("19646", "Patrington");
		AreaCode.put("19647", "Patrington");
		AreaCode.put("19648", "Hornsea");
		AreaCode.put("19649", "Hornsea");
		AreaCode.put("1967", "Strontian");
		AreaCode.put("1968", "Penicuik");
		AreaCode.put("1969", "Leyburn");
		AreaCode.put("1970", "Aberystwyth");
		AreaCode.put("1971", "Scourie");
		AreaCode.put("1972", "Glenborrodale");
		AreaCode.put("1974", "Llanon");
		// "Alford" here is also the value for "15078" and "15079" in UKAreaCode15, so a name does
		// not identify a single code and a reverse lookup by name can return several keys. In this
		// block "19755" has no entry.
		AreaCode.put("19750", "Alford");
		AreaCode.put("19751", "Alford");
		AreaCode.put("19752", "Alford");
		AreaCode.put("19753", "Strathdon");
		AreaCode.put("19754", "Alford");
		AreaCode.put("19756", "Strathdon");
		AreaCode.put("19757", "Strathdon");
		AreaCode.put("19758", "Strathdon");
		AreaCode.put("19759", "Alford");
		AreaCode.put("1977", "Pontefract");
		AreaCode.put("1978", "Wrexham");
		AreaCode.put("1980", "Amesbury");
		AreaCode.put("1981", "Wormbridge");
		AreaCode.put("1982", "Builth Wells");
		AreaCode.put("1983", "Isle of Wight");
		AreaCode.put("1984", "Watchet");
		AreaCode.put("1985", "Warminster");
		AreaCode.put("1986", "Bungay");
		AreaCode.put("1987", "Ebbsfleet");
		AreaCode.put("1988", "Wigtown");
		AreaCode.put("1989", "Ross-on-Wye");
		AreaCode.put("1993", "Witney");
		AreaCode.put("1995", "Garstang");
		AreaCode.put("1997", "Strathpeffer");
		// Only the last put for a given key would survive, but each key in this map is put once.
		return (AreaCode);
	}
}
