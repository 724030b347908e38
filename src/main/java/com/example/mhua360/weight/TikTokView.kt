/*
 * Overlay driven by the player's state. The controller calls attach once to hand over its
 * ControlWrapper, then calls onPlayStateChanged on each change, which sets the two child views'
 * visibility. Clicks go back to the player through that wrapper. The other IControlComponent
 * callbacks are empty, so lock, progress and controller visibility have no effect here.
 */
package com.example.mhua360.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.example.mhua360.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Control component of one video page. The thumb stays until the video plays, the play button
 * shows while paused, and a tap toggles play/pause. Its children iv_thumb and play_btn come
 * from the page layout.
 */
class TikTokView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Set in onFinishInflate, so this view must be inflated from XML with both children. Otherwise
     * onPlayStateChanged throws when it reads them.
     */
    private lateinit var mThumb: ImageView
    private lateinit var mPlayBtn: ImageView
    /**
     * Null until attach runs, so a click before then does nothing.
     */
    private var mControlWrapper: ControlWrapper? = null

    init {
        setOnClickListener { mControlWrapper?.togglePlay() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mThumb = findViewById(R.id.iv_thumb)
        mPlayBtn = findViewById(R.id.play_btn)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * Any state not listed here leaves both views unchanged, so they keep the look of the last
     * listed state.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Going back to idle shows the thumb again and hides the button.
            BaseVideoView.STATE_IDLE -> {
                mThumb.visibility = VISIBLE
                mPlayBtn.visibility = GONE
            }

            BaseVideoView.STATE_PLAYING -> {
                mThumb.visibility = GONE
                mPlayBtn.visibility = GONE
            }

            BaseVideoView.STATE_PAUSED -> {
                mThumb.visibility = GONE
                mPlayBtn.visibility = VISIBLE
            }
        }
    }

    /**
     * The controller's show and hide calls are ignored, so this view stays as it is.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }
}
