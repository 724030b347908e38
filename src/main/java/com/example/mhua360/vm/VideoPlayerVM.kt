/*
 * Two calls for the player. A GET fetches one video by id and posts it to videoPlayerResult. A
 * POST reports the watch position, and its answer is ignored.
 */
package com.example.mhua360.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.bean.VideoModel
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.network.IRequestCallBack
import com.example.mhua360.network.JsonRequest
import com.example.mhua360.network.Url
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VideoPlayerVM(
    var mContext: Context
) {
    /**
     * Only results holding a video are posted, because the observer adds data without checking
     * the status. Failures are just toasted.
     */
    var videoPlayerResult: MutableLiveData<WrapperBean<VideoModel>> = MutableLiveData()

    /**
     * Each call makes a new JsonRequest. If several calls overlap, their answers may arrive in any
     * order, and the LiveData keeps the last one to arrive.
     */
    fun videoPlayer(id: String) {
        val request = JsonRequest(mContext)
        request.setRequestType("get")
        // A GET has no body, so the id goes in the query string. For example, id 42 gives
        // Url.COMIC_VIDEO_PLAY_URL + "?id=42".
        request.setMethodName(Url.COMIC_VIDEO_PLAY_URL + "?id=$id")
        request.requestCallBack(object : IRequestCallBack {
            override fun failure(code: Int, msg: String) {
                ToastUtils.showShort(msg)
            }

            override fun success(data: String) {
                val result: WrapperBean<VideoModel> =
                    Gson().fromJson(data, object : TypeToken<WrapperBean<VideoModel>>() {}.type)
                if (result.data != null) {
                    videoPlayerResult.postValue(result)
                }
            }
        }).commit()
    }

    /**
     * Reports how far (in ms) the video was watched. The answer carries no data, so nothing is
     * posted.
     */
    fun watchInfo(id: String, position: String) {
        val param = HashMap<String, Any>()
        param["id"] = id
        // The position is sent as a string, exactly as the caller gives it.
        param["position"] = position
        val request = JsonRequest(mContext)
        // Setting "post" only repeats the default; any type other than "get" posts.
        request.setRequestType("post")
        request.setMethodName(Url.COMIC_VIDEO_WATCH_INFO)
        request.setJsonParam(param).requestCallBack(object : IRequestCallBack {
            // Both callbacks are empty: the report is sent without waiting, and a lost report is
            // not sent again.
            override fun failure(code: Int, msg: String) {
            }

            override fun success(data: String) {
            }
        }).commit()
    }
}
