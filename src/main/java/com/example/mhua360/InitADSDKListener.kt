package com.example.mhua360

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Ad SDK start result; either way startup goes on to the ad config step.
 */
class InitADSDKListener(val activity: MainActivity) : TTAdSdk.Callback {
    override fun success() {
        activity.adVideoConfig()
    }

    override fun fail(code: Int, msg: String?) {
        Log.e("InitADSDKListener", "ad sdk start failed: $code, $msg")
        activity.adVideoConfig()
    }
}
