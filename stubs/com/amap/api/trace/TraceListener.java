// Stand-in for AMap's TraceListener (com.amap.api.trace): results of a trace correction.
package com.amap.api.trace;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface TraceListener {
    void onRequestFailed(int lineID, String errorInfo);

    void onTraceProcessing(int lineID, int index, List<LatLng> segments);

    /**
     * The corrected line, its length in metres and the waiting time in seconds.
     */
    void onFinished(int lineID, List<LatLng> linepoints, int distance, int waitingTime);
}
