/*
 * Tests the VIP screen against the server: the plan, banner, privileges and comments it loads.
 * Paying while logged out shows the login dialog and creates no order. Paying while logged in
 * creates a MONTH order, and WeChat pay answers then reach WXPayEntryActivity. The last test opens
 * the recharge agreement and the home questionnaire web pages. The screen's controller is kept in
 * vipScreen so that close() can end its lifecycle.
 */
package com.example.mhua360

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.TestSupport.awaitStarted
import com.example.mhua360.TestSupport.idle
import com.example.mhua360.TestSupport.latestDialog
import com.example.mhua360.TestSupport.login
import com.example.mhua360.TestSupport.nextStarted
import com.example.mhua360.TestSupport.reset
import com.example.mhua360.TestSupport.server
import com.example.mhua360.TestSupport.start
import com.example.mhua360.TestSupport.texts
import com.example.mhua360.TestSupport.waitUntil
import com.example.mhua360.TestSupport.wechatReply
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.activity.VipActivity
import com.example.mhua360.activity.WebActivity
import com.example.mhua360.fragment.WebFragment
import com.example.mhua360.network.BaseRequest
import com.example.mhua360.network.Url
import com.example.mhua360.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipTest {
    private var vipScreen: ActivityController<VipActivity>? = null

    /**
     * JUnit runs this after every test, including failed ones.
     */
    @After
    fun close() { vipScreen?.pause()?.stop()?.destroy() }

    private fun openVip(): VipActivity {
        vipScreen = start(VipActivity::class.java)
        val vip = vipScreen!!.get()
        waitUntil("plans and comments") { vip.binding.tvPrice.text.isNotEmpty() && vip.adapter.itemCount > 0 }
        return vip
    }

    /**
     * Delivers a PayResp with errCode set to code to the pay entry activity, which must finish at
     * once. The tests below use 0 for success and -1 for failure. Returns the text of the toast
     * the activity shows.
     */
    private fun payReply(code: Int): String {
        val entry = start(WXPayEntryActivity::class.java,
            wechatReply(PayResp().apply { errCode = code }, WXPayEntryActivity::class.java.name)).get()
        assertTrue(entry.isFinishing)
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message).text.toString()
    }

    @Test
    fun showsThePlanAndLoggedOutPayAsksForLogin() {
        reset()
        val vip = openVip()
        with(vip.binding) {
            assertEquals("19.9元/月", tvPrice.text.toString())
            assertEquals("限时原价：30.0元/月", tvOriginalPrice.text.toString())
            assertEquals("会员专享特权", tvVipTitle.text.toString())
            assertEquals(7, rvVipMh.adapter!!.itemCount)
            assertEquals(3, rvVipBanner.adapter!!.itemCount)
            assertEquals(8, rvList.adapter!!.itemCount)
            assertTrue(texts(rvVipBanner).contains("全站畅读"))
            assertTrue(texts(rvList).contains("会员章节更新很快，值！"))
            assertEquals("请先登录", tvNick.text.toString())
            assertEquals(View.GONE, tvDuration.visibility)
            tvPay.performClick()
        }
        // Paying while logged out shows the login dialog and creates no order.
        assertNotNull(latestDialog()!!.findViewById(R.id.tv_login_btn_login))
        assertTrue(server.orders.isEmpty())
    }

    @Test
    fun loggedInPayOrdersAMonthAndWeChatsAnswerToastsAndReloads() {
        reset()
        // Login comes before opening the screen, so the screen shows the user's nickname and the
        // pay label.
        login()
        val user = server.users.values.single()
        val vip = openVip()
        assertEquals(user.nickName, vip.binding.tvNick.text.toString())
        assertEquals("立即开通", vip.binding.tvPay.text.toString())
        vip.binding.tvPay.performClick()
        // Waits until the order exists and the latest dialog is no longer showing. The !! requires
        // that some dialog has been shown.
        waitUntil("the order") { server.orders.isNotEmpty() && !latestDialog()!!.isShowing }
        with(server.orders.values.single()) {
            assertEquals(listOf(user.id, "MONTH", "UNPAID"), listOf(userId, vipType, state))
        }
        assertNull(nextStarted(vip))

        assertEquals("购买失败", payReply(-1))
        // The server's user is made VIP before the success answer, because that answer reloads the
        // user and the screen must show the new end date.
        user.vip = true; user.vipEndTime = "2030-01-31"
        assertEquals("购买成功", payReply(0))
        waitUntil("the user reload") { vip.binding.tvDuration.visibility == View.VISIBLE }
        // The end date read back from the server leads the duration text. The pay button changes
        // to the renew label and tvPayVip hides.
        assertEquals("2030-01-31VIP到期", vip.binding.tvDuration.text.toString())
        assertEquals("立即续费", vip.binding.tvPay.text.toString())
        assertEquals(View.GONE, vip.binding.tvPayVip.visibility)
    }

    @Test
    fun rechargeAgreementOpensTheWebPage() {
        reset()
        val vip = openVip()
        vip.binding.llBuyAgreement.performClick()
        val intent = awaitStarted(vip)
        // The expected URL is the recharge page with the encoded UA as its ua parameter.
        val url = Url.USER_RECHARGE + "?ua=" + BaseRequest.getUAEncode()
        assertEquals(url, intent.getStringExtra("web_url"))
        val web = start(WebActivity::class.java, intent).get()
        assertEquals("充值服务协议", web.binding.tvTitle.text.toString())
        assertEquals(url, shadowOf(web.binding.wbView).lastLoadedUrl)
        web.binding.ivBack.performClick()
        assertTrue(web.isFinishing)

        // HomeActivity is built from the intent MainActivity starts.
        val home = start(HomeActivity::class.java, awaitStarted(start(MainActivity::class.java).get())).get()
        home.findViewById<View>(R.id.ll_qs).performClick()
        // Idling commits the WebFragment that the tap adds.
        idle()
        val page = home.supportFragmentManager.fragments.filterIsInstance<WebFragment>().single().binding
        assertEquals(server.url() + "comic/v1/system-conf/questionnaire", shadowOf(page.wbView).lastLoadedUrl)
    }
}
