/*
 * Robolectric tests that view-model calls reach the stub server and post their answers to
 * LiveData, and that failures arrive as a status and message. answer() subscribes to the LiveData,
 * drops any value handed over at subscription time, runs the call and waits for its first new post
 * off the main thread. Url.HTTP_URL is switched to reach a missing path and then an address that
 * fails to connect, to show how each failure is reported.
 */
package com.example.mhua360

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.example.mhua360.TestSupport.config
import com.example.mhua360.TestSupport.login
import com.example.mhua360.TestSupport.reset
import com.example.mhua360.TestSupport.server
import com.example.mhua360.TestSupport.waitUntil
import com.example.mhua360.network.Url
import com.example.mhua360.vm.CartoonVM
import com.example.mhua360.vm.MainVM
import com.example.mhua360.vm.VipVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /** Runs call and returns the first value it posts to live (posted off the main thread). */
    private fun <T> answer(live: LiveData<T>, call: () -> Unit): T? {
        val got = mutableListOf<T?>()
        val o = Observer<T> { got += it }
        live.observeForever(o)
        // observeForever hands over a value that is already set at once, which would otherwise be
        // taken as the answer.
        got.clear()
        call()
        waitUntil("an answer") { got.isNotEmpty() }
        live.removeObserver(o)
        return got[0]
    }

    @Test
    fun vmCallsReachTheServerAndPostItsAnswer() {
        reset()
        login("C1")
        val comic = server.data.getAsJsonArray("comics")[0].asJsonObject
        val id = comic.get("id").asString
        val cartoon = CartoonVM(App.instance)
        val preview = answer(cartoon.previewInfoResult) { cartoon.getPreviewInfo(id) }!!
        assertEquals(200, preview.status)
        assertEquals(comic.get("name").asString, preview.data.name)
        assertEquals(comic.get("chapters").asInt, preview.data.totalChapter)
        fun chapter(no: Int, next: Boolean?) =
            answer(cartoon.cartoonDetailResult) { cartoon.getCartoonContentDetail(id, no, next) }!!.data.no
        // A true flag gives the next chapter, false the previous one, and null the chapter asked
        // for.
        assertEquals(3, chapter(2, true))
        assertEquals(2, chapter(3, false))
        assertEquals(3, chapter(3, null))
        assertEquals(3, chapter(-1, true)) // no chapter sent: the server resumes the last one read
        // Every detail fetch is stored as a browse record, in call order.
        assertEquals(listOf(3, 2, 3, 3), server.browses.values.single().map { it.no })

        VipVM(App.instance).getComment()
        waitUntil("review marked") { server.users.values.single().reviewed }

        val main = MainVM(App.instance)
        assertEquals(listOf("home_page_module_video", "foot_video", "questionnaire"),
            answer(main.showVideo) { main.isShowVideo() }!!.map { it.code })
        config.getAsJsonArray("menus").removeAll { it.asJsonObject.get("type").asString != "HEAD" }
        assertNull(answer(main.showVideo) { main.isShowVideo() })
    }

    @Test
    fun failuresReachTheCallerWithCodeAndMessage() {
        reset()
        val cartoon = CartoonVM(App.instance)
        val missing = answer(cartoon.previewInfoResult) { cartoon.getPreviewInfo("nope") }!!
        assertEquals(404, missing.status)
        assertEquals("漫画不存在", missing.message)
        val main = MainVM(App.instance)
        // A path the server lacks gives status 404 with "404" in the message, and showVideo posts
        // null.
        Url.HTTP_URL = server.url() + "gone/"
        val http = answer(cartoon.cartoonDetailResult) { cartoon.getCartoonContentDetail("1") }!!
        assertEquals(404, http.status)
        assertTrue(http.message.contains("404"))
        assertNull(answer(main.showVideo) { main.isShowVideo() })
        // A connection that fails outright is reported as status -1 with "网络连接失败".
        Url.HTTP_URL = "http://127.0.0.1:1/"
        val down = answer(cartoon.previewInfoResult) { cartoon.getPreviewInfo("1") }!!
        assertEquals(-1, down.status)
        assertEquals("网络连接失败", down.message)
    }
}
