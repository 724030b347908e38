/*
 * Receives WeChat's callback intent, lets the SDK route it to onReq or onResp, and closes itself
 * at once. A successful auth response starts the server login with the code that came back.
 */
package com.example.mhua360.wxapi

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.Constant
import com.example.mhua360.vm.LoginVM
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's answer to a login request: its code logs the user in.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, Constant.WX_ID, false).handleIntent(intent, this)
        // The activity shows nothing itself; it only passes the answer on.
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response, a response that is not an auth response, or any non-zero errCode gets
        // the same failure toast.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A new LoginVM is made for this one login; its result arrives later through
            // LoginStatusEvent.
            LoginVM(this).login(resp.code)
        } else {
            ToastUtils.showShort("登录失败")
        }
    }
}
