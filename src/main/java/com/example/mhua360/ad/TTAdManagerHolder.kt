package com.example.mhua360.ad

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Initializes and starts the ad SDK and hands out its manager.
 */
object TTAdManagerHolder {
    fun init(context: Context, callback: TTAdSdk.Callback?) {
        val config = TTAdConfig.Builder()
            .appId(BannerConstant.app_id)
            .appName(context.applicationInfo.loadLabel(context.packageManager).toString())
            .build()
        TTAdSdk.init(context, config)
        // A null callback is allowed; the caller then checks TTAdSdk.isSdkReady() itself.
        TTAdSdk.start(callback)
    }

    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
