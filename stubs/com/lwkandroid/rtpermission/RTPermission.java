// Stand-in for RTPermission (com.lwkandroid.rtpermission): checks the permissions with Android; if
// some are missing it asks for them through the activity's result registry (the activity must be a
// ComponentActivity) and reports the answer: onAllGranted, or onDeined with the refused ones.
package com.lwkandroid.rtpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks only for the permissions not yet granted, giving each request its own registry key from a
 * static counter, and passes onAllGranted the full list given to the builder.
 */
public class RTPermission {

    private static int sRequestCount;
    private final String[] mPermissions;

    private RTPermission(String[] permissions) {
        mPermissions = permissions;
    }

    public void start(Context context, final OnPermissionResultListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllGranted(mPermissions);
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                "rtpermission#" + (sRequestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        List<String> denied = new ArrayList<>();
                        for (String permission : missing) {
                            // A permission missing from the result map counts as refused.
                            if (!Boolean.TRUE.equals(result.get(permission))) {
                                denied.add(permission);
                            }
                        }
                        if (denied.isEmpty()) {
                            listener.onAllGranted(mPermissions);
                        } else {
                            listener.onDeined(denied.toArray(new String[0]));
                        }
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    public static class Builder {
        private String[] mPermissions = new String[0];

        public Builder permissions(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public RTPermission build() {
            return new RTPermission(mPermissions);
        }
    }
}
