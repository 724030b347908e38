/*
 * Receives WeChat's payment callback intent, lets the SDK route it, and closes itself at once.
 * Only pay responses are passed on, as WxPayEvent on EventBus.
 */
package com.example.mhua360.wxapi

import android.app.Activity
import android.os.Bundle
import com.example.mhua360.Constant
import com.example.mhua360.event.WxPayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's answer to a payment: its errCode (0 paid, -1 error, -2 cancelled) goes out as WxPayEvent.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, Constant.WX_ID, false).handleIntent(intent, this)
        // The activity has no screen of its own and closes right after handing the intent on.
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response compares as null and is dropped, and so is any type other than pay.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The raw errCode is passed on with no toast here, so subscribers decide what to show.
            EventBus.getDefault().post(WxPayEvent(resp.errCode))
        }
    }
}
