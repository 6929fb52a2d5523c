// Stand-in for AMap's MapView (com.amap.api.maps): no map tiles; the view draws the polylines and the
// device's location it holds (see AMap) around the current location at the camera's zoom.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {

    private AMap mMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        if (mMap == null) {
            mMap = new AMap(this);
        }
        return mMap;
    }

    /**
     * savedInstanceState is ignored and onSaveInstanceState writes nothing, unlike AMap's MapView,
     * which saves and restores the map's state through these calls.
     */
    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public void onResume() {
        getMap().startLocation();
    }

    public void onPause() {
        getMap().stopLocation();
    }

    public void onDestroy() {
        getMap().stopLocation();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Map tiles are not drawn, only a flat background; the view centres on getCenter, not on a
     * camera target.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xE6));
        LatLng center = getMap().getCenter();
        if (center == null) {
            return;
        }
        // Pixels per degree of longitude at this zoom (256-pixel tiles); latitude is stretched by
        // 1/cos(latitude) as on a Mercator map.
        double scale = 256 * Math.pow(2, getMap().getZoom()) / 360;
        double cos = Math.cos(Math.toRadians(center.latitude));
        mPaint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : getMap().getPolylines()) {
            mPaint.setColor(polyline.getColor());
            mPaint.setStrokeWidth(polyline.getWidth());
            List<LatLng> points = polyline.getPoints();
            for (int i = 1; i < points.size(); i++) {
                LatLng a = points.get(i - 1);
                LatLng b = points.get(i);
                canvas.drawLine(x(a, center, scale), y(a, center, scale, cos),
                        x(b, center, scale), y(b, center, scale, cos), mPaint);
            }
        }
        if (getMap().getMyLocation() != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 12, mPaint);
        }
    }

    private float x(LatLng p, LatLng center, double scale) {
        return (float) (getWidth() / 2f + (p.longitude - center.longitude) * scale);
    }

    private float y(LatLng p, LatLng center, double scale, double cos) {
        return (float) (getHeight() / 2f - (p.latitude - center.latitude) * scale / cos);
    }
}
