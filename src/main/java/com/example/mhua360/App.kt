package com.example.mhua360

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.mhua360.ad.ShortVideoHolder
import com.example.mhua360.ad.TTAdManagerHolder
import com.example.mhua360.utils.PreferencesUtils

class App : Application() {

    companion object {
        lateinit var instance: App
        val app: App
            get() = instance

        /**
         * Read only after the user agreed to the privacy policy.
         */
        var androidId: String? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        // Once the policy was agreed on an earlier launch, the SDKs start with the app.
        if (PreferencesUtils.getBoolean(this, Constant.SP_USER_AGREE)) {
            initSdk()
        }
    }

    /**
     * Starts the SDKs that may run only after the privacy policy is agreed.
     */
    fun initSdk() {
        ShortVideoHolder.init(this)
    }

    /**
     * Starts the ad SDK; the listener, if any, hears when it is ready.
     */
    fun initADSDK(listener: TTAdSdk.Callback?) {
        TTAdManagerHolder.init(this, listener)
    }
}
