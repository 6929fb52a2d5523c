package com.peldevo.tour.common.permission;

import android.Manifest;

/**
 * Permission sets requested through RTPermission.
 */
public class Permission {

    /** Asked at start-up: location (runs), storage (avatar, updates), phone state (device id). */
    public static final String[] APPSTART = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
}
