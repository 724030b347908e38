// Stand-in for the Android device that hosts the app (the host's part only): under Robolectric it
// creates App, starts the manifest's launcher activity and every activity the app then starts,
// prints each screen as text and taps, in order, the texts given in -Dlaunch.taps ("同意;我的").
// The app reaches the API stand-in through -Dmhua360.api (README: "Start the app").
package com.example.mhua360.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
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
            find(root, tap)?.performClick() ?: println("   (no \"$tap\" on screen)")
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The clickable view that shows text, or that holds it. */
    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let {
            return if (!it.hasOnClickListeners() && v.hasOnClickListeners()) v else it
        }
        return v.takeIf { it is TextView && it.text.toString() == text }
    }
}
