// Stand-in for AMap's TraceLocation (com.amap.api.trace): one recorded fix for trace correction.
package com.amap.api.trace;

public class TraceLocation {
    private double mLatitude;
    private double mLongitude;
    private float mSpeed;
    private float mBearing;
    private long mTime;

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /**
     * Only stored: unlike AMap's class, nothing here reads speed, bearing or time.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public void setBearing(float bearing) {
        mBearing = bearing;
    }

    public void setTime(long time) {
        mTime = time;
    }
}
