// Stand-in for the content SDK, which can't be had: init/start bookkeeping; start reports at once.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static Context appContext;
    private static DPSdkConfig config;
    private static boolean started;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactory();

    private DPSdk() { }

    public static void init(Context context, DPSdkConfig sdkConfig) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        config = sdkConfig;
    }

    /** Succeeds once init has run. */
    public static void start(StartListener listener) {
        started = config != null;
        if (listener != null) listener.onStartComplete(started, started ? "ok" : "init not called");
    }

    public static boolean isStartSuccess() { return started; }

    public static IDPWidgetFactory factory() { return FACTORY; }

    /** Context for the placeholder views. */
    static Context context() { return appContext; }
}
