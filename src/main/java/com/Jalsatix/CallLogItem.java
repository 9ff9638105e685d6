/*
 * Holds one call log entry as strings, exports it as a single tilde-joined record and turns its
 * stored coordinates into a distance message. Coordinates stay as text until CallLocationDetails
 * parses them, and a "0" latitude counts as unset. The distance runs from the caller's location to
 * either the received-call location or, failing that, the current location, using the private
 * great-circle helpers.
 */
package com.Jalsatix;

/**
 *
 * Set and get values for each call log item
 */
public class CallLogItem {
	
	private String sPhoneNumber = "";
	private String sCallerName = "";
	private String sLocationCallDirection = "";
	private String sHowLongAgo = "";
	private String sCallDate = "";
	private String sDuration = "";
	
	private String msCallLocation = "";
	
	private int iPositionIndex = 0;
	private String sCallLogItemID = "";
	private String sIndiaCity = "";
	private String sTotal = "";
	
	/**
	 * All four coordinate strings start at "0" so that an entry with no location set is reported
	 * as unknown by CallLocationDetails.
	 */
	private String sCallLocationLat  = "0";
	private String sCallLocationLon  = "0";
	private String sMyLocationLat 	 = "0";
	private String sMyLocationLon 	 = "0";
	String sMyCurrentLocationLon = "0";
	String sMyCurrentLocationLat = "0";
	
	
	public String getAllData()
	{
		// Values are joined without escaping, so this order is the record layout any reader
		// splitting on "~" must follow: seventeen fields, with the position index eighth and the
		// city last.
		return sPhoneNumber  + "~" +
			   sCallerName      + "~" +
			   sLocationCallDirection + "~" +
			   sHowLongAgo      + "~" +
			   sCallDate        + "~" +
			   sDuration       + "~" +
			   sTotal 			+ "~" +
			   iPositionIndex  + "~" +
			   sCallLogItemID  + "~" +
			   sCallLocationLat + "~" +
			   sCallLocationLon + "~" +
			   sMyLocationLat + "~" +
			   sMyLocationLon + "~" +
			   msCallLocation + "~" +
			   sMyCurrentLocationLat + "~" +
			   sMyCurrentLocationLon + "~" +
			   sIndiaCity;
	}
	
	/**
	 * Uses the spherical law of cosines: the angle in degrees times 60 nautical miles per degree
	 * times 1.1515 gives statute miles. For example, points one degree of latitude apart on one
	 * meridian give 60 * 1.1515 = 69.09 miles. "K" converts to kilometres and "N" to nautical
	 * miles, and any other unit, including "", stays in miles.
	 */
	private double GetDistanceBetweenTwoPoints(double lat1, double lon1, double lat2, double lon2, String unit) {

		double theta   = lon1 - lon2;
		double dist    = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
		dist    = Math.acos(dist);
		dist    = rad2deg(dist);
		dist    = dist * 60 * 1.1515;
		if (unit.equals("K")) {
		  dist = dist * 1.609344;
		} else if (unit.equals("N")) {
	      dist = dist * 0.8684;
		}
		return (dist);
	}
	
	private double deg2rad(double deg) {
		return (deg * Math.PI / 180.0);
	}
	
	private double rad2deg(double rad) {
	
		return (rad * 180 / Math.PI);
	}
	
	public String CallLocationDetails(){
	
		String sMessage = "";
		double dDist = 0;
		double Lat1 = 0;
		double Lon1 = 0;
		
		// A non-numeric coordinate string throws during parsing and lands in the catch. dDist is
		// then still 0, so the unknown message is returned.
		try{
		
			// The received-call location is used unless its latitude is "0"; then the current
			// location is used. If neither is set, the origin stays 0,0, which is reported as unknown
			// below.
			if (sMyLocationLat.equals("0")){
			
				// An empty current latitude leaves Lat1 at 0, which the zero check below reports
				// as unknown.
				if (sMyCurrentLocationLat.trim().equals("")==false){
				
					Lat1 = Double.parseDouble(sMyCurrentLocationLat);
					Lon1 = Double.parseDouble(sMyCurrentLocationLon);
					
					sMessage = " miles from your location";
				}
			}
			else if (sMyLocationLat.trim().equals("")==false){
			
				// An empty received-call latitude matches neither branch, so Lat1 also stays 0 in
				// that case.
				Lat1 = Double.parseDouble(sMyLocationLat);
				Lon1 = Double.parseDouble(sMyLocationLon);
					
				sMessage = " miles from where you received call";
			}

			double Lat2  = Double.parseDouble(sCallLocationLat);
			double Lon2  = Double.parseDouble(sCallLocationLon);
			
			// A zero latitude at either end means that location is missing, which is reported as
			// unknown.
			if (Lat2==0 || Lat1==0){
			
				dDist=0;
			}
			else{
				// The empty unit keeps the result in miles, which matches the wording of both
				// messages.
				dDist = GetDistanceBetweenTwoPoints(Lat1, Lon1, Lat2, Lon2, "");
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
        
		// Math.round drops the fraction, so 69.09 becomes "Approx 69 miles from your location".
		return (dDist==0 ? "Unable to determine location / distance" : "Approx " + Math.round(dDist) + sMessage);
	}

	public String IndiaCity() {
		return sIndiaCity;
	}

	public void setIndiaCity(String sCity) {
		sIndiaCity = sCity;
	}
	
	public String MyCurrentLongitude() {
		return sMyCurrentLocationLon;
	}

	public void setMyCurrentLongitude(String msLong) {
		sMyCurrentLocationLon = msLong;
	}
	
	
	
	public String MyCurrentLatitude() {
		return sMyCurrentLocationLat;
	}

	public void setMyCurrentLatitude(String msLat) {
		sMyCurrentLocationLat = msLat;
	}

	public String CallLongitude() {
		return sCallLocationLon;
	}

	public void setCallLongitude(String msLong) {
		sCallLocationLon = msLong;
	}
	
	public String CallLatitude() {
		return sCallLocationLat;
	}

	public void setCallLatitude(String msLat) {
		sCallLocationLat = msLat;
	}

	public String getMyCallLatitude() {
		return sMyLocationLat;
	}

	public void setMyCallLatitude(String msLat) {
		sMyLocationLat = msLat;
	}
	
	public String MyCallLongitude() {
		return sMyLocationLon;
	}

	public void setMyCallLongitude(String msLong) {
		sMyLocationLon = msLong;
	}
	
	public int getPositionIndex() {
		return iPositionIndex;
	}

	public void setPositionIndex(int posiIndex) {
		iPositionIndex = posiIndex;
	}
	
	public String getCallLogItemID() {
		return sCallLogItemID;
	}

	public void setCallLogItemID(String mCallLogItemID) {
		sCallLogItemID = mCallLogItemID;
	}
	
	/**
	 * The call count is kept as text in sTotal and exported as the seventh field of getAllData.
	 */
	public String CallCount() {
		return sTotal;
	}

	public void setCallCount(String msTotal) {
		sTotal = msTotal;
	}
	
	public String getPhoneNumber() {
		return sPhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		sPhoneNumber = phoneNumber;
	}

	public String getCallerName() {
		return sCallerName;
	}

	public void setCallerName(String callerName) {
		sCallerName = callerName;
	}

	public String getLocationCallDirection() {
		return sLocationCallDirection;
	}

	public void setLocationCallDirection(String locationCallDirection) {
		sLocationCallDirection = locationCallDirection;
	}

	public String getHowLongAgo() {
		return sHowLongAgo;
	}

	public void setHowLongAgo(String howLongAgo) {
		sHowLongAgo = howLongAgo;
	}

	public String getCallDate() {
		return sCallDate;
	}

	public void setCallDate(String callDate) {
		sCallDate = callDate;
	}
	
	public String getDuration() {
		return sDuration;
	}

	public void setDuration(String duration) {
		sDuration = duration;
	}
	
	public String getCallLocation() {
		return msCallLocation;
	}

	/**
	 * This place text is separate from the latitude and longitude strings and does not affect the
	 * distance calculation.
	 */
	public void setCallLocation(String CallLocation) {
		msCallLocation = CallLocation;
	}
}
