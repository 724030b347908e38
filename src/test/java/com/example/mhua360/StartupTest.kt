/*
 * Launches MainActivity against the server's config and checks where startup leads. With the
 * current version and ads off, it starts HomeActivity with a KeyInfo built from the menu entries.
 * A higher versionCode shows the update dialog instead, and adOpen shows a splash ad whose skip
 * opens home. Each test edits server data after reset() and before launching.
 */
package com.example.mhua360

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.example.mhua360.TestSupport.awaitStarted
import com.example.mhua360.TestSupport.config
import com.example.mhua360.TestSupport.latestDialog
import com.example.mhua360.TestSupport.menu
import com.example.mhua360.TestSupport.nextStarted
import com.example.mhua360.TestSupport.reset
import com.example.mhua360.TestSupport.server
import com.example.mhua360.TestSupport.start
import com.example.mhua360.TestSupport.texts
import com.example.mhua360.TestSupport.waitUntil
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.ad.ADOpenManager
import com.example.mhua360.bean.KeyInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private fun launch() = start(MainActivity::class.java).get()
    private fun version() = config.getAsJsonObject("version")

    @Test
    fun currentVersionWithAdsOffOpensHomeWithTheMenuNames() {
        reset()
        // Menu edits must be made before launch. The hidden foot_video turns showTabVideo off,
        // while videoTabName keeps the data file's name.
        menu("home_page_module_video").addProperty("name", "动漫视频")
        menu("foot_video").addProperty("hidden", true)
        menu("head_comic").addProperty("name", "漫")
        menu("head_video").addProperty("name", "二")
        val home = awaitStarted(launch())
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        val k = home.getSerializableExtra("key") as KeyInfo
        assertEquals(listOf("动漫视频", "视频", "漫", "二"), listOf(k.videoName, k.videoTabName, k.headerTab1, k.headerTab2))
        assertTrue(k.showVideo && k.isShowHomeTab2 && !k.showTabVideo)
        // Startup saves the server config. Its versionCode of 61 raises no update, whereas 62 in
        // the next test does.
        assertEquals(61, LoginBlock.getConfigInfo().version.versionCode)
        assertFalse(ADOpenManager.getOpenAD())
    }

    @Test
    fun newerVersionShowsTheUpdateDialogInsteadOfHome() {
        reset()
        version().addProperty("versionCode", 62)
        val main = launch()
        waitUntil("update dialog") { latestDialog()?.isShowing == true }
        val d = latestDialog()!!
        assertTrue(texts(d.window!!.decorView).containsAll(listOf("v5.4.8", "1. 修复已知问题\n2. 优化阅读体验")))
        assertTrue(shadowOf(d).isCancelable)
        // Confirming opens the apk URL at the server with a view intent. Closing afterwards hides
        // the dialog and starts nothing.
        d.findViewById<View>(R.id.tv_enter).performClick()
        val open = nextStarted(main)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(server.baseUrl() + "/media/app.apk", open.dataString)
        d.findViewById<View>(R.id.tv_close).performClick()
        assertFalse(d.isShowing)
        assertNull(nextStarted(main))

        version().addProperty("forceUpgrade", true)
        launch()
        // The second launch shows a new dialog. The identity check stops the wait from ending on
        // the first dialog, which getLatestDialog can still return.
        waitUntil("forced update dialog") { latestDialog() !== d && latestDialog()?.isShowing == true }
        assertEquals(View.GONE, latestDialog()!!.findViewById<View>(R.id.tv_close).visibility)
        assertFalse(shadowOf(latestDialog()).isCancelable)
    }

    @Test
    fun adsOnShowSplashWhoseSkipOpensHome() {
        reset()
        server.data.addProperty("adOpen", true)
        val main = launch()
        val root = main.findViewById<ViewGroup>(R.id.main)
        waitUntil("splash ad") { texts(root).contains("跳过") }
        assertNull(nextStarted(main))
        // single() also asserts that exactly one view shows the skip text.
        val skip = ArrayList<View>().also { root.findViewsWithText(it, "跳过", View.FIND_VIEWS_WITH_TEXT) }.single()
        skip.performClick()
        assertEquals(HomeActivity::class.java.name, awaitStarted(main).component!!.className)
        assertTrue(main.isFinishing)
    }
}
