// Stand-in for the ad SDK, which can't be had: the splash "ad" is a coloured placeholder with a
// skip button.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds its splash view lazily once and reuses it; a show is reported at most once, when the view
 * attaches or when a listener is set after attachment, and the skip button reports one close.
 */
public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** Releases the ad; the placeholder has nothing to release. */
    public interface MediationManager {
        void destroy();
    }

    /** Close type reported by the skip button. */
    public static final int CLOSE_TYPE_CLICK_SKIP = 1;

    private final Context context;
    private SplashAdListener listener;
    private FrameLayout view;
    private boolean shown, closed;

    CSJSplashAd(Context context) { this.context = context; }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
        // Already on screen: report the show now.
        if (view != null && view.isAttachedToWindow()) fireShow();
    }

    public View getSplashView() {
        if (view != null) return view;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.parseColor("#FF7043"));
        TextView word = new TextView(context);
        word.setText("广告");
        word.setTextColor(Color.WHITE);
        word.setTextSize(40);
        view.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button skip = new Button(context);
        skip.setText("跳过");
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        view.setOnClickListener(v -> { if (listener != null) listener.onSplashAdClick(this); });
        skip.setOnClickListener(v -> {
            if (closed) return;
            closed = true;
            if (listener != null) listener.onSplashAdClose(this, CLOSE_TYPE_CLICK_SKIP);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { fireShow(); }

            @Override public void onViewDetachedFromWindow(View v) { }
        });
        return view;
    }

    public MediationManager getMediationManager() { return () -> { }; }

    private void fireShow() {
        if (shown || listener == null) return;
        shown = true;
        listener.onSplashAdShow(this);
    }
}
