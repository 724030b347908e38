/*
 * Reads the stored teenager-mode flag once and uses it both to set the dialog texts and to pick
 * which branch the enter button takes.
 */
package com.example.mhua360.dialog

import android.app.Activity
import android.app.Dialog
import com.example.mhua360.App
import com.example.mhua360.Constant
import com.example.mhua360.databinding.DialogTeenagerBinding
import com.example.mhua360.utils.PreferencesUtils
import com.example.mhua360.utils.ToastCustom

/**
 * Turns teenager mode on with a new password, or off with the same password.
 */
class DialogTeenager(var act: Activity) {
    var binding: DialogTeenagerBinding = DialogTeenagerBinding.inflate(act.layoutInflater)
    var d: Dialog = DialogUtils.createDialog(act, binding.root, true)
    private val isOn = PreferencesUtils.getBoolean(App.instance, Constant.SP_TEENAGER_MODEL)

    init {
        binding.tvTitle.text = if (isOn) "关闭青少年模式" else "开启青少年模式"
        binding.tvTip.text = if (isOn) "请输入开启时设置的密码" else "请设置关闭青少年模式时需要的密码"
        binding.tvClose.setOnClickListener { d.dismiss() }
        binding.tvEnter.setOnClickListener {
            val pw = binding.etContent.text.toString()
            // Empty input is rejected first, so an empty password is never stored or compared.
            if (pw.isEmpty()) {
                binding.tvTip.text = "请输入密码"
            } else if (!isOn) {
                PreferencesUtils.putString(App.instance, Constant.SP_TEENAGER_MODEL_PW, pw)
                PreferencesUtils.putBoolean(App.instance, Constant.SP_TEENAGER_MODEL, true)
                ToastCustom.show(act, "青少年模式已开启")
                d.dismiss()
            } else if (pw != PreferencesUtils.getString(App.instance, Constant.SP_TEENAGER_MODEL_PW)) {
                binding.tvTip.text = "密码错误"
            } else {
                // Only the flag is cleared; the old password stays stored and is overwritten the
                // next time the mode is turned on.
                PreferencesUtils.putBoolean(App.instance, Constant.SP_TEENAGER_MODEL, false)
                ToastCustom.show(act, "青少年模式已关闭")
                d.dismiss()
            }
        }
    }
}
