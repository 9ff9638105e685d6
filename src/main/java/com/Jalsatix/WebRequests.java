/*
 * Makes the app's HTTP calls to one service host. Text requests go through PostPage, which sends a
 * POST with its parameters in the query string and returns the value of the "RenmeRelReturn"
 * response header, or "" on any failure. Map requests go through GetMap, which fetches an image
 * with a plain GET and decodes it into a Bitmap, or returns null. UploadImage finds an image in
 * the media store and streams it as a POST body.
 */
package com.Jalsatix;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The app's own calls to its lookup service: short map links, map images, problem reports,
 * deleting this device's data and uploading a screen shot.
 */
public class WebRequests {
	/**
	 * Every request path is appended to this base.
	 */
	private static final String HOST = "http://service.lookup.example/";
	private Context mContext;

	public WebRequests(Context context) {
		mContext = context;
	}

	public String GetShortURLForMapSee(String sLabel, String sLat, String sLon)
	{
		// Each value goes through Encode, so a label with spaces or "&" stays a single parameter.
		return PostPage("GetShortURL.aspx?LAT=" + Encode(sLat) + "&LON=" + Encode(sLon) + "&LBL=" + Encode(sLabel), null);
	}

	public Bitmap getRemoteMap(String sLat, String sLon, String sZoom, int iWidth, int iHeight)
	{
		// Coordinates are trimmed and joined as "lat,lon", so " 40.7" and "-74.0 " become
		// "40.7,-74.0".
		return GetMap(sLat.trim() + "," + sLon.trim(), sZoom, iWidth, iHeight);
	}

	public Bitmap getRemoteMapByCity(String sCity, String sCountry, String sZoom, int iWidth, int iHeight)
	{
		// City and country are joined as "city, country", with a space after the comma.
		return GetMap(sCity.trim() + ", " + sCountry.trim(), sZoom, iWidth, iHeight);
	}

	public String RegisterProblem(String sGuid, String sMessage)
	{
		return PostPage("RegisterProblem.aspx?DID=" + Encode(sGuid) + "&MESS=" + Encode(sMessage), null);
	}

	public String DeleteRecordsFromWebSite(String sGuid)
	{
		return PostPage("DeleteRecords.aspx?DID=" + Encode(sGuid), null);
	}

	/**
	 * Sends the newest "Screen Shot" image that StartPage.TakeShot stored.
	 */
	public void UploadImage()
	{
		try {
			// Sorting by _ID descending puts the highest-id row titled "Screen Shot" first, so
			// moveToFirst picks that one.
			Cursor c = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.TITLE + "=?",
					new String[] { "Screen Shot" }, MediaStore.Images.Media._ID + " DESC");
			if (c != null && c.moveToFirst()) {
				Uri tImage = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getString(0));
				c.close();
				// The stream is posted with length -1, which tells the entity that its length is
				// unknown.
				InputStream is = mContext.getContentResolver().openInputStream(tImage);
				PostPage("UploadImage.aspx?DID=" + Encode(new LoadAppSettings(mContext).Get_PrefSetting("prefDeviceGUID")),
						new InputStreamEntity(is, -1));
				is.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String PostPage(String sPage, HttpEntity tBody)
	{
		String sMessage = "";
		try {
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost pagePost = new HttpPost(new URI(HOST + sPage));
			if (tBody != null) {
				pagePost.setEntity(tBody);
			}
			HttpResponse response = httpClient.execute(pagePost);
			// The reply comes from the first "RenmeRelReturn" header, not the body. If that header
			// is missing, the array index throws and "" is returned.
			sMessage = (response.getHeaders("RenmeRelReturn")[0].getValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sMessage;
	}

	private Bitmap GetMap(String sCenter, String sZoom, int iWidth, int iHeight)
	{
		try {
			URL tURL = new URL(HOST + "StaticMap.aspx?CENTER=" + Encode(sCenter) + "&ZOOM=" + Encode(sZoom)
					+ "&W=" + iWidth + "&H=" + Math.max(iHeight, 1));
			URLConnection conn = tURL.openConnection();
			InputStream is = conn.getInputStream();
			Bitmap bm = BitmapFactory.decodeStream(is);
			is.close();
			return bm;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private String Encode(String sValue)
	{
		try {
			// If encoding fails, the parameter is sent empty.
			return URLEncoder.encode(sValue, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}
}
