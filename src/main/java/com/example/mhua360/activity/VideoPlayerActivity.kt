/*
 * Plays a vertical swipe feed of videos whose details are fetched one id at a time from the id
 * list passed in the intent. A single shared VideoView is moved into whichever ViewPager page
 * becomes current, and its URL is resolved through the preload manager. The ViewModel result
 * observer appends each loaded model to the adapter's list. The next id is requested when the
 * first model arrives and again whenever the last loaded page is selected, so the list grows only
 * as the user reaches its end. Preloading is paused while the pager scrolls and resumed once it
 * settles.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.example.mhua360.adapter.Tiktok2Adapter
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.VideoModel
import com.example.mhua360.databinding.ActivityVideoPlayerBinding
import com.example.mhua360.utils.TikTokRenderViewFactory
import com.example.mhua360.utils.Utils
import com.example.mhua360.utils.cache.PreloadManager
import com.example.mhua360.vm.VideoPlayerVM
import com.example.mhua360.weight.controller.TikTokController
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VideoPlayerActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoPlayerBinding
    private val videoPlayerVM: VideoPlayerVM by lazy {
        VideoPlayerVM(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initListener registers the result observer before initData issues the first request.
        initVM()
        initView()
        initListener()
        initData()

    }

    private fun initVM() {

    }

    private fun initView() {
        initViewPager()
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create())
        mVideoView.clearOnStateChangeListeners()//清空所有的状态变化事件监听,由于复用了mVideoView,每次都重新设置监听

        //使用ExoPlayer解码
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create())

        //增加状态改变时的监听
        mVideoView.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
                // 播放器状态
                Log.e("==============onPlayerStateChanged", "1========" + playerState)
            }

            override fun onPlayStateChanged(playState: Int) {
                //播放状态
                Log.e("==============onPlayStateChanged", "2========" + playState)
                if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) { // 播放结束
                    // Auto-advance happens only if the next page is already loaded; e.g. with 3
                    // loaded items and current item 2, 3 is not below 3, so playback stays on the
                    // last video.
                    if ((binding.vvp.currentItem + 1) < mVideoList.size) {//结束之后播放下一个
                        binding.vvp.currentItem += 1
                    }
                }
            }
        })
        mVideoView.setVideoController(mController)
    }

    private val mPreloadManager: PreloadManager by lazy { PreloadManager.getInstance(this) }
    private val mController: TikTokController by lazy { TikTokController(this) }
    private val mVideoView: VideoView by lazy { VideoView(this) }
    private val mVideoList = ArrayList<VideoModel>()
    private val mTiktok2Adapter: Tiktok2Adapter by lazy { Tiktok2Adapter(mVideoList) }

    private fun initViewPager() {
        val viewPager = binding.vvp
        // Keeps up to four pages on each side attached, so startPlay can usually find the target
        // page among the pager's children.
        viewPager.offscreenPageLimit = 4
        viewPager.apply {
            adapter = mTiktok2Adapter
            overScrollMode = View.OVER_SCROLL_NEVER

            setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // mCurItem holds the page at drag start; onPageScrolled compares against it to set
                // mIsReverseScroll, which is true when swiping back to an earlier page.
                private var mCurItem = 0
                private var mIsReverseScroll = false
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    if (position == mCurItem) {
                        return
                    }
                    mIsReverseScroll = position < mCurItem
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 请求下一个视频的数据, only from the last loaded page: earlier pages have theirs
                    if (position == mVideoList.size - 1 && videoIdList.size > currentVideoPosition_offset + position + 1) {
                        videoPlayerVM.videoPlayer(videoIdList[currentVideoPosition_offset + position + 1])
                    }
                    // Skips restarting when the selected page is already the one playing.
                    if (position == mCurPos) {
                        return
                    }
                    startPlay(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        mCurItem = viewPager.currentItem
                    }
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // 开始预加载
                        mPreloadManager.resumePreload(mCurPos, mIsReverseScroll)
                    } else {
                        // 暂停预加载
                        mPreloadManager.pausePreload(mCurPos, mIsReverseScroll)
                    }
                }
            })
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        videoPlayerVM.videoPlayerResult.observe(this) {
            mVideoList.add(it.data)
            mTiktok2Adapter.notifyDataSetChanged()
            // Only the first result starts playback and chains the request for the second id;
            // later requests come from onPageSelected.
            if (mVideoList.size == 1) {
                startPlay(0)
                if ((currentVideoPosition_offset + 1) < videoIdList.size) {
                    videoPlayerVM.videoPlayer(videoIdList[currentVideoPosition_offset + 1])
                }
            }
        }
    }

    private fun initData() {
        currentVideoPosition_offset = intent.getIntExtra("currentVideoPosition", 0)
        videoIdList = intent.getStringArrayListExtra("videoIdList") ?: ArrayList()
        // Needs videoIdList to contain an index equal to the offset; with an empty list this
        // access throws.
        videoPlayerVM.videoPlayer(videoIdList[currentVideoPosition_offset])

    }

    private var currentVideoPosition_offset: Int = 0
    private var videoIdList = ArrayList<String>()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The activity handles back only when the player does not consume the press.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mVideoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
    }

    private var mCurPos = 0
    private var mLastPlayerPosition = 0
    /**
     * Reports the previous video's position, then searches the attached pages for the holder
     * matching position and moves the shared VideoView into it; if no page matches, nothing
     * restarts and mCurPos keeps its old value.
     */
    private fun startPlay(position: Int) {
        Log.e("=========currentPosition=","======" + mVideoView.currentPosition)
        // A positive position means the earlier video actually played, and mLastPlayerPosition
        // still indexes that video at this point.
        if (mVideoView.currentPosition>0) {
            videoPlayerVM.watchInfo(mVideoList[mLastPlayerPosition].id, mVideoView.currentPosition.toString())
        }
        mLastPlayerPosition = position
        val count = binding.vvp.childCount
        for (i in 0 until count) {
            val itemView: View = binding.vvp.getChildAt(i)
            val viewHolder = itemView.tag as Tiktok2Adapter.ViewHolder
            val mPosition = viewHolder.mPosition
            if (mPosition != position) {
                continue
            }
            // Releasing and detaching first is required because a view can have only one parent.
            mVideoView.release()
            Utils.removeViewFromParent(mVideoView)
            val model = mVideoList[position]
            val playUrl = mPreloadManager.getPlayUrl(model.url)
            Log.e("=========startPlay=","======"+model.url+"=="+playUrl)
            mVideoView.setUrl(playUrl) //设置视频地址
            mController.addControlComponent(viewHolder.mTikTokView, true) //设置控制器
            // Index 0 places the video beneath the page's other children.
            viewHolder.mPlayerContainer.addView(mVideoView, 0)
            mVideoView.start()
            mCurPos = position
            break
        }
    }

}
