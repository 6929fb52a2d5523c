// Stand-in for AMap's CameraUpdate (com.amap.api.maps): a camera change (here the zoom level).
package com.amap.api.maps;

public class CameraUpdate {
    private final float mZoom;

    CameraUpdate(float zoom) {
        mZoom = zoom;
    }

    float getZoom() {
        return mZoom;
    }
}
