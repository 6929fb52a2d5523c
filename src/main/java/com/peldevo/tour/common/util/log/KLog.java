package com.peldevo.tour.common.util.log;

import android.util.Log;

/**
 * Debug logger under one tag.
 */
public class KLog {

    private static final String TAG = "KLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
