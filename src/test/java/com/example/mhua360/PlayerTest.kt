/*
 * Drives the video player under Robolectric. It opens VideoPlayerActivity at a tapped position and
 * checks which videos the pager loads. It then calls the media player's callbacks itself, and
 * checks that swiping reports the watch position to the server and pages in one more video. The
 * helpers find the page for a position through its Tiktok2Adapter.ViewHolder tag, and find the
 * VideoView inside that page.
 */
package com.example.mhua360

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.example.mhua360.TestSupport.idle
import com.example.mhua360.TestSupport.reset
import com.example.mhua360.TestSupport.server
import com.example.mhua360.TestSupport.start
import com.example.mhua360.TestSupport.texts
import com.example.mhua360.TestSupport.waitUntil
import com.example.mhua360.activity.VideoPlayerActivity
import com.example.mhua360.adapter.Tiktok2Adapter
import com.example.mhua360.network.BaseRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * Reaches BaseRequest's CLIENT by subclassing it. settled() is true only when OkHttp's
     * dispatcher has no running and no queued calls, so every request sent so far has finished.
     */
    private object Net : BaseRequest() {
        fun settled() = CLIENT.dispatcher.runningCallsCount() + CLIENT.dispatcher.queuedCallsCount() == 0
    }

    private fun videoView(v: View): VideoView? = when (v) {
        is VideoView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { videoView(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Picks the pager child whose tag holds adapter position pos. first() throws if no laid-out
     * child has that position, so a page must exist before it is asked for.
     */
    private fun page(vp: ViewPager, pos: Int): View =
        (0 until vp.childCount).map(vp::getChildAt).first { (it.tag as Tiktok2Adapter.ViewHolder).mPosition == pos }

    @Test
    fun playsFromTheTappedVideoSwipesReportsAndMovesOn() {
        reset()
        // Position 1 of ids 1 to 4 opens the player at video "2". Page 0 shows video "2" and page
        // 1 holds video "3", which is why the adapter count is 2 at first.
        val intent = Intent(App.instance, VideoPlayerActivity::class.java).putExtra("currentVideoPosition", 1)
            .putStringArrayListExtra("videoIdList", arrayListOf("1", "2", "3", "4"))
        // The stand-in answers once the screen is laid out, as a phone's network does.
        val screen = synchronized(server) { start(VideoPlayerActivity::class.java, intent) }
        val player = screen.get()
        val vp = player.findViewById<ViewPager>(R.id.vvp)
        waitUntil("the tapped video and the next one") { vp.adapter!!.count == 2 }
        assertTrue(texts(page(vp, 0)).contains("剑破苍穹 第一季"))
        assertTrue(texts(page(vp, 1)).contains("仙门小师妹 番外"))
        val vv = videoView(page(vp, 0))!!
        assertTrue(vv.currentPlayState != VideoView.STATE_IDLE)
        // ExoPlayer can't play the stand-in's media: the test plays the player's part, with no idle
        // before the swipe releases it.
        vv.onPrepared(); vv.seekTo(1500)
        vp.currentItem = 1
        assertNotNull(videoView(page(vp, 1)))
        waitUntil("the watch position and the video after") {
            // The 1500 ms is filed under "anonymous" because reset() logged out. The same swipe
            // pages in video "4", giving three pages.
            server.watchPositions["anonymous"]?.get("2") == 1500L && vp.adapter!!.count == 3
        }
        assertTrue(texts(page(vp, 2)).contains("午夜侦探社 预告"))

        // Swiping back must load nothing more: once all calls finish and idle() has run their
        // callbacks, the count is still 3.
        vp.currentItem = 0
        waitUntil("requests to settle") { Net.settled() }
        idle()
        assertEquals(3, vp.adapter!!.count)

        // A finished video moves the pager on by itself, and the next page gets the VideoView.
        videoView(page(vp, 0))!!.onCompletion()
        assertEquals(1, vp.currentItem)
        assertNotNull(videoView(page(vp, 1)))
        player.onBackPressed()
        assertTrue(player.isFinishing)
        screen.pause().stop().destroy()
    }
}
