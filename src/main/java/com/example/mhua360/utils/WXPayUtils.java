/*
 * Sends WeChat payment requests through the WeChat open SDK. The constructor creates an IWXAPI and
 * registers Constant.WX_ID with it. isInstall and toWXPayNotSign both check that WeChat is
 * installed. toWXPayNotSign copies the given order fields into a PayReq and sends it on a new
 * thread. Its true result means only that the request was handed off, not that payment succeeded.
 */
package com.example.mhua360.utils;

import android.content.Context;

import com.example.mhua360.Constant;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayUtils {
    private IWXAPI iwxapi;

    public WXPayUtils(Context context) {
        // Created with a null app id and registered right after.
        iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp(Constant.WX_ID);
    }

    public boolean isInstall() {
        return iwxapi.isWXAppInstalled();
    }

    /**
     * 非签名支付
     * */
    public boolean toWXPayNotSign(Context context, final String partnerId, final String prepayId, final String packageValue,
                                  final String nonceStr, final String timeStamp, final String sign) {
        // Without WeChat installed nothing is sent and false is returned.
        if (iwxapi.isWXAppInstalled()) {// 如果已安装微信
            Runnable payRunnable = new Runnable()  // 这里注意要放在子线程
            {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    // Uses the same app id that was registered in the constructor.
                    request.appId = Constant.WX_ID;
                    request.partnerId = partnerId;
                    request.prepayId= prepayId;
                    request.packageValue = packageValue;
                    request.nonceStr= nonceStr;
                    request.timeStamp= timeStamp;
                    request.sign= sign;
                    iwxapi.sendReq(request);
                }
            };
            // The thread is started but not awaited, so this method returns before sendReq runs.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            return true;
        } else {
            return false;
        }

    }

}
