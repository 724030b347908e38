/*
 * Shared helpers for the Robolectric tests. reset() restores the server's data and the app's state
 * before each test. waitUntil polls the main looper while network replies arrive. The activity,
 * dialog and text helpers read what Robolectric records. wechatReply builds the intent a WeChat
 * answer arrives in, for the app's entry activities.
 */
package com.example.mhua360

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.mhua360.douyinapi.ClientToken
import com.example.mhua360.network.Url
import com.example.mhua360.utils.PreferencesUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.constants.Build as WxBuild
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import stubserver.ApiServer
import com.tencent.mm.opensdk.channel.a.a as WxChecksum

/** One API stand-in for the whole run; each test starts from its data file and a logged-out app. */
object TestSupport {
    /**
     * Created on first use; every later use gets the same server.
     */
    val server: ApiServer by lazy { ApiServer.start(0) }

    fun reset(agreed: Boolean = true): ApiServer {
        // The path is relative, so tests must run with the project root as the working directory.
        // Reloading the file undoes any edits an earlier test made to server.data.
        server.data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        // These six stores are emptied so that users, orders and other records from the last test
        // do not carry over.
        listOf(server.users, server.tokens, server.orders, server.checkIns, server.browses, server.watchPositions)
            .forEach { it.clear() }
        Url.HTTP_URL = server.url()
        ClientToken.baseURL = server.baseUrl()
        LoginBlock.logout()
        LoginBlock.setConfigInfo("")
        PreferencesUtils.putBoolean(App.instance, Constant.SP_USER_AGREE, agreed)
        PreferencesUtils.putBoolean(App.instance, Constant.SP_TEENAGER_MODEL_TIP, true)
        return server
    }

    /**
     * Read afresh on each access, so it reflects the data reset() just loaded. Tests edit it in
     * place to change what the server answers.
     */
    val config: JsonObject get() = server.data.getAsJsonObject("config")

    /**
     * Throws NoSuchElementException if no menu has that code.
     */
    fun menu(code: String): JsonObject =
        config.getAsJsonArray("menus").map { it.asJsonObject }.first { it.get("code").asString == code }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until cond holds; the network answers on other threads. */
    fun waitUntil(what: String, cond: () -> Boolean) {
        // Gives up after 10 seconds, checking about every 15 ms. The idle() before each check runs
        // the callbacks that network threads posted to the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (cond()) return
            Thread.sleep(15)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Robolectric removes the intent it returns, so a second call gives the next one or null.
     */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Waits for the activity to start another one and returns that intent. */
    fun awaitStarted(from: Activity): Intent {
        var intent: Intent? = null
        waitUntil("an activity started from ${from.javaClass.simpleName}") {
            intent = nextStarted(from); intent != null
        }
        return intent!!
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    /** Logs a user in at the stand-in as WeChat's code would. */
    fun login(code: String = "C1") {
        val api = com.example.mhua360.vm.LoginVM(App.instance)
        api.login(code)
        waitUntil("login") { LoginBlock.isLogin() }
    }

    /**
     * This may be a dialog that is already dismissed, so callers check isShowing.
     */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /**
     * Walks the views depth-first and does not skip hidden views. Buttons count too, since they
     * extend TextView.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** WeChat's reply as the SDK's own classes build it (see shared/WECHAT.md). */
    fun wechatReply(resp: BaseResp, entryClass: String): Intent {
        val content = "weixin://sendresp?appid=" + Constant.WX_ID
        val i = Intent().setClassName(RuntimeEnvironment.getApplication().packageName, entryClass)
        i.putExtras(Bundle().also(resp::toBundle))
        i.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        i.putExtra(ConstantsAPI.SDK_VERSION, WxBuild.SDK_INT)
        i.putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
        i.putExtra(ConstantsAPI.CONTENT, content)
        // The checksum is computed from the same content, SDK version and package given in the
        // other extras, so the three must change together.
        i.putExtra(ConstantsAPI.CHECK_SUM, WxChecksum.a(content, WxBuild.SDK_INT, "com.tencent.mm"))
        return i
    }
}
