// Stand-in for the content SDK, which can't be had: init settings (none are needed).
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public static class Builder {
        public DPSdkConfig build() { return new DPSdkConfig(); }
    }
}
