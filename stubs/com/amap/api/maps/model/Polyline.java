// Stand-in for AMap's Polyline (com.amap.api.maps.model): a line on the map.
package com.amap.api.maps.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final View mMapView;
    private final float mWidth;
    private final int mColor;
    private List<LatLng> mPoints;

    /**
     * Created by AMap.addPolyline; the points are copied, as later changes to the options do not
     * reach the line.
     */
    public Polyline(View mapView, PolylineOptions options) {
        mMapView = mapView;
        mWidth = options.getWidth();
        mColor = options.getColor();
        mPoints = new ArrayList<>(options.getPoints());
    }

    public void setPoints(List<LatLng> points) {
        mPoints = new ArrayList<>(points);
        mMapView.invalidate();
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public float getWidth() {
        return mWidth;
    }

    public int getColor() {
        return mColor;
    }
}
