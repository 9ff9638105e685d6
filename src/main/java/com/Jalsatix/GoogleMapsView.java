/*
 * Shows a map centered on a latitude and longitude passed as the strings TheCallsLatitude and
 * TheCallsLongitude in the launching intent, with one marker there. onCreate sets up the map view,
 * its overlay list and a LocationMapOverLay with the green dot icon, and then calls SetCenter.
 * SetCenter parses the extras, adds the marker, and zooms and animates to the point, so it needs
 * mapView and itemizedOverlay assigned first.
 */
package com.Jalsatix;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

public class GoogleMapsView extends MapActivity { 
	MapView mapView; 
	MapController mc;
    
	List<Overlay> mapOverlays;
	Drawable drawable;
	LocationMapOverLay itemizedOverlay;
	private String  msLat="";
	private String msLon="";
	LinearLayout linearLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try { 
			super.onCreate(savedInstanceState);

			setContentView(R.layout.google_map_view);

			mapView = (MapView) findViewById(R.id.mapview);
			mapView.setBuiltInZoomControls(true);

			mapOverlays = mapView.getOverlays();
			
			drawable= this.getResources().getDrawable(R.drawable.green_dot);
			
			itemizedOverlay = new LocationMapOverLay(drawable);

			this.SetCenter();

		} 
		catch (Exception e) { 
			e.printStackTrace();
		}
	}

	

	public void SetCenter() { 
		
		try{
		    Bundle extras = getIntent().getExtras();
		
			// A missing bundle or extra throws here, and the catch leaves the map with no marker
			// and no centering.
			msLat=extras.getString("TheCallsLatitude").toString();
			msLon=extras.getString("TheCallsLongitude").toString();
		
			TextView lblBox = (TextView)findViewById(R.id.lblMapViewHeader);

			lblBox.setText("Map for: "+msLat+" "+msLon);
			
			// Non-numeric text makes parseFloat throw NumberFormatException, which the same catch
			// handles.
			float miLat = Float.parseFloat(msLat);
			float miLon = Float.parseFloat(msLon);
		
			
				// GeoPoint takes microdegrees; for example, latitude 40.5 becomes 40500000.
				GeoPoint point = new GeoPoint((int)(miLat*1E6),(int) (miLon*1E6)); 
				OverlayItem overlayitem = new OverlayItem(point, "Here is the location",
		        "This is the snippet");
				itemizedOverlay.addOverlay(overlayitem);
			 	mapOverlays. add(itemizedOverlay);
			 	 
			    mc = mapView.getController();
				mc.setCenter(point);

				// The zoom is fixed at level 12 whatever the location.
				mc.setZoom(12);
				mc.animateTo(point);
			  
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	



	@Override
	protected boolean isRouteDisplayed() {
		// No route is drawn; the map shows a single point.
		return false;
	}
}
