// Stand-in for the ad SDK, which can't be had: hands out loaders that build placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Before start, loaders fail at once; after, they post success with a new placeholder ad to the
 * main thread, ignoring slot and timeout.
 */
public class TTAdManager {
    TTAdManager() { }

    public TTAdNative createAdNative(Context context) { return new Loader(context); }

    private static class Loader implements TTAdNative {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());

        Loader(Context context) { this.context = context; }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            if (!TTAdSdk.isSdkReady()) {
                listener.onSplashLoadFail(new CSJAdError(-1, "sdk not started"));
                return;
            }
            main.post(() -> {
                CSJSplashAd ad = new CSJSplashAd(context);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(-1, "sdk not started");
                return;
            }
            main.post(() -> {
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            });
        }
    }
}
