/*
 * Builds a lookup table from four-digit code strings to place names, for keys that start with 11.
 * The single method fills a new TreeMap on every call and returns it. Each caller therefore owns
 * its copy and can change it without affecting later calls, and no state is kept between calls.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode11 {

/**
 * Returns 60 entries. Every key from "1130" to "1189" is present, with ten consecutive keys per
 * place, so get("1157") gives "Nottingham" while get("1129") or get("1190") gives null.
 */
public Map<String, String> UKAreaCodes() {
		
		// A TreeMap keeps its keys in string order, which matches numeric order when all keys have
		// the same length. Iteration therefore runs from "1130" to "1189".
		Map<String, String> AreaCode = new TreeMap<String, String>();
			
			AreaCode.put("1130","Leeds");
			AreaCode.put("1131","Leeds");
			AreaCode.put("1132","Leeds");
			AreaCode.put("1133","Leeds");
			AreaCode.put("1134","Leeds");
			AreaCode.put("1135","Leeds");
			AreaCode.put("1136","Leeds");
			AreaCode.put("1137","Leeds");
			AreaCode.put("1138","Leeds");
			AreaCode.put("1139","Leeds");
			AreaCode.put("1140","Sheffield");
			AreaCode.put("1141","Sheffield");
			AreaCode.put("1142","Sheffield");
			AreaCode.put("1143","Sheffield");
			AreaCode.put("1144","Sheffield");
			AreaCode.put("1145","Sheffield");
			AreaCode.put("1146","Sheffield");
			AreaCode.put("1147","Sheffield");
			AreaCode.put("1148","Sheffield");
			AreaCode.put("1149","Sheffield");
			AreaCode.put("1150","Nottingham");
			AreaCode.put("1151","Nottingham");
			AreaCode.put("1152","Nottingham");
			AreaCode.put("1153","Nottingham");
			AreaCode.put("1154","Nottingham");
			AreaCode.put("1155","Nottingham");
			AreaCode.put("1156","Nottingham");
			AreaCode.put("1157","Nottingham");
			AreaCode.put("1158","Nottingham");
			AreaCode.put("1159","Nottingham");
			AreaCode.put("1160","Leicester");
			AreaCode.put("1161","Leicester");
			AreaCode.put("1162","Leicester");
			AreaCode.put("1163","Leicester");
			AreaCode.put("1164","Leicester");
			AreaCode.put("1165","Leicester");
			AreaCode.put("1166","Leicester");
			AreaCode.put("1167","Leicester");
			AreaCode.put("1168","Leicester");
			AreaCode.put("1169","Leicester");
			AreaCode.put("1170","Bristol");
			AreaCode.put("1171","Bristol");
			AreaCode.put("1172","Bristol");
			AreaCode.put("1173","Bristol");
			AreaCode.put("1174","Bristol");
			AreaCode.put("1175","Bristol");
			AreaCode.put("1176","Bristol");
			AreaCode.put("1177","Bristol");
			AreaCode.put("1178","Bristol");
			AreaCode.put("1179","Bristol");
			AreaCode.put("1180","Reading");
			AreaCode.put("1181","Reading");
			AreaCode.put("1182","Reading");
			AreaCode.put("1183","Reading");
			AreaCode.put("1184","Reading");
			AreaCode.put("1185","Reading");
			AreaCode.put("1186","Reading");
			AreaCode.put("1187","Reading");
			AreaCode.put("1188","Reading");
			AreaCode.put("1189","Reading");
			
			return AreaCode;
			
	}
}
