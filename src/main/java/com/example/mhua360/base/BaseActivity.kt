/*
 * Base activity that styles the status bar during onCreate and offers status-bar padding and a
 * shared loading dialog. Subclasses override isTranslucentBar to pick either a transparent bar
 * drawn over the content or a white bar with dark icons. The choice is read once, right after
 * super.onCreate. The loading dialog is created on the first showLoading call and reused
 * afterwards, and hideLoading does nothing if it was never shown.
 */
package com.example.mhua360.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.example.mhua360.R
import com.example.mhua360.utils.LoadingUtils
import com.example.mhua360.utils.StatusBarUtils

abstract class BaseActivity : AppCompatActivity() {
    /**
     * The default returns the private flag, which is always true, so activities that don't
     * override this get the transparent bar.
     */
    open fun isTranslucentBar(): Boolean {
        return isTranslucentBar
    }

    private var isTranslucentBar = true
    private var mLoading: LoadingUtils? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBar(isTranslucentBar())
    }

    fun statusBar(isShow: Boolean) {
        println("-----> $isShow")
        if (isShow) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // LAYOUT_FULLSCREEN lets the content extend under the status bar, and with the
            // transparent colour below that content shows through. Layouts can call setTopPadding
            // to keep their views out from under the bar.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            initStatusBar()
        }
    }

    protected fun initStatusBar() {
        // This assignment replaces every earlier systemUiVisibility flag, so the stable-layout
        // flag set by the translucent branch is cleared.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        StatusBarUtils.setStatusBarColor(this, R.color.white)
    }

    /**
     * Only the top padding changes, becoming the status bar height, while the left, right and
     * bottom values are kept.
     */
    protected fun setTopPadding(vg: ViewGroup) {
        vg.setPadding(
            vg.paddingLeft,
            getStatusBarHeight(this),
            vg.paddingRight,
            vg.paddingBottom
        )
    }

    fun getStatusBarHeight(context: Context?): Int {
        if (context == null) {
            return 0
        }
        // getIdentifier returns 0 when the resource name is not found, and the check below relies
        // on that.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Fall back to 24dp when the system dimension is not available
        return if (id > 0) {
            context.resources.getDimensionPixelSize(id)
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    fun showLoading() {
        if (mLoading == null) {
            mLoading = LoadingUtils(this)
        }
        // The title is reset to empty so a message from an earlier showLoading(str) call doesn't
        // stay on screen.
        mLoading?.setTitle("")
        mLoading?.showLoadingDialog()
    }

    fun showLoading(str: String?) {
        if (mLoading == null) {
            mLoading = LoadingUtils(this)
        }
        mLoading?.setTitle(str)
        mLoading?.showLoadingDialog()
    }

    fun hideLoading() {
        mLoading?.dismissLoadingDialog()
    }
}
