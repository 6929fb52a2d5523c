// Stand-in for AMap's TraceOverlay (com.amap.api.trace): draws corrected points as one line on the
// map and keeps the distance the app sets.
package com.amap.api.trace;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public class TraceOverlay {
    private final AMap mMap;
    private final PolylineOptions mOptions = new PolylineOptions();
    private Polyline mPolyline;
    private int mDistance;

    public TraceOverlay(AMap map) {
        mMap = map;
    }

    public void add(List<LatLng> points) {
        mOptions.addAll(points);
        if (mPolyline == null) {
            mPolyline = mMap.addPolyline(mOptions);
        } else {
            mPolyline.setPoints(mOptions.getPoints());
        }
    }

    public int getDistance() {
        return mDistance;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }
}
