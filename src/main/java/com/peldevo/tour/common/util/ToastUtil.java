/*
 * Shows a short toast through the application instance, so callers need no activity.
 */
package com.peldevo.tour.common.util;

import android.widget.Toast;

import com.peldevo.tour.common.BaseApplication;

/**
 * Short toasts through the application context.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
