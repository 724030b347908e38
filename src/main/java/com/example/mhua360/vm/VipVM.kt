/*
 * Holds the LiveData that screens observe for VIP data and fills it from JsonRequest calls to VIP
 * endpoints. Each request method builds a parameter map, sets the endpoint and a callback, then
 * calls commit(). On success the JSON text is parsed with Gson into a WrapperBean and posted. On
 * failure a WrapperBean carrying only the code and message is posted instead, so observers handle
 * both outcomes through one type.
 */
package com.example.mhua360.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.example.mhua360.Constant
import com.example.mhua360.bean.SearchBean
import com.example.mhua360.bean.VipCommentListBean
import com.example.mhua360.bean.VipListBean
import com.example.mhua360.bean.WXPayBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.helper.VipHelper
import com.example.mhua360.network.IRequestCallBack
import com.example.mhua360.network.JsonRequest
import com.example.mhua360.network.Url
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

class VipVM(var mContext: Context) {
    var cartoonSearchResult = MutableLiveData<WrapperBean<SearchBean>>()
    /**
     * Receives openVip results, either the parsed payment order or a failure wrapper.
     */
    var wxPayOrderResult = MutableLiveData<WrapperBean<WXPayBean>>()
    /**
     * Receives getVipList results; the list is wrapped as an ArrayList inside WrapperBean.
     */
    var vipListResult = MutableLiveData<WrapperBean<ArrayList<VipListBean>>>()
    /**
     * Receives one page of comments per getVipCommentList call; later pages replace earlier ones
     * rather than adding to them.
     */
    var vipCommentListResult = MutableLiveData<WrapperBean<VipCommentListBean>>()


    /**
     * Sends an empty parameter map to the comment endpoint; on success the response is only
     * printed and nothing is posted, and the failure callback does nothing.
     */
    fun getComment() {
        val paramsMap = HashMap<String, Any>()
        JsonRequest(mContext)
            .setMethodName(Url.CARTOON_COMMENT)
            .setJsonParam(paramsMap)
            .requestCallBack(object : IRequestCallBack {
                override fun success(data: String) {
                    println("woolin---> $data")
                }

                override fun failure(code: Int, msg: String) {
                }
            }).commit()
    }

    /**
     * 获取会员列表
     */
    fun getVipList() {
        val paramsMap = HashMap<String, Any>()
        JsonRequest(mContext)
            .setMethodName(Url.VIP_LIST)
            .setJsonParam(paramsMap)
            .requestCallBack(object : IRequestCallBack {
                override fun success(data: String) {
                    println("woolin---> $data")
                    // A TypeToken subclass keeps the full generic type at runtime, so Gson builds
                    // VipListBean items inside the ArrayList.
                    val dataBase: WrapperBean<ArrayList<VipListBean>> = Gson().fromJson<WrapperBean<ArrayList<VipListBean>>>(
                        data,
                        object : TypeToken<WrapperBean<ArrayList<VipListBean>>>() {}.type
                    )
                    // VipHelper is given the raw response text, not the parsed object.
                    VipHelper.setVipList(data)
                    // postValue may be called from any thread and delivers on the main thread; if
                    // several posts arrive before delivery, only the last is seen.
                    vipListResult.postValue(dataBase)
                }

                override fun failure(code: Int, msg: String) {
                    // Fields other than message and status keep their defaults, so observers
                    // should check status before reading data.
                    val dataBase = WrapperBean<ArrayList<VipListBean>>()
                    dataBase.message = msg
                    dataBase.status = code
                    vipListResult.postValue(dataBase)
                    // A failed fetch also overwrites what VipHelper held from an earlier call.
                    VipHelper.setVipList("")
                }
            }).commit()
    }

    /**
     * 开通vip
     */
    fun openVip() {
        val paramsMap = HashMap<String, Any>()
      // The plan type is fixed to MONTH; no other plan can be requested through this method.
      paramsMap["vipType"] = "MONTH"
        paramsMap["platformKey"] = Constant.WX_ID

        JsonRequest(mContext)
            .setMethodName(Url.VIP_OPEN)
            .setJsonParam(paramsMap)
            .requestCallBack(object : IRequestCallBack {
                override fun success(data: String) {
                    println("woolin---> $data")
                    val dataBase: WrapperBean<WXPayBean> = Gson().fromJson<WrapperBean<WXPayBean>>(
                        data,
                        object : TypeToken<WrapperBean<WXPayBean>>() {}.type
                    )
                    wxPayOrderResult.postValue(dataBase)
                }

                override fun failure(code: Int, msg: String) {
                    val dataBase = WrapperBean<WXPayBean>()
                    dataBase.message = msg
                    dataBase.status = code
                    wxPayOrderResult.postValue(dataBase)
                }
            }).commit()
    }

    fun getVipCommentList(page: Int) {
        val paramsMap = HashMap<String, Any>()
        // page is sent as given with no range check, and pageSize is fixed at 10 items per call.
        paramsMap["pageNum"] = page
        paramsMap["pageSize"] = 10
        JsonRequest(mContext)
            .setMethodName(Url.VIP_COMMENT_LIST)
            .setJsonParam(paramsMap)
            .requestCallBack(object : IRequestCallBack {
                override fun success(data: String) {
                    println("woolin---> $data")
                    val dataBase: WrapperBean<VipCommentListBean> = Gson().fromJson<WrapperBean<VipCommentListBean>>(
                        data,
                        object : TypeToken<WrapperBean<VipCommentListBean>>() {}.type
                    )
                    vipCommentListResult.postValue(dataBase)
                }

                override fun failure(code: Int, msg: String) {
                    val dataBase = WrapperBean<VipCommentListBean>()
                    dataBase.message = msg
                    dataBase.status = code
                    vipCommentListResult.postValue(dataBase)
                }
            }).commit()
    }

}
