// Stand-in for the ad SDK, which can't be had: SDK init settings, which the placeholder SDK ignores.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { return this; }

        public Builder appName(String appName) { return this; }

        public TTAdConfig build() { return config; }
    }
}
