/*
 * Simple string holder for a city's latitude, longitude, state, city and area code. An item never
 * filled in reports coordinates of "0", state and city of "UNK", and an empty area code.
 */
package com.Jalsatix;

public class CityLocationItem 
{
	private String sLatitude = "0";
	private String sLongitude = "0";
	private String sState = "UNK";
	private String sCity = "UNK";
	private String sAreaCode = "";
	
	public String getAreaCode()
	{
		return sAreaCode;
	}
	
	public void setAreaCode(String msAreaCode)
	{
		sAreaCode = msAreaCode;
	}
	
	public String getLatitude()
	{
		return sLatitude;
	}
	
	public void setLatitude(String msLat)
	{
		sLatitude = msLat;
	}	
	public String getLongitude()
	{
		return sLongitude;
	}
	
	public void setLongitude(String msLon)
	{
		sLongitude = msLon;
	}
	public String getState()
	{
		return sState;
	}
	
	public void setState(String msState)
	{
		sState = msState;
	}	
	public String getCity()
	{
		return sCity;
	}
	
	public void setCity(String msCity)
	{
		sCity = msCity;
	}
	
	
}
