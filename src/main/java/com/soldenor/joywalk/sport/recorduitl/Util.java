/*
 * Copies Android location fixes, one at a time or a whole list, field by field into TraceLocation
 * points.
 */
package com.soldenor.joywalk.sport.recorduitl;

import android.location.Location;

import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns location fixes into the points the trace client corrects.
 */
public class Util {

    /**
     * Copies position, speed, bearing and time of one fix.
     */
    public static TraceLocation parseTraceLocation(Location location) {
        // Other fields such as altitude and accuracy are not set. A null location throws
        // NullPointerException.
        TraceLocation traceLocation = new TraceLocation();
        traceLocation.setLatitude(location.getLatitude());
        traceLocation.setLongitude(location.getLongitude());
        traceLocation.setSpeed(location.getSpeed());
        traceLocation.setBearing(location.getBearing());
        traceLocation.setTime(location.getTime());
        return traceLocation;
    }

    public static List<TraceLocation> parseTraceLocationList(List<Location> list) {
        // The output keeps input order, with one point per fix. An empty list gives an empty list,
        // and a null list throws.
        List<TraceLocation> traceList = new ArrayList<>();
        for (Location location : list) {
            traceList.add(parseTraceLocation(location));
        }
        return traceList;
    }
}
