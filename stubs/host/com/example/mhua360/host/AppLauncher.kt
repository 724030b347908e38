// Stand-in for the Android device that hosts the app (the host's part only): under Robolectric it
// creates App, starts the manifest's launcher activity and every activity the app then starts,
// prints the texts on the device's screen and runs, in order, the steps given in -Dlaunch.taps
// ("同意;#iv_search;=林小月;搜索"): a text or "#id_name" taps that view (or its nearest clickable
// ancestor), "=text" types into the focused EditText, else the first one on screen.
// The app reaches the API stand-in through -Dmhua360.api (README: "Start the app").
package com.example.mhua360.host

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// A tall screen, so that a feed page fits on it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AppLauncher {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val taps = System.getProperty("launch.taps", "").split(';').filter { it.isNotBlank() }.toMutableList()
        while (true) {
            val end = System.currentTimeMillis() + 3000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(activity).nextStartedActivity?.let { activity = open(it) }
                Thread.sleep(20)
            }
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val root = dialog?.window?.decorView ?: activity.window.decorView
            println("== ${activity.javaClass.simpleName}${if (dialog != null) " + dialog" else ""}: " +
                    texts(root).joinToString(" | "))
            val tap = taps.removeFirstOrNull() ?: break
            if (tap.startsWith("=")) {
                val edit = root.findFocus() as? EditText ?: onScreen(root).filterIsInstance<EditText>().firstOrNull()
                edit?.setText(tap.substring(1)) ?: println("   (no text field on screen)")
                continue
            }
            val id = if (tap.startsWith("#")) app.resources.getIdentifier(tap.substring(1), "id", app.packageName) else 0
            onScreen(root).filter { if (id != 0) it.id == id else it is TextView && it.text.toString() == tap }
                .firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }
                    .firstOrNull { it.isClickable || it.hasOnClickListeners() } }
                ?.performClick() ?: println("   (no \"$tap\" on screen)")
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The views on the device's screen, in layout order. */
    private fun onScreen(v: View): List<View> = if (!v.isShown || !v.getGlobalVisibleRect(Rect())) emptyList()
    else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { onScreen(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = onScreen(v).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }
}
