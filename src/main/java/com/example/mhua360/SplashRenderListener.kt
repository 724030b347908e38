/*
 * Receives the splash ad's show, click and close events from the ad SDK. Show and click are only
 * logged, and close hands control to the activity's home-screen step.
 */
package com.example.mhua360

import android.util.Log
import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * Splash ad events; closing the ad moves on to the home screen.
 */
class SplashRenderListener(val activity: MainActivity) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd?) {
        Log.d("SplashRenderListener", "onSplashAdShow")
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {
        Log.d("SplashRenderListener", "onSplashAdClick")
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        Log.d("SplashRenderListener", "onSplashAdClose type=$closeType")
        activity.goToMainActivity()
    }
}
