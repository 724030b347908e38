/*
 * Robolectric tests of MainActivity's launch flow around the policy dialog. On a first launch,
 * agreeing stores SP_USER_AGREE, reads ANDROID_ID into App.androidId and starts HomeActivity with
 * a KeyInfo extra under "key", while disagreeing finishes the activity and stores nothing. Once
 * consent is stored, a launch shows no dialog and goes straight home.
 */
package com.example.mhua360

import android.provider.Settings
import com.example.mhua360.TestSupport.awaitStarted
import com.example.mhua360.TestSupport.latestDialog
import com.example.mhua360.TestSupport.reset
import com.example.mhua360.TestSupport.start
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.bean.KeyInfo
import com.example.mhua360.utils.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun firstLaunchAgreeStoresConsentAndGoesHome() {
        reset(agreed = false)
        // Sets a known ANDROID_ID so that it can be matched once agreement reads it.
        Settings.Secure.putString(App.instance.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        val main = start(MainActivity::class.java).get()
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.user_agree).performClick()
        assertTrue(PreferencesUtils.getBoolean(App.instance, Constant.SP_USER_AGREE))
        assertEquals("a1b2", App.androidId)
        // HomeActivity is started only after agreement, with the KeyInfo extra, and the dialog is
        // closed by then.
        val home = awaitStarted(main)
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.getSerializableExtra("key") is KeyInfo)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun firstLaunchDisagreeClosesTheApp() {
        reset(agreed = false)
        val main = start(MainActivity::class.java).get()
        latestDialog()!!.findViewById<android.view.View>(R.id.user_disagree).performClick()
        assertTrue(main.isFinishing)
        assertFalse(PreferencesUtils.getBoolean(App.instance, Constant.SP_USER_AGREE))
    }

    @Test
    fun laterLaunchSkipsThePolicy() {
        reset(agreed = true)
        val main = start(MainActivity::class.java).get()
        // With consent stored, no dialog of any kind is shown.
        assertNull(latestDialog())
        assertEquals(HomeActivity::class.java.name, awaitStarted(main).component!!.className)
    }
}
