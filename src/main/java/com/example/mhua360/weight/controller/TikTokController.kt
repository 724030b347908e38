package com.example.mhua360.weight.controller

import android.content.Context
import android.util.AttributeSet
import com.example.mhua360.R
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * Bare controller of the video pages. The page's TikTokView is added to it as a dissociated
 * component and draws all the controls.
 */
class TikTokController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        return R.layout.layout_tiktok_controller
    }

    // No mobile-network warning: there is no component to show it, so playback would just stop.
    override fun showNetWarning(): Boolean {
        return false
    }
}
