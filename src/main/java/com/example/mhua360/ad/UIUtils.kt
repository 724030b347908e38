package com.example.mhua360.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Screen sizes for ad requests.
 */
object UIUtils {
    fun getScreenWidthDp(context: Context): Float {
        val dm = context.resources.displayMetrics
        return dm.widthPixels / dm.density
    }

    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Screen height in px. */
    fun getScreenHeight(context: Context): Float =
        context.resources.displayMetrics.heightPixels.toFloat()

    /** Status bar height in px, 0 when the system does not define it. */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun px2dip(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
