// Stand-in for the Pangle ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk): no ad network here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager sManager = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Reports success at once: there is nothing to set up.
     */
    public static TTAdManager init(Context context, TTAdConfig config, InitCallback callback) {
        callback.success();
        return sManager;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
