/*
 * Builds a new TreeMap on each call from dialling-code digit strings starting with 18 to place
 * names, and returns it. Three codes, 1847, 1851 and 1890, appear only as ten five-digit keys
 * each, one for each fifth digit. For those codes the place depends on that digit, and the
 * four-digit form returns null.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode18
{
	public Map<String, String> UKAreaCodes()
	{
		Map<String, String> AreaCode = new TreeMap<String, String>();
		AreaCode.put("1803", "Torquay");
		AreaCode.put("1805", "Torrington");
		AreaCode.put("1806", "Shetland");
		AreaCode.put("1807", "Ballindalloch");
		AreaCode.put("1808", "Tomatin");
		AreaCode.put("1809", "Tomdoun");
		// Nothing is listed from 1810 to 1821, so get for any of those returns null.
		AreaCode.put("1822", "Tavistock");
		AreaCode.put("1823", "Taunton");
		AreaCode.put("1824", "Ruthin");
		AreaCode.put("1825", "Uckfield");
		AreaCode.put("1827", "Tamworth");
		AreaCode.put("1828", "Coupar Angus");
		AreaCode.put("1829", "Tarporley");
		AreaCode.put("1830", "Kirkwhelpington");
		AreaCode.put("1833", "Barnard Castle");
		AreaCode.put("1834", "Narberth");
		AreaCode.put("1835", "St Boswells");
		AreaCode.put("1837", "Okehampton");
		AreaCode.put("1838", "Dalmally");
		AreaCode.put("1840", "Camelford");
		AreaCode.put("1842", "Thetford");
		AreaCode.put("1844", "Thame");
		AreaCode.put("1845", "Thirsk");
		// Fifth digits 6, 7 and 9 give "Tongue"; the other seven, for example "18478", give
		// "Thurso".
		AreaCode.put("18470", "Thurso");
		AreaCode.put("18471", "Thurso");
		AreaCode.put("18472", "Thurso");
		AreaCode.put("18473", "Thurso");
		AreaCode.put("18474", "Thurso");
		AreaCode.put("18475", "Thurso");
		AreaCode.put("18476", "Tongue");
		AreaCode.put("18477", "Tongue");
		AreaCode.put("18478", "Thurso");
		AreaCode.put("18479", "Tongue");
		AreaCode.put("1848", "Thornhill");
		// Fifth digits 0, 1, 4, 6 and 9 give "Great Bernera", and 2, 3, 5, 7 and 8 give
		// "Stornoway", so "18512" gives "Stornoway".
		AreaCode.put("18510", "Great Bernera");
		AreaCode.put("18511", "Great Bernera");
		AreaCode.put("18512", "Stornoway");
		AreaCode.put("18513", "Stornoway");
		AreaCode.put("18514", "Great Bernera");
		AreaCode.put("18515", "Stornoway");
		AreaCode.put("18516", "Great Bernera");
		AreaCode.put("18517", "Stornoway");
		AreaCode.put("18518", "Stornoway");
		AreaCode.put("18519", "Great Bernera");
		AreaCode.put("1852", "Kilmelford");
		AreaCode.put("1854", "Ullapool");
		AreaCode.put("1855", "Ballachulish");
		AreaCode.put("1856", "Orkney");
		AreaCode.put("1857", "Sanday");
		AreaCode.put("1858", "Market Harborough");
		AreaCode.put("1859", "Harris");
		AreaCode.put("1862", "Tain");
		AreaCode.put("1863", "Ardgay");
		AreaCode.put("1864", "Abington");
		AreaCode.put("1865", "Oxford");
		AreaCode.put("1866", "Kilchrenan");
		AreaCode.put("1869", "Bicester");
		AreaCode.put("1870", "Isle of Benbecula");
		AreaCode.put("1871", "Castlebay");
		AreaCode.put("1872", "Truro");
		AreaCode.put("1873", "Abergavenny");
		AreaCode.put("1874", "Brecon");
		AreaCode.put("1875", "Tranent");
		AreaCode.put("1876", "Lochmaddy");
		AreaCode.put("1877", "Callander");
		AreaCode.put("1878", "Lochboisdale");
		AreaCode.put("1879", "Scarinish");
		AreaCode.put("1880", "Tarbert");
		AreaCode.put("1882", "Kinloch Rannoch");
		AreaCode.put("1883", "Caterham");
		AreaCode.put("1884", "Tiverton");
		AreaCode.put("1887", "Aberfeldy");
		AreaCode.put("1888", "Turriff");
		AreaCode.put("1889", "Rugeley");
		// Fifth digits 0 to 4 and 8 give "Coldstream", while 5, 6, 7 and 9 give "Ayton", so
		// "18905" traces to "Ayton".
		AreaCode.put("18900", "Coldstream");
		AreaCode.put("18901", "Coldstream");
		AreaCode.put("18902", "Coldstream");
		AreaCode.put("18903", "Coldstream");
		AreaCode.put("18904", "Coldstream");
		AreaCode.put("18905", "Ayton");
		AreaCode.put("18906", "Ayton");
		AreaCode.put("18907", "Ayton");
		AreaCode.put("18908", "Coldstream");
		AreaCode.put("18909", "Ayton");
		// String order sorts "1892" after every "1890x" key, since its fourth character, 2,
		// outranks 0.
		AreaCode.put("1892", "Tunbridge Wells");
		AreaCode.put("1895", "Uxbridge");
		AreaCode.put("1896", "Galashiels");
		AreaCode.put("1899", "Biggar");
		// Returns the writable map; changes made to it do not reach later calls, because each call
		// builds its own map.
		return (AreaCode);
	}
}
