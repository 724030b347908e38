// Stand-in for the ad SDK, which can't be had: SDK init settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId, appName;

    public String getAppId() { return appId; }

    public String getAppName() { return appName; }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }

        public Builder appName(String appName) { config.appName = appName; return this; }

        public TTAdConfig build() { return config; }
    }
}
