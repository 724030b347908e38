/*
 * Robolectric tests of the home feed page, a HomeFragmentCopy nested in HomeTabFragment inside
 * HomeActivity, reached by starting MainActivity and following the intent it fires. open() finds
 * both fragments and waits for the first page of handpicked items. pump advances the main looper
 * 100 ms on every poll so that refresh animations and posted work can finish. swipe waits for the
 * refresh layout to settle before it triggers a refresh or load-more. Banner taps are spaced on
 * the real clock because of a double-tap guard, and lastTap is shared by open and tapBanner for
 * that.
 */
package com.example.mhua360

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.TestSupport.awaitStarted
import com.example.mhua360.TestSupport.idle
import com.example.mhua360.TestSupport.login
import com.example.mhua360.TestSupport.menu
import com.example.mhua360.TestSupport.nextStarted
import com.example.mhua360.TestSupport.reset
import com.example.mhua360.TestSupport.server
import com.example.mhua360.TestSupport.start
import com.example.mhua360.TestSupport.texts
import com.example.mhua360.TestSupport.waitUntil
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.activity.SearchActivity
import com.example.mhua360.activity.StaggeredGridFullScreenActivity
import com.example.mhua360.activity.VipActivity
import com.example.mhua360.fragment.HomeFragmentCopy
import com.example.mhua360.fragment.HomeTabFragment
import com.example.mhua360.utils.PreferencesUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private lateinit var home: HomeActivity
    private lateinit var tab: HomeTabFragment
    private lateinit var f: HomeFragmentCopy
    /**
     * Wall-clock time of the last banner tap; open() sets it as well, so the first tap of a test
     * also waits out the guard.
     */
    private var lastTap = 0L

    /** Home as MainActivity opens it, with the content SDK App.onCreate starts once agreed. */
    private fun open() {
        lastTap = System.currentTimeMillis()
        App.instance.initSdk()
        // Starts MainActivity, takes the intent it starts and launches HomeActivity with that
        // intent, as the real launch does.
        home = start(HomeActivity::class.java, awaitStarted(start(MainActivity::class.java).get())).get()
        tab = home.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().first()
        f = tab.childFragmentManager.fragments.filterIsInstance<HomeFragmentCopy>().first()
        // Ensures the first handpick page has loaded before any test reads the feed.
        waitUntil("home feed") { f.handpickAdapter.itemCount > 0 }
    }

    private fun pump(what: String, cond: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cond() }

    private fun swipe(l: SmartRefreshLayout, more: Boolean) {
        // autoLoadMore and autoRefresh return false while the layout is still busy, so the layout
        // must be back at None first.
        pump("refresh layout at rest") { l.state == RefreshState.None }
        assertTrue(if (more) l.autoLoadMore() else l.autoRefresh())
    }

    private fun ids(r: IntRange) = r.map { "$it" }
    private fun handpicked() = f.handpickAdapter.list.map { it.id }
    /**
     * Gathers the text of every toast shown during the test, not only the latest, so earlier
     * messages can still be matched.
     */
    private fun toasts() = shadowOf(App.instance).shownToasts.flatMap { texts(it.view!!) }
    /**
     * Takes the next activity started from home and fails unless it is of the expected class.
     */
    private fun started(cls: Class<*>) = nextStarted(home)!!.also { assertEquals(cls.name, it.component!!.className) }

    /** Banner taps closer than DoubleUtils' 800 ms are dropped, so taps are spaced in real time. */
    private fun tapBanner(i: Int) {
        // Waits until at least 850 ms have passed since the last tap, which is more than the 800
        // ms guard.
        while (System.currentTimeMillis() - lastTap < 850) Thread.sleep(10)
        val b = f.binding.banner
        // Pager positions run one ahead of the data index, so data item 0 is at position 1.
        b.setCurrentItem(i + 1, false)
        idle()
        (b.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(b.currentItem)!!.itemView.performClick()
        lastTap = System.currentTimeMillis()
    }

    @Test
    fun feedShowsHomeDataAndItsTapsLeadOn() {
        reset()
        open()
        val b = f.binding
        assertEquals(listOf("恋爱", "玄幻", "校园", "热血", "搞笑", "悬疑"), texts(b.rvClass))
        b.rvClass.getChildAt(1).performClick()
        // The second class, "玄幻", opens search with the type "fantasy".
        assertEquals("fantasy", started(SearchActivity::class.java).getStringExtra(SearchActivity.CARTOON_TYPE))
        assertEquals(listOf("动漫解说", "热门短剧"), f.recentAdapter.list.map { it.name })
        assertEquals(View.VISIBLE, b.rvRecent.visibility)
        assertEquals(listOf("1", "2", "3", "7", "11", "16"), f.fineAdapter.list.map { it.id })
        assertEquals("为你推荐", b.tvRecommend.text.toString())

        assertEquals(ids(1..9), handpicked())
        // Pages hold nine items, so paging gives 9, then 18, then 20 once the third page brings
        // the last two.
        swipe(b.srLayout, true); pump("page 2") { f.handpickAdapter.itemCount == 18 }
        swipe(b.srLayout, true); pump("page 3") { f.handpickAdapter.itemCount == 20 }
        assertEquals(ids(1..20), handpicked())
        // A refresh drops back to the first page of 9, and paging again then adds the second page.
        swipe(b.srLayout, false); pump("refresh") { f.handpickAdapter.itemCount == 9 }
        swipe(b.srLayout, true); pump("page 2 again") { f.handpickAdapter.itemCount == 18 }
        assertEquals(ids(1..18), handpicked())

        val vip = f.vipBannerAdapter
        // The VIP banner groups seven items three to a page: 3, 3 and 1.
        assertEquals(listOf(3, 3, 1), (0 until vip.realCount).map { vip.getData(it).size })
        val h = vip.onCreateHolder(b.bannerVip, 0)
        // Binds the same holder first with the one-item last page and then with a two-item list,
        // then checks which slots are left visible.
        vip.onBindView(h, vip.getData(2), 2, 3)
        vip.onBindView(h, ArrayList(vip.getData(0).take(2)), 0, 3)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE),
            listOf(h.binding.tvTitle1, h.binding.ivCover1, h.binding.tvTitle2).map { it.visibility })
        (b.bannerVip.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        started(VipActivity::class.java)
        b.tvVipMore.performClick()
        started(VipActivity::class.java)

        assertEquals(View.VISIBLE, b.llVideo.visibility)
        b.tvMore.performClick()
        val grid = started(StaggeredGridFullScreenActivity::class.java)
        assertEquals("二次元漫画", grid.getStringExtra("video_name"))
        // The grid screen shows the name that was passed to it in "video_name" as its title.
        assertEquals("二次元漫画", start(StaggeredGridFullScreenActivity::class.java, grid).get()
            .findViewById<TextView>(R.id.tv_title).text.toString())

        b.rvRecent.getChildAt(0).performClick()
        // The two recent entries switch the home pager to pages 1 and 2.
        assertEquals(1, tab.binding.homeViewPager.currentItem)
        b.rvRecent.getChildAt(1).performClick()
        assertEquals(2, tab.binding.homeViewPager.currentItem)
    }

    @Test
    fun recentExtrasFollowTheirMenusAndTitleFollowsTheSwitch() {
        reset()
        // Hides the head_video menu, turns the recommend switch off and seeds one browse record
        // for the first user before home opens.
        menu("head_video").addProperty("hidden", true)
        PreferencesUtils.putBoolean(App.instance, "switch_recommend", false)
        login()
        server.browses[server.users.keys.first()] = mutableListOf(ApiServer.Browse("3", 2, 0))
        open()
        assertEquals(listOf("热门短剧", "青春不散场"), f.recentAdapter.list.map { it.name })
        // With the switch off, the section title reads "热门漫画" instead of "为你推荐".
        assertEquals("热门漫画", f.binding.tvRecommend.text.toString())
    }

    @Test
    fun configBannersCheckInRateAndFollow() {
        reset()
        login()
        open()
        // Banner 0 checks in; the server keeps one check-in, and a second tap reports that today's
        // check-in is already done.
        tapBanner(0)
        waitUntil("check-in") { "签到成功!" in toasts() }
        assertEquals(1, server.checkIns.size)
        tapBanner(0)
        waitUntil("second check-in") { "今日已签到" in toasts() }
        // No store activity is registered here, so banner 1 only shows a toast.
        tapBanner(1)
        assertTrue("未安装应用商店" in toasts())
        // Banner 2 toasts a request to install another app, which is absent here.
        tapBanner(2)
        assertTrue("请先安装小红书" in toasts())

        // An answer that arrives after the feed is gone is not shown.
        tapBanner(0)
        var answers = 0
        // observeForever hands over the held value at once, so answers reaches 2 only when the new
        // reply is posted after the fragment is removed.
        f.vm.checkInResult.observeForever { answers++ }
        tab.childFragmentManager.beginTransaction().remove(f).commitNow()
        waitUntil("check-in answer") { answers == 2 }
    }
}
