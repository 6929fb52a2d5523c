// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model): how the device's location is tracked
// and shown.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Locate once. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private boolean mShowMyLocation = true;
    private long mInterval = 1000;
    private int mStrokeColor;
    private int mRadiusFillColor;
    private int mMyLocationType = 4;

    /**
     * showMyLocation, strokeColor and radiusFillColor are only stored; nothing here reads them,
     * whereas AMap applies them to the location marker.
     */
    public MyLocationStyle showMyLocation(boolean show) {
        mShowMyLocation = show;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        mInterval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        mRadiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        mMyLocationType = type;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }

    public int getMyLocationType() {
        return mMyLocationType;
    }
}
