/*
 * Builds the login dialog, and on the login button checks the agreement box and the WeChat install
 * before sending an authorization request through the WeChat SDK.
 */
package com.example.mhua360.dialog

import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.Constant
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.databinding.DialogLoginBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat login, once the agreement is ticked. WeChat answers through wxapi.WXEntryActivity.
 */
class DialogLogin(var act: BaseActivity) {
    var binding: DialogLoginBinding = DialogLoginBinding.inflate(act.layoutInflater)
    var d: Dialog = DialogUtils.createDialog(act, binding.root, true)

    init {
        binding.ivLoginClose.setOnClickListener { d.dismiss() }
        // Ticking the box clears an earlier agreement error; unticking leaves it hidden until the
        // next login tap.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.tvAgreeErr.visibility = View.GONE
        }
        binding.tvLoginBtnLogin.setOnClickListener {
            if (!binding.cbAgreement.isChecked) {
                binding.tvAgreeErr.visibility = View.VISIBLE
                return@setOnClickListener
            }
            val api = WXAPIFactory.createWXAPI(act, Constant.WX_ID, true)
            if (!api.isWXAppInstalled) {
                ToastUtils.showShort("请先安装微信")
                return@setOnClickListener
            }
            // Registration happens after the install check and before sendReq, on the api object
            // created for this tap.
            api.registerApp(Constant.WX_ID)
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "mhua360_login"
            api.sendReq(req)
            // The dialog closes as soon as the request is sent, without waiting for WeChat's
            // answer.
            d.dismiss()
        }
    }
}
