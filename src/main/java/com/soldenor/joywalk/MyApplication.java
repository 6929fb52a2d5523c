/*
 * Application entry point. After the base class setup, it initializes the Retrofit client manager,
 * the shared-preferences helper and the TTAdSdk ad SDK. The ad SDK runs with a debug-mode
 * configuration and asynchronous initialization.
 */
package com.soldenor.joywalk;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.common.BaseApplication;
import com.peldevo.tour.common.util.SPHelper;

public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        RetrofitManager.init(this);
        // The returned instance is unused. The call only runs the helper's setup early with the
        // application context.
        SPHelper.getInstance(this);

        //穿山甲初始化
        // appId:代表应用id，appName:代表应用名称
        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId("YOUR_APP_ID")
                        .useTextureView(true)
                        .appName("joywalk-test")
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .debug(true)
                        .directDownloadNetworkType(4)
                        .supportMultiProcess(false)
                        .asyncInit(true)
                        .build(),
                new TTAdSdk.InitCallback() {
                    // Both callbacks are empty, so a failed ad SDK start is not reported and
                    // startup continues either way.
                    @Override
                    public void success() {

                    }
                    @Override
                    public void fail(int code, String msg) {

                    }
                });
    }
}
