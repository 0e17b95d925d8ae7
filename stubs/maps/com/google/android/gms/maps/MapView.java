/*
 * Stand-in for the Google Maps SDK (see GoogleMap): the plain view both map fragments show. It
 * holds the map, hands it to getMapAsync callers on the main thread once the view exists, and
 * passes a click or a long press to the map's listeners at the camera's target.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class MapView {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<OnMapReadyCallback>();
    private boolean created;

    View create(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(170, 211, 223));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.clickListener != null) map.clickListener.onMapClick(map.getCameraPosition().target);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (map.longClickListener == null) return false;
                map.longClickListener.onMapLongClick(map.getCameraPosition().target);
                return true;
            }
        });
        created = true;
        for (OnMapReadyCallback callback : waiting) post(callback);
        waiting.clear();
        return view;
    }

    void getMapAsync(OnMapReadyCallback callback) {
        if (created) post(callback);
        else waiting.add(callback);
    }

    private void post(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
