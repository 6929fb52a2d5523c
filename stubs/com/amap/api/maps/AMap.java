// Stand-in for AMap's AMap controller (com.amap.api.maps): keeps camera zoom and polylines, and with
// my-location enabled reports the device's fixes from Android's LocationManager (GPS provider, at the
// style's interval; one fix only for LOCATION_TYPE_LOCATE) to the app's listener.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private boolean mMyLocationEnabled;
    private OnMyLocationChangeListener mOnMyLocationChangeListener;
    private Location mMyLocation;
    private float mZoom = 10;

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Only LOCATION_TYPE_LOCATE ends the updates after one fix; every other type keeps
            // them running and is drawn and centred the same way, unlike AMap, where the type also
            // decides whether the camera follows the fix.
            if (mMyLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
                stopLocation();
            }
            mMyLocation = location;
            mMapView.invalidate();
            if (mOnMyLocationChangeListener != null) {
                mOnMyLocationChangeListener.onMyLocationChange(location);
            }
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

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        if (enabled) {
            startLocation();
        } else {
            stopLocation();
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mOnMyLocationChangeListener = listener;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        mZoom = update.getZoom();
        mMapView.invalidate();
    }

    /**
     * Removes the polylines; the location dot stays when isKeepMyLocationOverlay is true.
     */
    public void clear(boolean isKeepMyLocationOverlay) {
        mPolylines.clear();
        if (!isKeepMyLocationOverlay) {
            mMyLocation = null;
        }
        mMapView.invalidate();
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(mMapView, options);
        mPolylines.add(polyline);
        mMapView.invalidate();
        return polyline;
    }

    void startLocation() {
        if (!mMyLocationEnabled) {
            return;
        }
        LocationManager manager = (LocationManager) mMapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            // Fixes come from the GPS provider alone, with no minimum distance, and are passed on
            // unconverted, unlike AMap's own locating, which reports coordinates in its GCJ-02
            // system.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, mMyLocationStyle.getInterval(), 0,
                    mLocationListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // No location permission or no GPS provider: the map gets no fixes, as with the real SDK.
        }
    }

    void stopLocation() {
        LocationManager manager = (LocationManager) mMapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(mLocationListener);
    }

    List<Polyline> getPolylines() {
        return mPolylines;
    }

    Location getMyLocation() {
        return mMyLocation;
    }

    float getZoom() {
        return mZoom;
    }

    /**
     * The camera follows the device's location; before the first fix it shows the first line.
     */
    LatLng getCenter() {
        if (mMyLocation != null) {
            return new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude());
        }
        for (Polyline polyline : mPolylines) {
            if (!polyline.getPoints().isEmpty()) {
                return polyline.getPoints().get(0);
            }
        }
        return null;
    }
}
