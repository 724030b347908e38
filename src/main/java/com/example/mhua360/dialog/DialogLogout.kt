/*
 * Asks for confirmation and, on enter, calls deleteAccount on a new LoginVM for the activity.
 */
package com.example.mhua360.dialog

import android.app.Activity
import android.app.Dialog
import com.example.mhua360.databinding.DialogLogoutBinding
import com.example.mhua360.vm.LoginVM

/**
 * 注销账号: confirmed, the server is asked and the login is cleared.
 */
class DialogLogout(var act: Activity) {
    var binding: DialogLogoutBinding = DialogLogoutBinding.inflate(act.layoutInflater)
    var d: Dialog = DialogUtils.createDialog(act, binding.root, true)

    init {
        binding.tvClose.setOnClickListener { d.dismiss() }
        binding.tvEnter.setOnClickListener {
            LoginVM(act).deleteAccount()
            // Closes as soon as deleteAccount returns; the dialog itself does not wait for or show
            // the result.
            d.dismiss()
        }
    }
}
