/*
 * Sends HTTP POST requests to the message service, one method per endpoint, with every parameter
 * in the query string and an empty body. Each request URL-encodes the device GUID. Most methods
 * read that GUID from LoadAppSettings, while SendAppUpgrade, SendRegisterPhoneRequest and
 * SendMessage take it as an argument, and each adds the API key from AppTools. Most return the
 * first RenmeRelReturn response header, or an empty string when anything throws; SendAppUpgrade
 * instead maps the outcome to COMPLETE, FAIL or ERR. Each request blocks on the network, so
 * callers such as the SendMessage activity run it from a background task.
 */
package com.renmerel.communicator;

import android.content.Context;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class WebRequests {
	
	private Context mContext;
	private AppTools tTools;
	private LoadAppSettings tSet;
	/**
	 * DeviceInfo joins these two values in as separate segments; while they are empty, nothing
	 * appears between their separators.
	 */
	private String msAppVersion = "";
	private String msAppDetails = "";

	
	public WebRequests(Context context) {
		mContext = context;
		tTools = new AppTools(mContext);
		tSet = new LoadAppSettings(mContext);
	}
	
	public String GetMessageForPhone()
	{
		String sStatusCode = "";
		String PhoneGUID = tSet.Get_PrefSetting(LoadAppSettings.PREFS_DeviceGUID);
		// The last message ID goes into the LMID parameter as stored, without URL encoding.
		String LastMessageID = tSet.Get_PrefSetting(LoadAppSettings.PREFS_LastMessageID);
		String sMessage = "";
		try {
			PhoneGUID = URLEncoder.encode(PhoneGUID, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {

			// DID, APIKEY and LMID are concatenated into the query. new URI throws on characters
			// not allowed in a URI, such as a space, and that exception lands in the same catch.
			URI tURI = new URI("http://msgservice.example/GetMessageForPhone.aspx?DID=" + PhoneGUID + "&APIKEY=" + tTools.ReadAPIKey() + "&LMID=" + LastMessageID);
			// A new DefaultHttpClient is built on every call, so no connection or cookie state is
			// shared between requests.
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost pagePost = new HttpPost(tURI);
			HttpResponse response = httpClient.execute(pagePost);
			// The status code is read, but the returned value does not depend on it. A reply
			// without the RenmeRelReturn header throws on the [0] index, and the catch leaves
			// sMessage empty.
			sStatusCode = String.valueOf(response.getStatusLine().getStatusCode());
			sMessage  = (response.getHeaders("RenmeRelReturn")[0].getValue());
			if (sStatusCode.equals("200")) {
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return sMessage;
	}
	
	public String UpdateSystemMessageRecieved(int MessageID)
	{
		String sStatusCode = "";
		String PhoneGUID = tSet.Get_PrefSetting(LoadAppSettings.PREFS_DeviceGUID);
		String sMessage = "";
		try {
			PhoneGUID = URLEncoder.encode(PhoneGUID, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {

			// MessageID is sent as its decimal text in MESSID; this request and the one in
			// UpdatePhoneMessageReceived differ only in the page name.
			URI tURI = new URI("http://msgservice.example/UpdateSystemMessageRecieved.aspx?DID=" + PhoneGUID + "&APIKEY=" + tTools.ReadAPIKey() + "&MESSID=" + String.valueOf(MessageID));
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost pagePost = new HttpPost(tURI);
			HttpResponse response = httpClient.execute(pagePost);
			sStatusCode = String.valueOf(response.getStatusLine().getStatusCode());
			sMessage  = (response.getHeaders("RenmeRelReturn")[0].getValue());
			if (sStatusCode.equals("200")) {
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return sMessage;
	}
	
	
	public String UpdatePhoneMessageReceived(int MessageID)
	{
		String sStatusCode = "";
		String PhoneGUID = tSet.Get_PrefSetting(LoadAppSettings.PREFS_DeviceGUID);
		String sMessage = "";
		try {
			PhoneGUID = URLEncoder.encode(PhoneGUID, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {

			URI tURI = new URI("http://msgservice.example/UpdateMessageRecieved.aspx?DID=" + PhoneGUID + "&APIKEY=" + tTools.ReadAPIKey() + "&MESSID=" + String.valueOf(MessageID));
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost pagePost = new HttpPost(tURI);
			HttpResponse response = httpClient.execute(pagePost);
			sStatusCode = String.valueOf(response.getStatusLine().getStatusCode());
			sMessage  = (response.getHeaders("RenmeRelReturn")[0].getValue());
			if (sStatusCode.equals("200")) {
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return sMessage;
	}
	
	
	
	
	public String GetSystemMessages()
	{
		String sStatusCode = "";
		tSet = new LoadAppSettings(mContext);
		String PhoneGUID = tSet.Get_PrefSetting(LoadAppSettings.PREFS_DeviceGUID);
		String sMessage = "";
		try {
			PhoneGUID = URLEncoder.encode(PhoneGUID, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {

			// Unlike GetMessageForPhone, no last-message ID is passed, only the device and the
			// key.
			URI tURI = new URI("http://msgservice.example/GetSystemMessage.aspx?DID=" + PhoneGUID + "&APIKEY=" + tTools.ReadAPIKey());
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost pagePost = new HttpPost(tURI);
			HttpResponse response = httpClient.execute(pagePost);
			sStatusCode = String.valueOf(response.getStatusLine().getStatusCode());
			sMessage  = (response.getHeaders("RenmeRelReturn")[0].getValue());
			if (sStatusCode.equals("200")) {
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return sMessage;
	}
	
	
	/**
	 * PhoneGUID is encoded locally; the caller's string is unchanged, since Java passes the
	 * reference by value.
	 */
	public String SendAppUpgrade(String PhoneGUID, String UpgradeVersion)
	{
		String sMessage = "";

		try {
			PhoneGUID = URLEncoder.encode(PhoneGUID, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {

			URI tURI = new URI("http://msgservice.example/RegisterUpgrade.aspx?DID=" + PhoneGUID + "&APPV=" + UpgradeVersion + "&APIKEY=" + tTools.ReadAPIKey());
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost pagePost = new HttpPost(tURI);

			HttpResponse response = httpClient.execute(pagePost);

			String sStatusCode = String.valueOf(response.getStatusLine().getStatusCode());
			// A missing return header ends up as "ERR"
			response.getHeaders("RenmeRelReturn")[0].getValue();
			// Only status 200 gives COMPLETE; any other code whose reply still carries the header
			// gives FAIL.
			if (sStatusCode.equals("200")) {
				sMessage = "COMPLETE";
			} else {
				sMessage = "FAIL";
			}

		} catch (Exception e) {
			sMessage  = "ERR";
			e.printStackTrace();
		}
		
		return sMessage;
		
		
	}
	
	
	public String SendRegisterPhoneRequest(String PhoneGUID, String AppVersion)
	{
		String sMessage = "";
		
		try {
			PhoneGUID = URLEncoder.encode(PhoneGUID, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
		
			// PHINFO carries the string DeviceInfo has already encoded, so its separators arrive
			// percent-encoded.
			URI tURI = new URI("http://msgservice.example/RegisterPhoneAppVersion.aspx?DID=" + PhoneGUID + "&PHINFO=" + DeviceInfo() + "&VER=" + AppVersion + "&APIKEY=" + tTools.ReadAPIKey());
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost pagePost = new HttpPost(tURI);
			
		    
			HttpResponse response = httpClient.execute(pagePost);
			
			String sStatusCode = String.valueOf(response.getStatusLine().getStatusCode());
		    sMessage  = (response.getHeaders("RenmeRelReturn")[0].getValue());   
		    if (sStatusCode.equals("200")) {
		    	
		    }
		    
	    } catch (Exception e) {	
		      e.printStackTrace();
	    }
		
		return sMessage;
	}
	

	public String DeviceInfo() {
		// Fallback returned when building or encoding the string throws.
		String sInfo = "Error Getting Device Information";
		try {
			// The thirteen fields are joined with |, which URLEncoder turns into %7C, and spaces
			// become +. For example, on API level 30 the raw string ends in |30.
			int currentapiVersion = android.os.Build.VERSION.SDK_INT;
			sInfo = URLEncoder.encode(android.os.Build.BRAND.trim() + "|"
					+ android.os.Build.DEVICE.trim() + "|"
					+ android.os.Build.ID.trim() + "|"
					+ android.os.Build.MANUFACTURER.trim() + "|"
					+ android.os.Build.MODEL.trim() + "|"
					+ android.os.Build.PRODUCT.trim() + "|"
					+ msAppVersion  + "|"
					+ msAppDetails  + "|"
					+ android.os.Build.BOARD.trim() + "|"
					+ android.os.Build.CPU_ABI.trim() + "|"
					+ android.os.Build.HOST + "|"
					+ android.os.Build.TYPE.trim() + "|"
					+ String.valueOf(currentapiVersion)
					, "UTF-8");
		} catch (Exception e) {
		}
		return sInfo;
	}
	
	public String SendMessage(String PhoneGUID, String MessageText)
	{
		String sMessage = "";
		try {
			// Both values are encoded, so the ;, : and spaces of the packed form text survive the
			// query string.
			PhoneGUID = URLEncoder.encode(PhoneGUID, "UTF-8");
			MessageText = URLEncoder.encode(MessageText, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {

			URI tURI = new URI("http://msgservice.example/SendMesssageFromPhone.aspx?DID=" + PhoneGUID + "&MESS=" + MessageText + "&APIKEY=" + tTools.ReadAPIKey());
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost pagePost = new HttpPost(tURI);
			HttpResponse response = httpClient.execute(pagePost);
			String sStatusCode = String.valueOf(response.getStatusLine().getStatusCode());
			sMessage  = (response.getHeaders("RenmeRelReturn")[0].getValue());
			if (sStatusCode.equals("200")) {
				
				}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return sMessage;
	}
	
}
