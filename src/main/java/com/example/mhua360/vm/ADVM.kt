/*
 * Holds a context for one server call whose answer is used only to log a failure.
 */
package com.example.mhua360.vm

import android.content.Context
import android.util.Log

import com.example.mhua360.network.IRequestCallBack
import com.example.mhua360.network.JsonRequest
import com.example.mhua360.network.Url

class ADVM(
    var mContext: Context
) {
    /**
     * Tells the server the user went to review the app.
     */
    fun updateCommendStatus() {
        JsonRequest(mContext)
            .setMethodName(Url.USER_COMMEND)
            .setJsonParam(HashMap())
            .requestCallBack(object : IRequestCallBack {
                override fun failure(code: Int, msg: String) {
                    // Failures are only logged; the caller is never told about them.
                    Log.e("ADVM", "review status: $code $msg")
                }

                override fun success(data: String) {
                }
            }).commit()
    }
}
