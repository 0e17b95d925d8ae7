/*
 * Shows a map with one marker at the position given by the "latitude" and "longitude" string
 * extras, in a layout fitted to the screen through StaticDataClass. onCreate scales two bars with
 * whatever scaleFactor is current at that point. On the first window focus, once the views have
 * sizes, the factor is recomputed and the contents are scaled and centred. Only after that is the
 * map requested, and onMapReady then places the marker and the camera.
 */
package com.tallevio.scrapingautoshops;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tallevio.scrapingautoshops.util.StaticDataClass;

/**
 * Shows the shop on a map, at the "latitude" and "longitude" string extras.
 */
public class MapScreenActivity extends FragmentActivity implements OnMapReadyCallback {

    private boolean scalingComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_screen);
        overridePendingTransition(0, 0);
        RelativeLayout yellowIV = (RelativeLayout) findViewById(R.id.yellowIV);
        StaticDataClass.scaleViewAndChildren(yellowIV, StaticDataClass.scaleFactor);
        RelativeLayout redIV = (RelativeLayout) findViewById(R.id.redIV);
        StaticDataClass.scaleViewAndChildren(redIV, StaticDataClass.scaleFactor);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes again later, for example after returning to this screen, so the flag
        // limits the scaling and the map request to the first focus.
        if (!scalingComplete) {
            // View sizes are only known after layout, which is why the factor is computed here
            // rather than in onCreate.
            StaticDataClass.setScaleFactor(findViewById(R.id.contents), findViewById(R.id.container));
            StaticDataClass.scaleContents(findViewById(R.id.contents), findViewById(R.id.container));
            scalingComplete = true;
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Double.valueOf throws on a missing extra (NullPointerException for null) and on a
        // non-numeric one (NumberFormatException).
        LatLng position = new LatLng(Double.valueOf(getIntent().getStringExtra("latitude")),
                Double.valueOf(getIntent().getStringExtra("longitude")));
        map.addMarker(new MarkerOptions().position(position));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
    }

    public void backAction(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
