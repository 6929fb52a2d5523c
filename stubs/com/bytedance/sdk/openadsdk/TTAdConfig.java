// Stand-in for the Pangle ad SDK's TTAdConfig (com.bytedance.sdk.openadsdk). Without an ad network
// none of the settings has anything to act on.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder asyncInit(boolean async) {
            return this;
        }

        /**
         * build() returns an empty config here; Pangle's builder hands every value set above to
         * the SDK.
         */
        public TTAdConfig build() {
            return mConfig;
        }
    }
}
