/* Stand-in for the Google Maps SDK (see GoogleMap): a marker kept by the map. */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
        // No info window is drawn by the stand-in.
    }
}
