// Stand-in for the ad SDK, which can't be had: init/start bookkeeping, callbacks run at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() { }

    public static void init(Context context, TTAdConfig adConfig) { config = adConfig; }

    /** Succeeds once init has run; a null callback is allowed. */
    public static void start(Callback callback) {
        ready = config != null;
        if (callback == null) return;
        if (ready) callback.success();
        else callback.fail(-1, "init not called");
    }

    public static boolean isSdkReady() { return ready; }

    public static TTAdManager getAdManager() { return MANAGER; }
}
