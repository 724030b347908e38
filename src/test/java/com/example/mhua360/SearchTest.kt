/*
 * Tests keyword search in SearchActivity: the button, the icon and the keyboard action each start
 * a search. It also covers the recommended comics shown when no video matches, paging and
 * refreshing through SmartRefreshLayout, and a category passed in the intent that filters every
 * search. The last test pages the home screen's video tab and checks the intent a tapped video
 * starts. Results are compared as ordered lists of string ids.
 */
package com.example.mhua360

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import com.example.mhua360.TestSupport.awaitStarted
import com.example.mhua360.TestSupport.idle
import com.example.mhua360.TestSupport.nextStarted
import com.example.mhua360.TestSupport.reset
import com.example.mhua360.TestSupport.server
import com.example.mhua360.TestSupport.start
import com.example.mhua360.TestSupport.waitUntil
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.activity.SearchActivity
import com.example.mhua360.activity.VideoPlayerActivity
import com.example.mhua360.adapter.VideoListAdapter
import com.example.mhua360.fragment.HomeTabFragment
import com.example.mhua360.fragment.VideoListFragment
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var s: SearchActivity

    /**
     * Unlike waitUntil alone, each check also advances the main looper's clock by 100 ms. This
     * lets delayed tasks, such as the refresh layout's animation, run.
     */
    private fun pump(what: String, cond: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cond() }

    /**
     * Waits for the layout to be at rest, then asserts that the programmatic load-more (when more
     * is true) or refresh was started.
     */
    private fun swipe(l: SmartRefreshLayout, more: Boolean) {
        pump("refresh layout at rest") { l.state == RefreshState.None }
        assertTrue(if (more) l.autoLoadMore() else l.autoRefresh())
    }

    /**
     * ids(1, 7) gives ["1", "7"] and upTo(3) gives ["1", "2", "3"], matching the string ids the
     * adapters hold.
     */
    private fun ids(vararg n: Int) = n.map { "$it" }
    private fun upTo(n: Int) = (1..n).map { "$it" }
    private fun comics() = s.adapter.list.map { it.id }
    private fun videos() = (s.binding.rvVideoList.adapter as VideoListAdapter).list.map { it.id }

    private fun open(intent: Intent = Intent(App.instance, SearchActivity::class.java)) {
        s = start(SearchActivity::class.java, intent).get()
    }

    /** Types [word], runs [search], and waits until comics and videos both match. */
    private fun search(word: String, comics: List<String>, videos: List<String>, search: () -> Unit) {
        s.binding.etContent.setText(word)
        search()
        // The comparison checks order as well as content; an empty list expects no results.
        waitUntil("search '$word'") { comics() == comics && videos() == videos }
    }

    @Test
    fun keywordSearchByButtonIconAndImeListsComicsAndVideos() {
        reset()
        val all = server.data.getAsJsonArray("comics")
        // Five extra comics bring the total to 25. The first page holds 20, and load-more adds the
        // last 5.
        for (i in 21..25) all.add(JsonObject().apply {
            addProperty("id", "$i"); addProperty("name", "新作$i"); addProperty("author", "新人"); addProperty("popularity", 1)
        })
        open()
        val b = s.binding
        waitUntil("first page of everything") { comics() == upTo(20) && videos().size == 12 }
        assertEquals(View.VISIBLE, b.rvVideoList.visibility)
        // Each keyword search starts a different way: the text button, the icon, then the
        // keyboard's search action.
        search("林小月", ids(1, 7, 16), ids(1, 3)) { b.tvSearch.performClick() }
        search("黑猫", ids(5, 9, 14, 19), ids(4, 9)) { b.ivSearch.performClick() }
        assertEquals(View.GONE, b.rvCartoonRecommended.visibility)
        // With no video match the video list hides, and six recommended comics arrive in the order
        // the server returns them.
        search("同桌", ids(8), ids()) { b.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertEquals(View.GONE, b.rvVideoList.visibility)
        waitUntil("six popular comics") { s.adapterRecommended.list.size == 6 }
        assertEquals(ids(2, 7, 11, 1, 5, 3), s.adapterRecommended.list.map { it.id })
        assertEquals(View.VISIBLE, b.rvCartoonRecommended.visibility)

        b.ivClean.performClick()
        assertEquals("", b.etContent.text.toString())
        // An empty keyword restores the unfiltered lists, with 10 videos on the page.
        search("", upTo(20), upTo(10)) { b.tvSearch.performClick() }
        assertEquals(View.GONE, b.rvCartoonRecommended.visibility)
        swipe(b.srLayout, true)
        pump("page 2") { comics().size == 25 }
        assertEquals(upTo(25), comics())
        // Refresh replaces the 25 loaded comics with page 1 again.
        swipe(b.srLayout, false)
        pump("refreshed page 1") { comics().size == 20 }

        b.ivBack.performClick()
        assertTrue(s.isFinishing)
    }

    @Test
    fun categoryFromTheFeedFiltersEverySearch() {
        reset()
        // The CARTOON_TYPE extra filters the first list and every keyword search after it. For
        // example, "古" within mystery leaves comics 9 and 19 and video 9.
        open(Intent(App.instance, SearchActivity::class.java).putExtra(SearchActivity.CARTOON_TYPE, "mystery"))
        waitUntil("mystery comics") { comics() == ids(5, 9, 14, 19) }
        search("古", ids(9, 19), ids(9)) { s.binding.tvSearch.performClick() }
    }

    @Test
    fun videoTabPagesVideosAndTapPlaysFromThatOne() {
        reset()
        // Robolectric only records started activities, so HomeActivity is built from the intent
        // MainActivity started.
        val home = start(HomeActivity::class.java, awaitStarted(start(MainActivity::class.java).get())).get()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().first()
        assertEquals("二次元", tab.binding.homeTab.getTabAt(1)!!.text)
        tab.binding.homeTab.getTabAt(1)!!.select()
        // Idling lets the tab change attach the VideoListFragment before it is looked up.
        idle()
        val f = tab.childFragmentManager.fragments.filterIsInstance<VideoListFragment>().first()
        waitUntil("first video page") { f.adapter.itemCount == 10 }
        swipe(f.binding.srLayout, true)
        pump("second video page") { f.adapter.itemCount == 12 }
        assertEquals(upTo(12), f.adapter.list.map { it.id })
        (f.binding.rvVideoList.findViewHolderForAdapterPosition(3) as VideoListAdapter.ViewHolder).binding.rootLayout.performClick()
        val play = nextStarted(home)!!
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals(3, play.getIntExtra("currentVideoPosition", -1))
        assertEquals(upTo(12), play.getStringArrayListExtra("videoIdList"))
    }
}
