/*
 * Looks up a US telephone area code in a fixed table of hour offsets and returns the current time
 * there as a formatted time string. GetAreaCodeCurrentTime gets a freshly built table from
 * USTimeZone on each call and reads the offset for the given code. It subtracts that many hours
 * from the current time in a GMT calendar and formats the shifted instant as a GMT time. An area
 * code missing from the table gets offset zero and so yields GMT time, while any exception along
 * the way yields an empty string. No daylight saving shift is applied anywhere, because both the
 * calendar and the formatter use a fixed GMT zone.
 */
package com.Jalsatix;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * The only state is TimeZoneMap, which every GetAreaCodeCurrentTime call overwrites with a new
 * table from USTimeZone, so a result never depends on earlier calls; the HashMap it starts with is
 * replaced on the first call.
 */
public class USAreaCodeTimeZone {

   // this map holds General case/state Time zone per area code.
   private Map<String, String> TimeZoneMap = new HashMap<>();

   /**
    * Get current time, at the area code which pass in.
    * @param ToFindAreaCode - Area code, we want current time.
    * @return Return time at US area code where pass in.
    */
   public String GetAreaCodeCurrentTime(String ToFindAreaCode)
   {
      // Stays empty if any step below throws, because the catch block leaves it untouched; callers
      // get "" rather than an exception.
      String gmtTime = "";
      try {
         // USTimeZone builds a new TreeMap each time, so after this line the field holds a
         // TreeMap, not the initial HashMap, and any change made to it is lost on the next call.
         TimeZoneMap = USTimeZone(); //Get General case/state Time zone map.
         // The lookup matches exact text: "206" finds "8", but " 206" or "1206" finds nothing and
         // falls to the zero default below. A null area code makes the TreeMap throw
         // NullPointerException, which the catch turns into an empty result.
         String sTimeZone = TimeZoneMap.get(ToFindAreaCode);
         if(sTimeZone == null) {
            /**
             *  set the default value to 0, so the hour offset below becomes zero
             *  and an unknown area code gets the gmt time.
             */
            sTimeZone = "0";
         }
         
         // Following step, to get the current time at that area code.
         DateFormat df = DateFormat.getTimeInstance(); //shows the time
         // getTimeInstance uses the JVM's default locale, so the layout of the returned text
         // depends on the machine. Whether or not the lowercase ID is recognised, getTimeZone
         // falls back to GMT, so this formatter renders in GMT and does not shift the hours again
         // by the machine's own zone.
         df.setTimeZone(TimeZone.getTimeZone("gmt")); // use gmt timezone
         // The calendar starts at the current instant, and its zone has no daylight rules, so the
         // hour step below moves the instant by exactly that many hours. Worked example: for "206"
         // the value "8" becomes -8, so at 20:00 GMT the calendar moves to 12:00, while an unknown
         // code uses "0" and stays at 20:00.
         Calendar cal0 = Calendar.getInstance(new SimpleTimeZone(0, "GMT")); // get gmt simple calendar.

         //Pass in the string parameter into integer and get the time for current area code. 
         cal0.add(Calendar.HOUR, Integer.parseInt(sTimeZone) * -1);

         // getTimeInMillis returns a long that is boxed to Long, and DateFormat.format accepts a
         // Number as milliseconds since the epoch. Because df also uses GMT, the shifted instant
         // prints with the hours as computed, giving 12:00 in the example above.
         gmtTime = df.format(cal0.getTimeInMillis());
      } catch (Exception e) {
         //catch exception, then ignore
      }
      // Either the formatted time or "" when an exception was caught.
      return gmtTime;
   }
   /**
    * Create US area code and time zone map. 
    * @return Return the map contains all US area code and general case/state time zone
    */
   public Map<String, String> USTimeZone()
   {
         // Each value is the standard-time hours behind GMT, which GetAreaCodeCurrentTime reads
         // through value * -1. Every value must parse as an integer, or the caller returns "".
         Map<String, String> AreaCode = new TreeMap<String, String>();
         // Entries are added in source order, and a later put with the same key replaces the
         // earlier value. The TreeMap keeps keys sorted as strings, which for these three-digit
         // codes matches numeric order.
         AreaCode.put("201", "5");
         AreaCode.put("202", "5");
         AreaCode.put("203", "5");
         AreaCode.put("205", "6");
         AreaCode.put("206", "8");
         AreaCode.put("207", "5");
         AreaCode.put("208", "7");
         AreaCode.put("209", "8");
         AreaCode.put("210", "6");
         AreaCode.put("212", "5");
         AreaCode.put("213", "8");
         AreaCode.put("214", "6");
         AreaCode.put("215", "5");
         AreaCode.put("216", "5");
         AreaCode.put("217", "6");
         AreaCode.put("218", "6");
         AreaCode.put("219", "5");
         // This put replaces the "5" stored for "219" just above, so "219" shifts by six hours.
         // The same replacement happens for 305, 308, 312, 334, 402, 423, 785 and 907, and each of
         // them keeps its second value: 5, 7, 6, 6, 7, 6, 7 and 9.
         AreaCode.put("219", "6");
         AreaCode.put("224", "6");
         AreaCode.put("225", "6");
         AreaCode.put("228", "6");
         AreaCode.put("229", "5");
         AreaCode.put("231", "5");
         AreaCode.put("234", "5");
         AreaCode.put("239", "5");
         AreaCode.put("240", "5");
         AreaCode.put("248", "5");
         AreaCode.put("251", "6");
         AreaCode.put("252", "5");
         AreaCode.put("253", "8");
         AreaCode.put("254", "6");
         AreaCode.put("256", "6");
         AreaCode.put("260", "5");
         AreaCode.put("262", "6");
         AreaCode.put("267", "5");
         AreaCode.put("269", "5");
         AreaCode.put("270", "5");
         AreaCode.put("276", "5");
         AreaCode.put("281", "6");
         AreaCode.put("301", "5");
         AreaCode.put("302", "5");
         AreaCode.put("303", "7");
         AreaCode.put("304", "5");
         AreaCode.put("305", "4");
         AreaCode.put("305", "5");
         AreaCode.put("307", "7");
         AreaCode.put("308", "6");
         AreaCode.put("308", "7");
         AreaCode.put("309", "6");
         AreaCode.put("310", "8");
         AreaCode.put("312", "5");
         AreaCode.put("312", "6");
         AreaCode.put("313", "5");
         AreaCode.put("314", "6");
         AreaCode.put("315", "5");
         AreaCode.put("316", "6");
         AreaCode.put("317", "5");
         AreaCode.put("318", "6");
         AreaCode.put("319", "6");
         AreaCode.put("320", "6");
         AreaCode.put("321", "5");
         AreaCode.put("323", "8");
         AreaCode.put("325", "6");
         AreaCode.put("330", "5");
         AreaCode.put("331", "6");
         AreaCode.put("334", "5");
         AreaCode.put("334", "6");
         AreaCode.put("336", "5");
         AreaCode.put("337", "6");
         AreaCode.put("339", "5");
         AreaCode.put("340", "4");
         AreaCode.put("347", "5");
         AreaCode.put("351", "5");
         AreaCode.put("352", "5");
         AreaCode.put("360", "8");
         AreaCode.put("361", "6");
         AreaCode.put("386", "5");
         AreaCode.put("401", "5");
         AreaCode.put("402", "6");
         AreaCode.put("402", "7");
         AreaCode.put("404", "5");
         AreaCode.put("405", "6");
         AreaCode.put("406", "7");
         AreaCode.put("407", "5");
         AreaCode.put("408", "8");
         AreaCode.put("409", "6");
         AreaCode.put("410", "5");
         AreaCode.put("412", "5");
         AreaCode.put("413", "5");
         AreaCode.put("414", "6");
         AreaCode.put("415", "8");
         AreaCode.put("417", "6");
         AreaCode.put("419", "5");
         AreaCode.put("423", "5");
         AreaCode.put("423", "6");
         AreaCode.put("424", "8");
         AreaCode.put("425", "8");
         AreaCode.put("430", "6");
         AreaCode.put("432", "6");
         AreaCode.put("434", "5");
         AreaCode.put("435", "7");
         AreaCode.put("440", "5");
         AreaCode.put("443", "5");
         AreaCode.put("469", "6");
         AreaCode.put("478", "5");
         AreaCode.put("479", "6");
         AreaCode.put("480", "7");
         AreaCode.put("484", "5");
         AreaCode.put("501", "6");
         AreaCode.put("502", "5");
         AreaCode.put("503", "8");
         AreaCode.put("504", "6");
         AreaCode.put("505", "6");
         AreaCode.put("507", "6");
         AreaCode.put("508", "5");
         AreaCode.put("509", "8");
         AreaCode.put("510", "8");
         AreaCode.put("512", "6");
         AreaCode.put("513", "5");
         AreaCode.put("515", "6");
         AreaCode.put("516", "5");
         AreaCode.put("517", "5");
         AreaCode.put("518", "5");
         AreaCode.put("520", "7");
         AreaCode.put("530", "8");
         AreaCode.put("540", "5");
         AreaCode.put("541", "7");
         AreaCode.put("551", "5");
         AreaCode.put("559", "8");
         AreaCode.put("561", "5");
         AreaCode.put("562", "8");
         AreaCode.put("563", "6");
         AreaCode.put("567", "5");
         AreaCode.put("570", "5");
         AreaCode.put("571", "5");
         AreaCode.put("573", "6");
         AreaCode.put("574", "5");
         AreaCode.put("575", "7");
         AreaCode.put("580", "6");
         AreaCode.put("585", "5");
         AreaCode.put("586", "5");
         AreaCode.put("601", "6");
         AreaCode.put("602", "7");
         AreaCode.put("603", "5");
         AreaCode.put("605", "6");
         AreaCode.put("606", "5");
         AreaCode.put("607", "5");
         AreaCode.put("608", "6");
         AreaCode.put("609", "5");
         AreaCode.put("610", "5");
         AreaCode.put("612", "6");
         AreaCode.put("614", "5");
         AreaCode.put("615", "5");
         AreaCode.put("616", "5");
         AreaCode.put("617", "5");
         AreaCode.put("618", "6");
         AreaCode.put("619", "8");
         AreaCode.put("620", "6");
         AreaCode.put("623", "7");
         // Values above 12 are accepted. With "13", the calendar steps back 13 hours, which can
         // land on the previous day, but only the time of day is formatted, so the date change
         // does not show.
         AreaCode.put("625", "13");
         AreaCode.put("626", "8");
         AreaCode.put("630", "6");
         AreaCode.put("631", "5");
         AreaCode.put("636", "6");
         AreaCode.put("641", "6");
         AreaCode.put("646", "5");
         AreaCode.put("650", "8");
         AreaCode.put("651", "6");
         AreaCode.put("660", "6");
         AreaCode.put("661", "8");
         AreaCode.put("662", "6");
         // With "14" at 10:00 GMT, the calendar moves back to 20:00 of the previous day, and the
         // result shows only 20:00 in the locale's time layout.
         AreaCode.put("670", "14");
         AreaCode.put("671", "14");
         AreaCode.put("678", "5");
         AreaCode.put("682", "6");
         AreaCode.put("684", "11");
         AreaCode.put("691", "11");
         AreaCode.put("701", "6");
         AreaCode.put("702", "7");
         AreaCode.put("703", "5");
         AreaCode.put("704", "5");
         AreaCode.put("706", "5");
         AreaCode.put("707", "8");
         AreaCode.put("708", "6");
         AreaCode.put("712", "6");
         AreaCode.put("713", "6");
         AreaCode.put("714", "8");
         AreaCode.put("715", "6");
         AreaCode.put("716", "5");
         AreaCode.put("717", "5");
         AreaCode.put("718", "5");
         AreaCode.put("719", "7");
         AreaCode.put("720", "7");
         AreaCode.put("724", "5");
         AreaCode.put("727", "5");
         AreaCode.put("731", "6");
         AreaCode.put("732", "5");
         AreaCode.put("734", "5");
         AreaCode.put("740", "5");
         AreaCode.put("754", "5");
         AreaCode.put("757", "5");
         AreaCode.put("760", "8");
         AreaCode.put("763", "6");
         AreaCode.put("765", "5");
         AreaCode.put("769", "6");
         AreaCode.put("770", "5");
         AreaCode.put("772", "5");
         AreaCode.put("773", "6");
         AreaCode.put("774", "5");
         AreaCode.put("775", "7");
         AreaCode.put("779", "6");
         AreaCode.put("781", "5");
         AreaCode.put("785", "6");
         AreaCode.put("785", "7");
         AreaCode.put("786", "5");
         AreaCode.put("787", "4");
         AreaCode.put("801", "7");
         AreaCode.put("802", "5");
         AreaCode.put("803", "5");
         AreaCode.put("804", "5");
         AreaCode.put("805", "8");
         AreaCode.put("806", "6");
         AreaCode.put("808", "10");
         AreaCode.put("810", "5");
         AreaCode.put("812", "5");
         AreaCode.put("813", "5");
         AreaCode.put("814", "5");
         AreaCode.put("815", "6");
         AreaCode.put("816", "6");
         AreaCode.put("817", "6");
         AreaCode.put("818", "8");
         AreaCode.put("828", "5");
         AreaCode.put("830", "6");
         AreaCode.put("831", "8");
         AreaCode.put("832", "6");
         AreaCode.put("843", "5");
         AreaCode.put("845", "5");
         AreaCode.put("847", "6");
         AreaCode.put("848", "5");
         AreaCode.put("850", "5");
         AreaCode.put("856", "5");
         AreaCode.put("857", "5");
         AreaCode.put("858", "8");
         AreaCode.put("859", "5");
         AreaCode.put("860", "5");
         AreaCode.put("862", "5");
         AreaCode.put("863", "5");
         AreaCode.put("864", "5");
         AreaCode.put("865", "5");
         AreaCode.put("866", "5");
         AreaCode.put("870", "6");
         AreaCode.put("878", "5");
         AreaCode.put("901", "6");
         AreaCode.put("903", "6");
         AreaCode.put("904", "5");
         AreaCode.put("906", "5");
         AreaCode.put("907", "8");
         AreaCode.put("907", "9");
         AreaCode.put("908", "5");
         AreaCode.put("909", "8");
         AreaCode.put("910", "5");
         AreaCode.put("912", "5");
         AreaCode.put("913", "6");
         AreaCode.put("914", "5");
         AreaCode.put("915", "6");
         AreaCode.put("916", "8");
         AreaCode.put("917", "5");
         AreaCode.put("918", "6");
         AreaCode.put("919", "5");
         AreaCode.put("920", "6");
         AreaCode.put("925", "8");
         AreaCode.put("928", "7");
         AreaCode.put("931", "5");
         AreaCode.put("936", "6");
         AreaCode.put("937", "5");
         AreaCode.put("939", "4");
         AreaCode.put("940", "6");
         AreaCode.put("941", "5");
         AreaCode.put("947", "5");
         AreaCode.put("949", "8");
         AreaCode.put("951", "8");
         AreaCode.put("952", "6");
         AreaCode.put("954", "5");
         AreaCode.put("956", "6");
         // "15" is the largest value in the table, giving the longest backward shift. The smallest
         // value is "4", so every listed code moves the clock back by at least four hours.
         AreaCode.put("969", "15");
         AreaCode.put("970", "7");
         AreaCode.put("971", "8");
         AreaCode.put("972", "6");
         AreaCode.put("973", "5");
         AreaCode.put("978", "5");
         AreaCode.put("979", "6");
         AreaCode.put("980", "5");
         AreaCode.put("985", "6");
         // This is the last entry. Codes not listed, such as "999", are absent from the map, and
         // the caller gives them GMT time.
         AreaCode.put("989", "5");

      // Each call returns a new mutable map, so a caller can change it without affecting later
      // calls. Keys missing from it, as well as null keys, are handled by GetAreaCodeCurrentTime's
      // default and catch.
      return AreaCode;
   }
}
