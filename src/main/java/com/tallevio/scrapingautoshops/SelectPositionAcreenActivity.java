/*
 * Lets the user choose a map position and hands it back to the calling activity as string extras.
 * When the window first gains focus, the layout is scaled and initContent wires the buttons and
 * requests the map. onMapReady then asks for location permission or starts a single GPS fix,
 * installs a long-press picker and shows any position passed in. The latitude and longitude fields
 * are written by the passed-in extras, the GPS listener and the long-press handler, so whichever
 * writes last is what selectAction returns. Returning from the location settings screen, or
 * getting a permission grant, retries the GPS fix.
 */
package com.tallevio.scrapingautoshops;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tallevio.scrapingautoshops.util.GPSTracker;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

import java.util.List;

public class SelectPositionAcreenActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback {
	private View view ;
	private TextView loginTV;
	private boolean scalingComplete =false ;
	private Button myLocationBTn,selectInMapBTn,selectCurrentPosition;
	private Button selectInMapCheckBTn, myLocationCheckBTn;



	/**
	 * Request code for the location settings screen; onActivityResult does not check it and
	 * retries the fix for any result.
	 */
	private static final int SUBMIT_RETURN = 8;
	private Button selectBtn;
	private GoogleMap googleMap;
	private GPSTracker gps;
	/**
	 * These stay 0.0 until the passed position, a location fix or a long press sets them, and
	 * selectAction returns whatever they hold at that moment.
	 */
	private Double latitude = 0.0;
	private Double longitude = 0.0;
	/**
	 * Request code for the permission dialog, matched in onRequestPermissionsResult.
	 */
	private static final int RequestLocationId = 0;
	/**
	 * Coarse comes first, so grantResults[0] in onRequestPermissionsResult reports the coarse
	 * permission.
	 */
	final String[] PermissionsLocation = {Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION};
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The WRAP_CONTENT values passed here are overwritten by the two assignments below, so the
		// root view gets a fixed 720 by 1280 size.
		RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		lParams.width = 720;
		lParams.height = 1280;
		view = this.getLayoutInflater().inflate(R.layout.activity_select_position_screen, null);
		this.setContentView(view, lParams);
		this.overridePendingTransition(0, 0);

		StaticDataClass.scaleViewAndChildren(view,StaticDataClass.scaleFactor);

	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Scaling and widget setup wait for the first focus change, when the views have been laid
		// out, and the flag stops later focus changes from repeating them or calling initContent
		// again.
		if (!scalingComplete) {

			StaticDataClass.setScaleFactor(findViewById(R.id.contents),findViewById(R.id.container));
			StaticDataClass.scaleContents(findViewById(R.id.contents),findViewById(R.id.container));
			scalingComplete = true;
			this.getWindow().setBackgroundDrawable(new ColorDrawable(
					android.graphics.Color.TRANSPARENT));
			initContent() ;
		}
		super.onWindowFocusChanged(hasFocus);
	}
	public void initContent(){
		loginTV=(TextView) findViewById(R.id.loginTV);
		myLocationBTn=(Button) findViewById(R.id.myLocationBTn);
		selectInMapBTn=(Button) findViewById(R.id.selectInMapBTn);
		selectCurrentPosition=(Button) findViewById(R.id.selectCurrentPosition);
		selectCurrentPosition.setOnClickListener(this);
		myLocationBTn.setOnClickListener(this);
		selectInMapBTn.setOnClickListener(this);
		selectBtn =(Button) findViewById(R.id.selectBtn);
		selectInMapCheckBTn=(Button) findViewById(R.id.selectInMapCheckBTn);
		myLocationCheckBTn=(Button) findViewById(R.id.myLocationCheckBTn);
		selectCurrentPosition.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		loginTV.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		myLocationBTn.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		selectInMapBTn.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		selectBtn.setTypeface(StaticDataClass.myTypeface_TheSans_Plain);
		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		// onMapReady runs later. googleMap stays null until then, and the map-type cases in
		// onClick change its type only once it is set.
		mapFragment.getMapAsync(this);

		// The map-pick option starts checked, and onClick swaps the check and clear drawables
		// between the two option buttons.
		selectInMapCheckBTn.setBackgroundResource(R.drawable.check);


	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.myLocationBTn:
				myLocationCheckBTn.setBackgroundResource(R.drawable.check);
				selectInMapCheckBTn.setBackgroundResource(R.drawable.clear);
				// Picking my-location switches to hybrid imagery and map-pick switches to the
				// plain road map; neither changes which coordinates are returned.
				if (googleMap != null)
					googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				break;
			case R.id.selectInMapBTn:
				myLocationCheckBTn.setBackgroundResource(R.drawable.clear);
				selectInMapCheckBTn.setBackgroundResource(R.drawable.check);
				if (googleMap != null)
					googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				break;
			case R.id.selectCurrentPosition:
				// A fix is tried when either fine or coarse location is already granted; the
				// permission dialog appears only when both are missing.
				if (ContextCompat.checkSelfPermission(this,
						Manifest.permission.ACCESS_FINE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED  && ContextCompat.checkSelfPermission(this,
						Manifest.permission.ACCESS_COARSE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED ) {
					ActivityCompat.requestPermissions(this,
							PermissionsLocation,
							RequestLocationId);
				} else {
					getCurrentLocation();
				}
				break;

			default:
				break;
		}
	}

	@Override
	public void onMapReady(GoogleMap mMap) {
		googleMap = mMap;
		// A fix arrives through the listener after this method has returned, so when permission is
		// granted it later clears the passed-in marker and replaces the position set below.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED  && ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_COARSE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED ) {

			ActivityCompat.requestPermissions(this,
					PermissionsLocation,
					RequestLocationId);
		} else {
			getCurrentLocation();
		}
		// A long press replaces every marker with one at the pressed point, keeps the current zoom
		// and makes that point the returned position.
		googleMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {

			@Override
			public void onMapLongClick(LatLng point) {
				googleMap.clear();
				googleMap.addMarker(new MarkerOptions().position(point));
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, googleMap.getCameraPosition().zoom));
				latitude = point.latitude;
				longitude = point.longitude ;

			}
		});
		// Shows a position passed in as string extras and makes it the returned position. If
		// either extra is missing or not numeric, Double.valueOf throws and the catch centres on
		// the current fields at zoom 8.
		try{
			latitude =Double.valueOf( getIntent().getStringExtra("latitude"));
			// If latitude parsed but this line throws, latitude keeps its new value and the catch
			// centres on it with the old longitude, for example latitude 12.5 with longitude still
			// 0.0.
			longitude = Double.valueOf(getIntent().getStringExtra("longitude")) ;
			LatLng pos = new LatLng(latitude, longitude);
			googleMap.addMarker(new MarkerOptions().position(pos));
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 8));
			Toast.makeText(SelectPositionAcreenActivity.this, getString(R.string.position_detected), Toast.LENGTH_LONG).show();
		}catch (Exception e){
			LatLng pos = new LatLng(latitude, longitude);
			googleMap.addMarker(new MarkerOptions().position(pos));
			googleMap.moveCamera(CameraUpdateFactory.newLatLng(pos));
			// This second move replaces the first, so the camera ends on the same point at zoom 8.
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 8));
		}

	}

	private LocationManager mLocationManager;
	private LocationListener mLocationListener;

	@Override
	protected void onDestroy() {
		// A listener still waiting for its first fix is released with the screen.
		if (mLocationManager != null)
			mLocationManager.removeUpdates(mLocationListener);
		super.onDestroy();
	}
	/**
	 * Starts a one-shot GPS request whose listener records the first fix and then unregisters.
	 * With no GPS hardware only a toast is shown; with GPS turned off the settings dialog is shown
	 * and no request is made. Each call replaces mLocationListener, so onDestroy removes only the
	 * latest one.
	 */
	private void getCurrentLocation() {
		mLocationListener = new LocationListener() {
			@Override
			public void onLocationChanged(final Location location) {
				// The fields are written before the zero test, so selectAction returns the
				// reported values even when the else branch moves to the fixed fallback point
				// without a marker.
				latitude = location.getLatitude();
				longitude = location.getLongitude();
				// A coordinate of exactly zero on either axis counts as no usable fix.
				if (latitude !=0 && longitude != 0){
					LatLng mLatLng = new LatLng(latitude, longitude);
					googleMap.clear();
					googleMap.addMarker(new MarkerOptions().position(mLatLng)).showInfoWindow();

					// Zoom 17 shows the fix close up, unlike the zoom 8 used for a passed-in
					// position.
					googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 17));
				}else{
					LatLng mLatLng  = new LatLng(24.559010, 44.376440);
					googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 17));
				}
				mLocationManager.removeUpdates(this);
				mLocationManager.removeUpdates(mLocationListener);

			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}
		};
		if(this.hasGPSDevice()){
			mLocationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
			if(! mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
			{
				buildAlertMessageNoGps();

			}else{
				// With minimum time and distance both 0 the provider reports as soon as it can,
				// and the listener unregisters after the first fix.
				mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,mLocationListener);
			}
		}else {

			Toast.makeText(SelectPositionAcreenActivity.this, getString(R.string.no_gps_found), Toast.LENGTH_LONG).show();
		}

	}
	/**
	 * True only when the device lists a GPS provider, whether or not it is enabled; a missing
	 * location service or provider list counts as no GPS.
	 */
	public boolean hasGPSDevice()
	{
		final LocationManager mgr = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
		if ( mgr == null )
			return false;
		final List<String> providers = mgr.getAllProviders();
		if ( providers == null )
			return false;
		return providers.contains(LocationManager.GPS_PROVIDER);
	}
	/**
	 * Back and outside taps cannot close this dialog. OK opens location settings for a result, so
	 * onActivityResult retries the fix; Cancel leaves no request pending.
	 */
	private void buildAlertMessageNoGps() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.enable_gps_msg))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int id) {
						startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),SUBMIT_RETURN);

					}
				})
				.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int id) {
						dialog.cancel();
					}
				});
		builder.create().show();
	}
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
									final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// If GPS is still off, the settings dialog appears again.
		getCurrentLocation();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		switch (requestCode) {
			case RequestLocationId: {
				// Only the first result is checked, which given the array order is the coarse
				// permission; a denial, or a cancelled dialog with empty results, does nothing.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					getCurrentLocation();
				}
				break;
			}
			default:
				break;
		}
	}
	/**
	 * Returns the current fields as strings such as "12.5", or "0.0" for any coordinate that
	 * nothing has set, then closes the screen.
	 */
	public void selectAction(View view){

		Intent returnIntent = new Intent();
		returnIntent.putExtra("latitude",""+latitude);
		returnIntent.putExtra("longitude",""+longitude);
		setResult(Activity.RESULT_OK,returnIntent);
		finish();
	}
}
