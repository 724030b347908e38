/*
 * Robolectric tests of the ad-task dialog, the sign dialog and the cached client token, all run
 * against the stub API server that TestSupport holds. loadConfig writes the review and isOpenPay
 * flags into the served config, then drives LoginVM.getConfig and VipVM.getVipList and waits for
 * both results, so the dialogs built after it read that state. The ad-task test registers itself
 * on EventBus and counts RefreshRewardADEvent posts to see when a reward refresh is announced. The
 * token test clears ClientToken's static cache by reflection and follows its background fetches by
 * counting NetUtils log lines.
 */
package com.example.mhua360

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import com.example.mhua360.TestSupport.config
import com.example.mhua360.TestSupport.idle
import com.example.mhua360.TestSupport.latestDialog
import com.example.mhua360.TestSupport.login
import com.example.mhua360.TestSupport.nextStarted
import com.example.mhua360.TestSupport.reset
import com.example.mhua360.TestSupport.server
import com.example.mhua360.TestSupport.start
import com.example.mhua360.TestSupport.texts
import com.example.mhua360.TestSupport.waitUntil
import com.example.mhua360.activity.VipActivity
import com.example.mhua360.douyinapi.ClientToken
import com.example.mhua360.dialog.DialogADTask
import com.example.mhua360.dialog.DialogSign
import com.example.mhua360.event.RefreshRewardADEvent
import com.example.mhua360.vm.LoginVM
import com.example.mhua360.vm.VipVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdTaskAndTokenTest {
    /**
     * Counts RefreshRewardADEvent posts received through onRefresh, but only while this instance
     * is registered on the default bus.
     */
    private var events = 0

    @Subscribe
    fun onRefresh(e: RefreshRewardADEvent) { events++ }

    /**
     * Runs after every test, including the tests that never register.
     */
    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    /** The config and plans as start-up and the VIP screen fetch them. */
    private fun loadConfig(review: Boolean, pay: Boolean) {
        config.addProperty("review", review)
        config.addProperty("isOpenPay", pay)
        val vm = LoginVM(App.instance).apply { getConfig() }
        val vip = VipVM(App.instance).apply { getVipList() }
        // Both LiveData results must be set before a dialog is built, or it would read the
        // previous config.
        waitUntil("config and plans") { vm.configResult.value != null && vip.vipListResult.value != null }
    }

    @Test
    fun adTaskOffersReviewRewardVideoAndVip() {
        reset()
        login("C1")
        EventBus.getDefault().register(this)
        // The plan's currentPrice of 2590 is expected to be shown as "￥25.9元", the price divided
        // by 100.
        server.data.getAsJsonArray("vipPlans")[0].asJsonObject.addProperty("currentPrice", 2590)
        loadConfig(review = false, pay = true)
        val act = start(VipActivity::class.java).get()
        // This is the intent the review button should fire: a market: link to the app's own
        // package.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + act.packageName))
        val market = ComponentName("store", "store.Market")
        // Registers a store activity for ACTION_VIEW market: links so the review intent resolves,
        // as it would on a device with a store installed.
        shadowOf(act.packageManager).apply {
            addActivityIfNotPresent(market)
            addIntentFilterForActivity(market, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        }

        val task = DialogADTask(act)
        val b = task.binding
        // The dialog shows itself as soon as it is constructed.
        assertTrue(task.d.isShowing)
        // With review off and pay on, both the review row and the VIP row are shown.
        assertEquals(View.VISIBLE, b.clCommend.visibility)
        assertEquals(View.VISIBLE, b.clVip.visibility)
        assertEquals("￥25.9元", b.tvVip.text.toString())
        b.tvVipBtn.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted(act)!!.component!!.className)
        b.tvCommendBtn.performClick()
        assertEquals(store.data, nextStarted(act)!!.data)
        waitUntil("review stored") { server.users.values.single().reviewed }
        // Opening the store and storing the review on the server post no event; the event only
        // follows the dismissal.
        assertEquals(0, events)
        task.d.dismiss()
        idle()
        assertEquals(1, events)

        // Starts the ad SDK so that the task button can open the video ad.
        App.instance.initADSDK(null)
        val ad = DialogADTask(act)
        ad.binding.tvTaskBtn.performClick()
        // The button is disabled right after the tap, before the video dialog appears.
        assertFalse(ad.binding.tvTaskBtn.isEnabled)
        idle()
        val video = latestDialog()!!
        assertTrue(texts(video.window!!.decorView).contains("视频广告"))
        // The second event arrives while the video dialog is up, and closing that dialog adds no
        // third one.
        assertEquals(2, events)
        video.dismiss()
        idle()
        assertFalse(ad.d.isShowing)
        assertEquals(2, events)

        // Flipping both flags hides the review and VIP rows in a newly built dialog.
        loadConfig(review = true, pay = false)
        val plain = DialogADTask(act).binding
        assertEquals(View.GONE, plain.clCommend.visibility)
        assertEquals(View.GONE, plain.clVip.visibility)
    }

    @Test
    fun signDialogShowsAndOkCloses() {
        reset()
        val sign = DialogSign(start(VipActivity::class.java).get())
        assertTrue(sign.d.isShowing)
        sign.binding.llOk.performClick()
        assertFalse(sign.d.isShowing)
    }

    /**
     * ShadowLog keeps every line for the whole test, so these counts are running totals rather
     * than counts since the last check.
     */
    private fun logs(part: String) = ShadowLog.getLogsForTag("NetUtils").count { it.msg.contains(part) }

    @Test
    fun clientTokenIsCachedUntilFiveMinutesBeforeExpiry() {
        reset()
        // Empties the static currentToken and zeroes expireTime so no token from an earlier test
        // is reused.
        listOf("currentToken" to "", "expireTime" to 0L).forEach { (f, v) ->
            ClientToken::class.java.getDeclaredField(f).apply { isAccessible = true }.set(null, v)
        }
        val fresh = "获取新client_token成功"
        // A 200 s lifetime is already inside the five-minute (300 s) window, so each read of this
        // token also starts a refresh.
        server.data.addProperty("tokenExpiresIn", 200)
        // With nothing cached, the first call returns the empty current token and fetches in the
        // background.
        assertEquals("", ClientToken.getClientToken())
        waitUntil("a token") { logs(fresh) == 1 }
        val a = ClientToken.getClientToken()
        assertTrue(a.startsWith("clt."))
        waitUntil("a second token") { logs(fresh) == 2 }
        // A wrong secret makes the next fetch fail; b is the token from the second successful
        // fetch.
        server.data.addProperty("clientSecret", "wrong")
        val b = ClientToken.getClientToken()
        assertNotEquals(a, b)
        waitUntil("the refusal") { logs("client_secret错误") == 1 }
        // A refused refresh leaves the cached b in place.
        assertEquals(b, ClientToken.getClientToken())

        waitUntil("the second refusal") { logs("client_secret错误") == 2 }
        server.data.addProperty("clientSecret", "YOUR_CLIENT_SECRET")
        // Sets the accepted secret and a 7200 s lifetime, so the next refresh yields a token that
        // lies outside the window.
        server.data.addProperty("tokenExpiresIn", 7200)
        assertEquals(b, ClientToken.getClientToken())
        waitUntil("a long-lived token") { logs(fresh) == 3 }
        val c = ClientToken.getClientToken()
        assertNotEquals(b, c)
        assertEquals(c, ClientToken.getClientToken())
        // Only the two reads of c count as cache hits; reads of a near-expiry token that start a
        // refresh are not logged as cache use.
        assertEquals(2, logs("使用缓存"))
    }
}
