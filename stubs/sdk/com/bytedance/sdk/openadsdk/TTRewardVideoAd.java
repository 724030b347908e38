// Stand-in for the ad SDK, which can't be had: the reward "video" is a full-screen dialog with a
// close button; with no real video it completes and rewards as soon as it shows.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Only a listener set before showRewardVideoAd gets show, completion and both reward callbacks,
 * since they fire inside that call; onVideoError and onSkippedVideo are never called.
 */
public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() { }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.parseColor("#263238"));
        TextView word = new TextView(activity);
        word.setText("视频广告");
        word.setTextColor(Color.WHITE);
        word.setTextSize(32);
        root.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("关闭");
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        root.setOnClickListener(v -> { if (listener != null) listener.onAdVideoBarClick(); });
        close.setOnClickListener(v -> dialog.dismiss());
        // Any dismissal (button or back) closes the ad.
        dialog.setOnDismissListener(d -> { if (listener != null) listener.onAdClose(); });
        dialog.setContentView(root);
        dialog.show();
        if (listener == null) return;
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, 1, "reward", 0, "");
        listener.onRewardArrived(true, 0, new Bundle());
    }
}
