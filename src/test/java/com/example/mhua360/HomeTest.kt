/*
 * Robolectric tests of HomeActivity's bottom bar, of the home tabs and of how pages stay wired
 * after their views are rebuilt. home() starts MainActivity, follows its intent into HomeActivity
 * and keeps the controller so that close() destroys every home a test opened. page() takes the one
 * resumed fragment in a manager as the visible page, and icons() reads the resource each bottom
 * icon was made from to tell which item is selected. The served config's menus decide which tabs
 * and bottom items exist, so tests edit menu() entries and then open a fresh home to see the
 * change.
 */
package com.example.mhua360

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.R as GlideR
import com.example.mhua360.TestSupport.awaitStarted
import com.example.mhua360.TestSupport.config
import com.example.mhua360.TestSupport.idle
import com.example.mhua360.TestSupport.latestDialog
import com.example.mhua360.TestSupport.menu
import com.example.mhua360.TestSupport.nextStarted
import com.example.mhua360.TestSupport.reset
import com.example.mhua360.TestSupport.server
import com.example.mhua360.TestSupport.start
import com.example.mhua360.TestSupport.texts
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.activity.SearchActivity
import com.example.mhua360.TestSupport.login
import com.example.mhua360.event.LoginStatusEvent
import com.example.mhua360.event.SelectHomeTabEvent
import com.example.mhua360.fragment.*
import com.example.mhua360.utils.PreferencesUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Every HomeActivity controller opened by home(), all destroyed in close().
     */
    private val started = ArrayList<ActivityController<HomeActivity>>()

    @After fun close() = started.forEach { it.destroy() }

    /** HomeActivity as MainActivity opens it, the content SDK started as App does at launch. */
    private fun home(): HomeActivity {
        App.instance.initSdk()
        val c = start(HomeActivity::class.java, awaitStarted(start(MainActivity::class.java).get()))
        started += c; idle()
        return c.get()
    }
    /**
     * single fails when no fragment is resumed or when several are.
     */
    private fun FragmentManager.page(): Fragment = fragments.single { it.isResumed }
    private fun HomeActivity.page() = supportFragmentManager.page()
    /**
     * Reads the resource id the drawable was created from, which tells selected icons apart from
     * plain ones.
     */
    private fun ImageView.res() = shadowOf(drawable).createdFromResId
    private fun icons(h: HomeActivity) = listOf(h.binding.ivHome.res(), h.binding.ivMine.res())
    private fun tabs(f: HomeTabFragment) = (0 until f.binding.homeTab.tabCount).map { f.binding.homeTab.getTabAt(it)!!.text.toString() }
    private fun tap(v: View) { v.performClick(); idle() }

    @Test
    fun bottomBarSwitchesPagesAndTheTeenagerTipShowsUntilSeen() {
        reset()
        // A false tip flag makes home show the teenager-mode tip when it opens.
        PreferencesUtils.putBoolean(App.instance, Constant.SP_TEENAGER_MODEL_TIP, false)
        val h = home()
        val b = h.binding
        val tip = latestDialog()!!
        assertTrue(tip.isShowing)
        tap(tip.findViewById(R.id.tv_i_know))
        assertFalse(tip.isShowing)
        // Tapping the button on the tip stores the flag, so later homes skip the tip.
        assertTrue(PreferencesUtils.getBoolean(App.instance, Constant.SP_TEENAGER_MODEL_TIP))
        assertEquals(listOf("视频", "问卷"), listOf(b.tvVideo.text.toString(), b.tvQs.text.toString()))
        // The questionnaire icon is loaded by Glide, whose target tag on the view names the
        // request and so the icon URL.
        assertTrue(b.ivQs.getTag(GlideR.id.glide_custom_view_target_tag).toString()
            .contains(server.baseUrl() + "/img/menu_questionnaire.png"))
        assertTrue(h.page() is HomeTabFragment)
        assertEquals(listOf(R.drawable.ic_home_select, R.drawable.ic_mine), icons(h))

        tap(b.llVideo)
        // The video page hides the bottom bar, shows btHome in its place and leaves no bottom icon
        // selected.
        assertTrue(texts(h.page().requireView()).contains("短视频"))
        assertEquals(View.GONE, b.llBottom.visibility)
        assertEquals(View.VISIBLE, b.btHome.visibility)
        assertEquals(listOf(R.drawable.ic_home, R.drawable.ic_mine), icons(h))
        // Back from the video page returns to the home tab instead of finishing the activity.
        h.onBackPressed(); idle()
        assertTrue(h.page() is HomeTabFragment)
        assertEquals(View.VISIBLE, b.llBottom.visibility)
        assertEquals(listOf(R.drawable.ic_home_select, R.drawable.ic_mine), icons(h))

        tap(b.llQs)
        val web = h.page() as WebFragment
        // The questionnaire page is a WebFragment that loads its path from the server's base URL.
        assertEquals(server.baseUrl() + "/comic/v1/system-conf/questionnaire", shadowOf(web.binding.wbView).lastLoadedUrl)
        assertEquals(listOf(R.drawable.ic_home, R.drawable.ic_mine), icons(h))
        tap(b.llMine)
        assertTrue(h.page() is MineFragment)
        assertEquals(listOf(R.drawable.ic_home, R.drawable.ic_mine_select), icons(h))
        tap(b.llVideo); tap(b.btHome)
        assertTrue(h.page() is HomeTabFragment)
        assertEquals(View.VISIBLE, b.llBottom.visibility)
        // Back on the home tab finishes the activity.
        h.onBackPressed()
        assertTrue(h.isFinishing)

        // No video tab, questionnaire without icon; the tip was seen.
        menu("foot_video").addProperty("hidden", true)
        menu("questionnaire").addProperty("iconUrl", "")
        val h2 = home()
        // The latest dialog is still the first tip, so no new tip was shown because the flag was
        // already stored.
        assertSame(tip, latestDialog())
        assertEquals(View.GONE, h2.binding.llVideo.visibility)
        // With no icon URL, the questionnaire falls back to the icon_video drawable.
        assertEquals(R.drawable.icon_video, h2.binding.ivQs.res())
        tap(h2.binding.llQs)
        assertTrue(h2.page() is WebFragment)
        tap(h2.binding.llMine)
        assertTrue(h2.page() is MineFragment)
        assertEquals(listOf(R.drawable.ic_home, R.drawable.ic_mine_select), icons(h2))
    }

    @Test
    fun homeTabsFollowTheHeadMenusAndTheVideoCardTheVideoMenu() {
        reset()
        val h = home()
        val tab = h.page() as HomeTabFragment
        // One tab for each visible head menu.
        assertEquals(listOf("漫画", "二次元", "短剧"), tabs(tab))
        val copy = tab.childFragmentManager.page() as HomeFragmentCopy
        assertEquals(View.VISIBLE, copy.binding.llVideo.visibility)
        assertEquals("二次元漫画", copy.binding.tvVideo.text.toString())
        // The video card puts one child view in videoFrame.
        assertEquals(1, copy.binding.videoFrame.childCount)
        // Tab events are offset by one from pager positions: event 0 selects position 1 (the video
        // list) and event 1 selects position 2.
        EventBus.getDefault().post(SelectHomeTabEvent(0)); idle()
        assertTrue(tab.childFragmentManager.page() is VideoListFragment)
        EventBus.getDefault().post(SelectHomeTabEvent(1)); idle()
        assertTrue(texts(tab.childFragmentManager.page().requireView()).contains("短剧"))
        assertEquals(2, tab.binding.homeTab.selectedTabPosition)
        tap(tab.binding.ivSearch)
        assertEquals(SearchActivity::class.java.name, nextStarted(h)!!.component!!.className)

        // Hiding both head menus and removing the home video module leaves only the comic tab,
        // with no video card and an empty frame.
        menu("head_video").addProperty("hidden", true)
        menu("head_short_play").addProperty("hidden", true)
        config.getAsJsonArray("menus").remove(menu("home_page_module_video"))
        val tab2 = home().page() as HomeTabFragment
        assertEquals(listOf("漫画"), tabs(tab2))
        val copy2 = tab2.childFragmentManager.page() as HomeFragmentCopy
        assertEquals(View.GONE, copy2.binding.llVideo.visibility)
        assertEquals(0, copy2.binding.videoFrame.childCount)
    }

    @Test
    fun pagesKeepTheirEventsWhenTheirViewsAreRebuilt() {
        reset()
        val h = home()
        tap(h.binding.llMine)
        val mine = h.page() as MineFragment
        val tab = h.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        val copy = tab.childFragmentManager.fragments.filterIsInstance<HomeFragmentCopy>().single()
        // Detaching and attaching each fragment rebuilds its view while keeping the same instance.
        listOf(tab.childFragmentManager to copy, h.supportFragmentManager to tab, h.supportFragmentManager to mine)
            .forEach { (fm, f) -> fm.beginTransaction().detach(f).commitNow(); fm.beginTransaction().attach(f).commitNow() }
        idle()
        login()
        EventBus.getDefault().post(LoginStatusEvent()); idle()
        // After the rebuild, the login event still reaches MineFragment and writes to its new
        // views, and the tab event still moves the pager.
        assertEquals(LoginBlock.getLoginInfo().nickName, mine.binding.tvNick.text.toString())
        EventBus.getDefault().post(SelectHomeTabEvent(0)); idle()
        assertEquals(1, tab.binding.homeViewPager.currentItem)
    }
}
