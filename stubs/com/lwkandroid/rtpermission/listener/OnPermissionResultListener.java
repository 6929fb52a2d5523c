// Stand-in for RTPermission's OnPermissionResultListener (com.lwkandroid.rtpermission.listener).
package com.lwkandroid.rtpermission.listener;

public interface OnPermissionResultListener {
    void onAllGranted(String[] allPermissions);

    /**
     * Some permissions were refused (name as the library spells it).
     */
    void onDeined(String[] dinedPermissions);
}
