/*
 * Builds, on each call, a new TreeMap from four-digit string keys to place names, 36 entries in
 * all, most naming a single town. Several keys share a name: three map to Belfast and two to the
 * region name Northern Ireland rather than a town, so looking up a key from a name can yield more
 * than one key.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode28 {
    public Map<String, String> UKAreaCodes() {
        Map<String, String> AreaCode = new TreeMap<String, String>();
        AreaCode.put("2810", "Northern Ireland");
        AreaCode.put("2811", "Northern Ireland");
        // The keys are not contiguous: "2822" through "2824" have no entry, so get returns null
        // for them rather than a neighbouring town.
        AreaCode.put("2820", "Ballycastle");
        AreaCode.put("2821", "Martinstown");
        AreaCode.put("2825", "Ballymena");
        AreaCode.put("2827", "Ballymoney");
        AreaCode.put("2828", "Larne");
        AreaCode.put("2829", "Kilrea");
        AreaCode.put("2830", "Newry");
        AreaCode.put("2837", "Armagh");
        AreaCode.put("2838", "Portadown");
        AreaCode.put("2840", "Banbridge");
        AreaCode.put("2841", "Rostrevor");
        AreaCode.put("2842", "Kircubbin");
        AreaCode.put("2844", "Downpatrick");
        AreaCode.put("2866", "Enniskillen");
        AreaCode.put("2867", "Lisnaskea");
        AreaCode.put("2868", "Kesh");
        AreaCode.put("2870", "Coleraine");
        AreaCode.put("2871", "Londonderry");
        AreaCode.put("2877", "Limavady");
        AreaCode.put("2879", "Magherafelt");
        AreaCode.put("2880", "Carrickmore");
        AreaCode.put("2881", "Newtownstewart");
        AreaCode.put("2882", "Omagh");
        AreaCode.put("2885", "Ballygawley");
        AreaCode.put("2886", "Cookstown");
        AreaCode.put("2887", "Dungannon");
        AreaCode.put("2889", "Fivemiletown");
        AreaCode.put("2892", "Lisburn");
        AreaCode.put("2893", "Ballyclare");
        AreaCode.put("2894", "Antrim");
        AreaCode.put("2895", "Belfast");
        AreaCode.put("2896", "Belfast");
        AreaCode.put("2897", "Saintfield");
        // This last entry repeats Belfast, so values are not unique across the map.
        AreaCode.put("2898", "Belfast");

        return AreaCode;
    }
}
