/*
 * Runs the start-up and account calls through JsonRequest and hands the results on in two ways.
 * The config, ad-switch and user calls post to LiveData. Login, logout and account deletion change
 * LoginBlock and post LoginStatusEvent on EventBus. Each success stores its data in LoginBlock or
 * ADOpenManager before anything is posted, so a listener reads state that is already current.
 * Callbacks run on OkHttp's thread, which is why postValue is used.
 */
package com.example.mhua360.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.LoginBlock
import com.example.mhua360.ad.ADOpenManager
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.bean.UserInfoBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.event.LoginStatusEvent
import com.example.mhua360.network.IRequestCallBack
import com.example.mhua360.network.JsonRequest
import com.example.mhua360.network.Url
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

/**
 * Start-up config, the ad switch and the user's login state.
 */
class LoginVM(
    var mContext: Context
) {
    /**
     * This gets both successes and failures. A failure carries the JsonRequest code (-1, -2, an
     * HTTP code or the server's status) and no data, so an observer must check status.
     */
    var configResult: MutableLiveData<WrapperBean<AppConfigBean>> = MutableLiveData()
    /**
     * true once the ad switch was read from the server and stored in ADOpenManager, false when
     * the request failed and the stored switch is kept.
     */
    var openADResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Same shape as configResult: a failure arrives with a status and a message but no data.
     */
    var userInfoResult: MutableLiveData<WrapperBean<UserInfoBean>> = MutableLiveData()

    /**
     * Stores the config in LoginBlock before posting it.
     */
    fun getConfig() {
        JsonRequest(mContext)
            .setRequestType("get")
            .setMethodName(Url.APP_VERSION_NEW)
            .requestCallBack(object : IRequestCallBack {
                override fun failure(code: Int, msg: String) {
                    // A bean is built by hand so that the observer gets the same type for an error
                    // as for an answer.
                    val data = WrapperBean<AppConfigBean>()
                    data.message = msg
                    data.status = code
                    configResult.postValue(data)
                }

                override fun success(data: String) {
                    val bean: WrapperBean<AppConfigBean> =
                        Gson().fromJson(data, object : TypeToken<WrapperBean<AppConfigBean>>() {}.type)
                    // Only the data part is stored, as JSON text.
                    LoginBlock.setConfigInfo(Gson().toJson(bean.data))
                    configResult.postValue(bean)
                }
            }).commit()
    }

    /**
     * Reads the ad switch from the server. The LiveData result says whether the switch was
     * refreshed, not whether ads are on.
     */
    fun getADConfig() {
        JsonRequest(mContext)
            .setRequestType("get")
            .setMethodName(Url.APP_AD_CONFIG)
            .requestCallBack(object : IRequestCallBack {
                override fun failure(code: Int, msg: String) {
                    openADResult.postValue(false)
                }

                override fun success(data: String) {
                    val bean: WrapperBean<Boolean> =
                        Gson().fromJson(data, object : TypeToken<WrapperBean<Boolean>>() {}.type)
                    // Missing or null data counts as off. For example, data true turns ads on,
                    // while data false or no data turns them off.
                    ADOpenManager.setOpenAD(bean.data == true)
                    openADResult.postValue(true)
                }
            }).commit()
    }

    /**
     * Stores the user in LoginBlock before posting it.
     */
    fun getUserInfo() {
        JsonRequest(mContext)
            .setRequestType("get")
            .setMethodName(Url.user_info)
            .requestCallBack(object : IRequestCallBack {
                override fun failure(code: Int, msg: String) {
                    val data = WrapperBean<UserInfoBean>()
                    data.message = msg
                    data.status = code
                    userInfoResult.postValue(data)
                }

                override fun success(data: String) {
                    val bean: WrapperBean<UserInfoBean> =
                        Gson().fromJson(data, object : TypeToken<WrapperBean<UserInfoBean>>() {}.type)
                    LoginBlock.setLoginInfo(bean.data)
                    userInfoResult.postValue(bean)
                }
            }).commit()
    }

    /**
     * Logs in with the code WeChat answered; the token and user are stored, then
     * LoginStatusEvent is posted.
     */
    fun login(code: String) {
        // The WeChat code is the only parameter and goes out as a JSON POST body.
        val param = HashMap<String, Any>()
        param["code"] = code
        JsonRequest(mContext)
            .setMethodName(Url.wechat_login)
            .setJsonParam(param)
            .requestCallBack(object : IRequestCallBack {
                // Only a toast is shown and no event is posted, so screens waiting for
                // LoginStatusEvent see no change.
                override fun failure(code: Int, msg: String) {
                    ToastUtils.showShort(msg)
                }

                override fun success(data: String) {
                    // The token and the user are read straight from the "data" object, without
                    // going through WrapperBean.
                    val json = JsonParser.parseString(data).asJsonObject.getAsJsonObject("data")
                    // The token is stored first, because every later JsonRequest reads it from
                    // LoginBlock when it commits.
                    LoginBlock.setToken(json.get("token").asString)
                    LoginBlock.setLoginInfo(Gson().fromJson(json.get("user"), UserInfoBean::class.java))
                    // This is posted on OkHttp's thread, so a subscriber with the default thread
                    // mode also runs there.
                    EventBus.getDefault().post(LoginStatusEvent())
                }
            }).commit()
    }

    /**
     * 退出登录
     */
    fun logout() {
        clearLoginAfter(Url.app_quit)
    }

    /**
     * 注销账号
     */
    fun deleteAccount() {
        clearLoginAfter(Url.app_logout)
    }

    /**
     * Logout and account deletion share this and differ only in the method name. There are no
     * parameters, so the body is an empty JSON object.
     */
    private fun clearLoginAfter(methodName: String) {
        JsonRequest(mContext)
            .setMethodName(methodName)
            .requestCallBack(object : IRequestCallBack {
                override fun failure(code: Int, msg: String) {
                    ToastUtils.showShort(msg)
                }

                override fun success(data: String) {
                    // Local state is cleared only after the server answers with status 200. On any
                    // failure the user stays logged in and a toast is shown.
                    LoginBlock.logout()
                    EventBus.getDefault().post(LoginStatusEvent())
                }
            }).commit()
    }
}
