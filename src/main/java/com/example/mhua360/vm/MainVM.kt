/*
 * Loads home screen content, the menu button configuration and the check-in result, and publishes
 * each through its own LiveData field. Each method builds a JsonRequest, attaches a callback and
 * commits it; responses are parsed with Gson into WrapperBean types before posting. homeListResult
 * gets a failure wrapper with code and message, as the comic requests do, while showVideo and
 * checkInResult receive null on failure, so their observers must handle null.
 */
package com.example.mhua360.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.bean.ButtonInfo
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.network.IRequestCallBack
import com.example.mhua360.network.JsonRequest
import com.example.mhua360.network.Url
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MainVM(
    var mContext: Context
) {
    var homeListResult : MutableLiveData<WrapperBean<HomeListBean>> = MutableLiveData()
    /**
     * Holds the menu button list, or null when the request fails, the status is not 200 or the
     * list is empty.
     */
    var showVideo : MutableLiveData<List<ButtonInfo>> = MutableLiveData()
    var checkInResult : MutableLiveData<WrapperBean<Any>> = MutableLiveData()

    fun getHomeList() {
        val request = JsonRequest(mContext)
        request.setRequestType("get")
        request.setMethodName(Url.home_data)
        request.requestCallBack(object : IRequestCallBack {
            override fun failure(code: Int, msg: String) {
                ToastUtils.showShort(msg)
                val data = WrapperBean<HomeListBean>()
                data.message = msg
                data.status = code
                homeListResult.postValue(data)
            }

            override fun success(data: String) {
                val bean: WrapperBean<HomeListBean> =
                    Gson().fromJson(data, object : TypeToken<WrapperBean<HomeListBean>>() {}.type)
                homeListResult.postValue(bean)
            }
        }).commit()
    }

    fun isShowVideo() {
        val request = JsonRequest(mContext)
        request.setRequestType("post")
        request.setMethodName(Url.SHOW_VIDEO)
        val param = HashMap<String, Any>()
        // The request body nests the requested menu types under systemMenuListDTO, asking for both
        // the FOOT and HOME_PAGE_MODULE groups in one call.
        param["systemMenuListDTO"] = mapOf(
            "types" to listOf(
                "FOOT",
                "HOME_PAGE_MODULE"
            )
        )
        request.setJsonParam(param).requestCallBack(object : IRequestCallBack {
            override fun failure(code: Int, msg: String) {
                ToastUtils.showShort(msg)
                // Null here means the same to observers as an empty or rejected button list.
                showVideo.postValue(null)
            }

            override fun success(data: String) {
                val bean: WrapperBean<List<ButtonInfo>> =
                    Gson().fromJson(data, object : TypeToken<WrapperBean<List<ButtonInfo>>>() {}.type)
                // A null data field counts as empty; for example status 200 with an empty list, or
                // status 500 with items, both post null.
                if (bean.status == 200 && bean.data?.isNotEmpty() ?: false) {
                    showVideo.postValue(bean.data)
                } else {
                    showVideo.postValue(null)
                }
            }
        }).commit()
    }

    fun checkIn() {
        val request = JsonRequest(mContext)
        request.setRequestType("get")
        request.setMethodName(Url.CHECK_IN)
        request.requestCallBack(object : IRequestCallBack {
            override fun failure(code: Int, msg: String) {
                ToastUtils.showShort(msg)
                // Unlike homeListResult, the failure code and message are not passed on; observers
                // only learn that the check-in failed.
                checkInResult.postValue(null)
            }

            override fun success(data: String) {
                // The payload is parsed as Any, so Gson turns it into generic maps, lists, strings
                // or numbers rather than a typed bean.
                val bean: WrapperBean<Any> =
                    Gson().fromJson(data, object : TypeToken<WrapperBean<Any>>() {}.type)
                checkInResult.postValue(bean)
            }
        }).commit()
    }

}
