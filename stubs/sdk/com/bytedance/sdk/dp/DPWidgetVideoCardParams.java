// Stand-in for the content SDK, which can't be had: video card options and listeners.
package com.bytedance.sdk.dp;

public class DPWidgetVideoCardParams {
    boolean hideTitle, disableLuckView;
    int cardHeight;
    IDPAdListener adListener;
    IDPVideoCardListener listener;

    private DPWidgetVideoCardParams() { }

    public static DPWidgetVideoCardParams obtain() { return new DPWidgetVideoCardParams(); }

    public DPWidgetVideoCardParams hideTitle(boolean hide) { hideTitle = hide; return this; }

    public DPWidgetVideoCardParams setDisableLuckView(boolean disable) { disableLuckView = disable; return this; }

    /** Card height in dp. */
    public DPWidgetVideoCardParams cardHeight(int heightDp) { cardHeight = heightDp; return this; }

    public DPWidgetVideoCardParams adListener(IDPAdListener l) { adListener = l; return this; }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener l) { listener = l; return this; }
}
