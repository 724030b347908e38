/*
 * Wraps the content SDK. init configures and starts it and logs whether the start succeeded, while
 * loadCustomVideoCard forwards card requests to the SDK's widget factory.
 */
package com.example.mhua360.ad

import android.content.Context
import android.util.Log
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetVideoCardParams
import com.bytedance.sdk.dp.IDPWidgetFactory

/**
 * Initializes and starts the content SDK and loads its video card.
 */
object ShortVideoHolder {
    fun init(context: Context) {
        DPSdk.init(context, DPSdkConfig.Builder().build())
        DPSdk.start { isSuccess, message ->
            Log.d("ShortVideoHolder", "content sdk start: $isSuccess, $message")
        }
    }

    /**
     * The loaded card arrives through the callback, not as a return value.
     */
    fun loadCustomVideoCard(params: DPWidgetVideoCardParams, callback: IDPWidgetFactory.Callback) {
        DPSdk.factory().loadCustomVideoCard(params, callback)
    }
}
