/*
 * Confirms logout and, on enter, hands it to a fresh LoginVM built from the activity.
 */
package com.example.mhua360.dialog

import android.app.Activity
import android.app.Dialog
import com.example.mhua360.databinding.DialogQuitBinding
import com.example.mhua360.vm.LoginVM

/**
 * 退出登录: confirmed, the server is asked and the login is cleared.
 */
class DialogQuit(var act: Activity) {
    var binding: DialogQuitBinding = DialogQuitBinding.inflate(act.layoutInflater)
    var d: Dialog = DialogUtils.createDialog(act, binding.root, true)

    init {
        binding.tvClose.setOnClickListener { d.dismiss() }
        binding.tvEnter.setOnClickListener {
            LoginVM(act).logout()
            // Dismissed right after logout returns, independent of what that call reports.
            d.dismiss()
        }
    }
}
