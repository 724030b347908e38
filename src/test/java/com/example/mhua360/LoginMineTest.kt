/*
 * Robolectric tests of WeChat login, of the mine page's account actions and of its settings rows,
 * all against the stub API server. mine() starts MainActivity, follows its intent into
 * HomeActivity, taps the mine item and waits for a resumed MineFragment; tearDown then runs that
 * home through pause, stop and destroy. The Dialog helpers find views by id in whichever dialog
 * the app showed last, and toast() joins the latest toast's texts with "|". wechat() delivers a
 * SendAuth reply to WXEntryActivity through TestSupport.wechatReply, and server state (users,
 * tokens) is checked after each login, logout and deletion.
 */
package com.example.mhua360

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.example.mhua360.TestSupport.awaitStarted
import com.example.mhua360.TestSupport.config
import com.example.mhua360.TestSupport.latestDialog
import com.example.mhua360.TestSupport.login
import com.example.mhua360.TestSupport.reset
import com.example.mhua360.TestSupport.server
import com.example.mhua360.TestSupport.start
import com.example.mhua360.TestSupport.texts
import com.example.mhua360.TestSupport.waitUntil
import com.example.mhua360.TestSupport.wechatReply
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.activity.VipActivity
import com.example.mhua360.activity.WebActivity
import com.example.mhua360.fragment.MineFragment
import com.example.mhua360.network.Url
import com.example.mhua360.utils.PreferencesUtils
import com.example.mhua360.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

@RunWith(RobolectricTestRunner::class)
class LoginMineTest {
    private lateinit var home: ActivityController<HomeActivity>

    /**
     * A test that fails before mine() runs leaves home unset, which is why it is checked.
     */
    @After fun tearDown() { if (::home.isInitialized) home.pause().stop().destroy() }

    private fun mine(): MineFragment {
        home = start(HomeActivity::class.java, awaitStarted(start(MainActivity::class.java).get()))
        home.get().findViewById<View>(R.id.ll_mine).performClick()
        val mine = { home.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull { it.isResumed } }
        waitUntil("mine page") { mine() != null }
        return mine()!!
    }

    /**
     * Null when no toast has been shown yet.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString("|") }
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Dialog.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Dialog.enter(pw: String) { findViewById<EditText>(R.id.et_content).setText(pw); click(R.id.tv_enter) }
    /**
     * Starts WXEntryActivity with a login reply carrying the given error code and auth code.
     */
    private fun wechat(err: Int, c: String) = start(WXEntryActivity::class.java,
        wechatReply(SendAuth.Resp().apply { errCode = err; code = c; state = "mhua360_login" }, WXEntryActivity::class.java.name)).get()
    private fun pref(key: String) = PreferencesUtils.getBoolean(App.instance, key)

    @Test
    fun loginDialogNeedsAgreementThenWechatCodeLogsIn() {
        reset()
        val b = mine().binding
        b.tvNick.performClick()
        val d = latestDialog()!!
        d.click(R.id.tv_login_btn_login)
        // Without agreement, the login button only shows the error label and shows no toast.
        assertTrue(d.shown(R.id.tv_agree_err) && toast() == null)
        d.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        d.click(R.id.tv_login_btn_login)
        assertFalse(d.shown(R.id.tv_agree_err))
        // Once agreement is ticked, the button gets past the check and toasts "请先安装微信".
        assertEquals("请先安装微信", toast())
        // Started with an intent that carries no reply, WXEntryActivity finishes itself, and the
        // toast stays the same.
        assertTrue(start(WXEntryActivity::class.java, Intent(App.instance, WXEntryActivity::class.java)).get().isFinishing)
        assertEquals("请先安装微信", toast())
        // An error code of -2 gives the "登录失败" toast.
        wechat(-2, "C0")
        assertEquals("登录失败", toast())
        // Code 0 with an auth code logs in through the server and closes the activity.
        assertTrue(wechat(0, "C1").isFinishing)
        waitUntil("mine header shows the user") { LoginBlock.isLogin() && b.tvNick.text.toString() == LoginBlock.getLoginInfo().nickName }
        val user = server.users.values.single()
        // The server stored the auth code, and the local id and token match the single user and
        // single token on the server.
        assertEquals(listOf("C1", user.id, server.tokens.keys.single()), listOf(user.code, LoginBlock.getLoginInfo().id, LoginBlock.getToken()))
        b.llVip.performClick()
        val vip = start(VipActivity::class.java, awaitStarted(home.get())).get()
        assertEquals(user.nickName, vip.binding.tvNick.text.toString())
    }

    @Test
    fun mineHeaderLogoutAndDeleteGoThroughServer() {
        reset()
        // Seeds a VIP user whose code is C7, so logging in with C7 lands on this account and not
        // on a new one.
        server.users["u7"] = ApiServer.User().apply { id = "u7"; code = "C7"; nickName = "小七"; vip = true; vipEndTime = "2030-01-01" }
        login("C7")
        val m = mine()
        val b = m.binding
        // Both the mine page and HomeActivity reload user info, and both must finish before the
        // header is read.
        waitUntil("user info reloaded") { listOf(m.vm, home.get().vm).all { it.userInfoResult.value != null } }
        // The duration line is vipEndTime followed by "VIP到期".
        assertEquals(listOf("小七", "2030-01-01VIP到期"), listOf(b.tvNick.text.toString(), b.tvDuration.text.toString()))
        assertEquals(View.VISIBLE, b.tvDuration.visibility)
        b.llQuit.performClick()
        // tv_enter confirms the dialog that the quit row opens.
        latestDialog()!!.click(R.id.tv_enter)
        waitUntil("logged out") { b.tvNick.text.toString() == "请先登录" }
        // Logging out drops the server token but keeps the user record.
        assertTrue(server.tokens.isEmpty() && server.users.containsKey("u7") && !LoginBlock.isLogin())
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.llQuit.visibility, b.tvDuration.visibility))
        login("C7")
        waitUntil("logged in again") { b.tvNick.text.toString() == "小七" }
        b.llLogout.performClick()
        latestDialog()!!.click(R.id.tv_enter)
        waitUntil("account deleted") { b.tvNick.text.toString() == "请先登录" }
        // Deleting the account removes the user from the server and clears the local login.
        assertFalse(server.users.containsKey("u7") || LoginBlock.isLogin())
    }

    @Test
    fun mineAgreementsTeenagerUpdateAndRecommend() {
        reset()
        val b = mine().binding
        // Each agreement row opens WebActivity with its title and its URL plus a "?ua=" query, and
        // the web view loads exactly that URL.
        for ((row, title, url) in listOf(Triple(b.llUserAgree, "用户协议", Url.USER_AGREE), Triple(b.llPrivateAgree, "隐私协议", Url.PRIVATE_AGREE))) {
            row.performClick()
            val i = awaitStarted(home.get())
            val web = start(WebActivity::class.java, i).get()
            assertEquals(listOf(title, title), listOf(i.getStringExtra("web_title"), web.binding.tvTitle.text.toString()))
            assertTrue(i.getStringExtra("web_url")!!.startsWith("$url?ua="))
            assertEquals(i.getStringExtra("web_url"), shadowOf(web.binding.wbView).lastLoadedUrl)
        }

        b.llTeenager.performClick()
        var d = latestDialog()!!
        // An empty password only sets the prompt; teenager mode stays off.
        d.enter("")
        assertEquals("请输入密码", d.text(R.id.tv_tip))
        assertFalse(pref(Constant.SP_TEENAGER_MODEL))
        // A first password turns the mode on, is stored and closes the dialog.
        d.enter("1234")
        assertTrue(pref(Constant.SP_TEENAGER_MODEL) && !d.isShowing)
        assertEquals("1234", PreferencesUtils.getString(App.instance, Constant.SP_TEENAGER_MODEL_PW))
        b.llTeenager.performClick()
        d = latestDialog()!!
        // Opening the row again gives the closing dialog; a wrong password keeps the mode on and
        // the dialog open.
        assertEquals("关闭青少年模式", d.text(R.id.tv_title))
        d.enter("0000")
        assertEquals("密码错误", d.text(R.id.tv_tip))
        assertTrue(pref(Constant.SP_TEENAGER_MODEL) && d.isShowing)
        d.enter("1234")
        assertFalse(pref(Constant.SP_TEENAGER_MODEL) || d.isShowing)

        // The recommend switch starts checked when nothing is stored, and tapping it stores false
        // and sets the label to "关闭".
        assertTrue(b.switchRecommend.isChecked)
        b.switchRecommend.performClick()
        assertFalse(PreferencesUtils.getBoolean(App.instance, Constant.SP_SWITCH_RECOMMEND, true))
        assertEquals("关闭", b.tvRecommend.text.toString())

        // With no newer version in the config, the update row only toasts; latestDialog is still
        // the teenager dialog.
        assertEquals("已是最新版本", b.tvUpdateTip.text.toString())
        b.llUpdate.performClick()
        assertEquals("已是最新版本", toast())
        assertSame(d, latestDialog())
        // Raises the served version, then starts MainActivity, which fetches the config and shows
        // its own update dialog.
        config.getAsJsonObject("version").apply { addProperty("versionCode", 62); addProperty("versionName", "5.5.0") }
        start(MainActivity::class.java)
        waitUntil("start-up update dialog") { latestDialog() !== d }
        val mainUpdate = latestDialog()
        // Pausing and resuming home makes the mine page refresh the update label and the switch
        // state.
        home.pause().resume()
        assertEquals(listOf("立即更新", "关闭"), listOf(b.tvUpdate.text.toString(), b.tvRecommend.text.toString()))
        assertFalse(b.switchRecommend.isChecked)
        b.llUpdate.performClick()
        d = latestDialog()!!
        assertTrue(d !== mainUpdate && d.isShowing)
        // The update row opens a new dialog and shows the version name with a "v" prefix.
        assertEquals("v5.5.0", d.text(R.id.tv_version))
    }
}
