/*
 * Builds a lookup table from code strings that start with 12 to place names. The method creates a
 * fresh TreeMap on each call, fills it with fixed entries and returns it, keeping no state. Most
 * keys have four digits, but one four-digit prefix is split into ten five-digit keys, where the
 * fifth digit picks between places.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

public class UKAreaCode12 {

/**
 * Keys not put here map to nothing: get("1201") and get("1222") return null, as does any key
 * outside these entries.
 */
public Map<String, String> UKAreaCodes() {
		
		// String keys sort character by character, so the five-digit key "12290" falls after
		// "1228" and before "1234", because its third character '2' is below '3'. This keeps
		// iteration in the same order as the puts.
		Map<String, String> AreaCode = new TreeMap<String, String>();

			AreaCode.put("1200","Clitheroe");
			AreaCode.put("1202","Bournemouth");
			AreaCode.put("1204","Bolton");
			AreaCode.put("1205","Boston");
			AreaCode.put("1206","Colchester");
			AreaCode.put("1207","Consett");
			AreaCode.put("1208","Bodmin");
			AreaCode.put("1209","Redruth");
			// The ten keys "1210" to "1219" all give "Birmingham", so any fourth digit after 121
			// resolves to the same place.
			AreaCode.put("1210","Birmingham");
			AreaCode.put("1211","Birmingham");
			AreaCode.put("1212","Birmingham");
			AreaCode.put("1213","Birmingham");
			AreaCode.put("1214","Birmingham");
			AreaCode.put("1215","Birmingham");
			AreaCode.put("1216","Birmingham");
			AreaCode.put("1217","Birmingham");
			AreaCode.put("1218","Birmingham");
			AreaCode.put("1219","Birmingham");
			AreaCode.put("1223","Cambridge");
			AreaCode.put("1224","Aberdeen");
			AreaCode.put("1225","Bath");
			AreaCode.put("1226","Barnsley");
			AreaCode.put("1227","Canterbury");
			AreaCode.put("1228","Carlisle");
			// There is no "1229" key, so only the full five-digit keys resolve. For example,
			// get("12293") gives "Millom" and get("12294") gives "Barrow-in-Furness", while
			// get("1229") returns null.
			AreaCode.put("12290","Barrow-in-Furness");
			AreaCode.put("12291","Barrow-in-Furness");
			AreaCode.put("12292","Barrow-in-Furness");
			AreaCode.put("12293","Millom");
			AreaCode.put("12294","Barrow-in-Furness");
			AreaCode.put("12295","Barrow-in-Furness");
			AreaCode.put("12296","Barrow-in-Furness");
			AreaCode.put("12297","Millom");
			AreaCode.put("12298","Barrow-in-Furness");
			AreaCode.put("12299","Millom");
			AreaCode.put("1234","Bedford");
			AreaCode.put("1235","Abingdon");
			AreaCode.put("1236","Coatbridge");
			AreaCode.put("1237","Bideford");
			AreaCode.put("1239","Cardigan");
			AreaCode.put("1241","Arbroath");
			AreaCode.put("1242","Cheltenham");
			AreaCode.put("1243","Chichester");
			AreaCode.put("1244","Chester");
			AreaCode.put("1245","Chelmsford");
			AreaCode.put("1246","Chesterfield");
			AreaCode.put("1249","Chippenham");
			AreaCode.put("1250","Blairgowrie");
			AreaCode.put("1252","Aldershot");
			AreaCode.put("1253","Blackpool");
			AreaCode.put("1254","Blackburn");
			AreaCode.put("1255","Clacton-on-Sea");
			AreaCode.put("1256","Basingstoke");
			AreaCode.put("1257","Coppull");
			AreaCode.put("1258","Blandford");
			AreaCode.put("1259","Alloa");
			AreaCode.put("1260","Congleton");
			AreaCode.put("1261","Banff");
			AreaCode.put("1262","Bridlington");
			AreaCode.put("1263","Cromer");
			AreaCode.put("1264","Andover");
			AreaCode.put("1267","Carmarthen");
			AreaCode.put("1269","Ammanford");
			AreaCode.put("1270","Crewe");
			AreaCode.put("1271","Barnstaple");
			AreaCode.put("1273","Brighton");
			AreaCode.put("1274","Bradford");
			AreaCode.put("1275","Clevedon");
			AreaCode.put("1276","Camberley");
			AreaCode.put("1277","Brentwood");
			AreaCode.put("1278","Bridgwater");
			AreaCode.put("1279","Bishops Stortford");
			AreaCode.put("1280","Buckingham");
			AreaCode.put("1282","Burnley");
			AreaCode.put("1283","Burton-on-Trent");
			AreaCode.put("1284","Bury St Edmunds");
			AreaCode.put("1285","Cirencester");
			AreaCode.put("1286","Caernarfon");
			AreaCode.put("1287","Guisborough");
			AreaCode.put("1288","Bude");
			AreaCode.put("1289","Berwick-upon-Tweed");
			AreaCode.put("1290","Cumnock");
			AreaCode.put("1291","Chepstow");
			AreaCode.put("1292","Ayr");
			AreaCode.put("1293","Crawley");
			AreaCode.put("1295","Banbury");
			AreaCode.put("1296","Aylesbury");
			AreaCode.put("1297","Axminster");
			AreaCode.put("1298","Buxton");
			AreaCode.put("1299","Bewdley");
			
			return AreaCode;
			
	}
}
