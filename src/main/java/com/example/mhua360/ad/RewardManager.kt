package com.example.mhua360.ad

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Loads one reward video and shows it on the activity as soon as it arrives.
 */
class RewardManager(val adNative: TTAdNative, val activity: Activity) {
    fun loadExpressAd(codeId: String, listener: TTRewardVideoAd.RewardAdInteractionListener) {
        val dm = activity.resources.displayMetrics
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(dm.widthPixels / dm.density, dm.heightPixels / dm.density)
            .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
            .build()
        adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Log.e(TAG, "reward ad load failed: $code, $message")
                // The caller hears a load failure as a video error.
                listener.onVideoError()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // A dialog cannot be shown on a finishing activity.
                if (activity.isFinishing || activity.isDestroyed) return
                ad.setRewardAdInteractionListener(listener)
                ad.showRewardVideoAd(activity)
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                Log.d(TAG, "reward ad cached")
            }
        })
    }

    private companion object {
        const val TAG = "RewardManager"
    }
}
