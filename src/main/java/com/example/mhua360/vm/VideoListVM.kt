/*
 * Fetches one page of comic videos by POSTing the page number, page size and keyword. The parsed
 * answer, or an error bean built by hand, is posted to cartoonSearchResult.
 */
package com.example.mhua360.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.bean.VideoBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.network.IRequestCallBack
import com.example.mhua360.network.JsonRequest
import com.example.mhua360.network.Url
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VideoListVM(
    var mContext: Context
) {
    /**
     * This gets every answer, success or failure, so an observer must check status, as
     * VideoListFragment does.
     */
    var cartoonSearchResult: MutableLiveData<WrapperBean<VideoBean>> = MutableLiveData()

    /**
     * One page of the comic videos whose name or author holds keyword ("" for all).
     */
    fun searchCartoon(page: Int, pageSize: Int, keyword: String) {
        val param = HashMap<String, Any>()
        // For example, page 2 with size 10 sends a body holding pageNum 2, pageSize 10 and the
        // keyword.
        param["pageNum"] = page
        param["pageSize"] = pageSize
        param["keyword"] = keyword
        JsonRequest(mContext)
            .setMethodName(Url.COMIC_VIDEO_PAGE)
            .setJsonParam(param)
            .requestCallBack(object : IRequestCallBack {
                override fun failure(code: Int, msg: String) {
                    // A failure shows a toast and is still posted, so the observer can end its
                    // loading state.
                    ToastUtils.showShort(msg)
                    val data = WrapperBean<VideoBean>()
                    data.message = msg
                    data.status = code
                    cartoonSearchResult.postValue(data)
                }

                override fun success(data: String) {
                    val bean: WrapperBean<VideoBean> =
                        Gson().fromJson(data, object : TypeToken<WrapperBean<VideoBean>>() {}.type)
                    cartoonSearchResult.postValue(bean)
                }
            }).commit()
    }
}
