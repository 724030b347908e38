package com.example.mhua360.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.example.mhua360.R

object DialogUtils {

    /**
     * Shows view in a dialog along the bottom edge, full width.
     */
    fun showBottomDialog(view: View): Dialog {
        val d = Dialog(view.context, R.style.media_BottomDialog)
        d.setContentView(view)
        d.window?.setGravity(Gravity.BOTTOM)
        d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        d.show()
        return d
    }

    /**
     * Shows view in a centred dialog.
     */
    fun showNormalDialog(act: Activity, view: View, cancelable: Boolean): AlertDialog {
        val d = AlertDialog.Builder(act, R.style.CustomDialog)
            .setView(view)
            .setCancelable(cancelable)
            .create()
        d.show()
        return d
    }

    /**
     * A centred dialog for view, not yet shown.
     */
    fun createDialog(act: Activity, view: View, cancelable: Boolean): Dialog {
        val d = Dialog(act, R.style.CustomDialog)
        d.setContentView(view)
        d.setCancelable(cancelable)
        return d
    }
}
