/*
 * Fetches comic previews, chapter content, search results and recommendations from the server, and
 * hands each result to observers through its own LiveData field. Each public method builds a
 * JsonRequest with an endpoint and, where needed, a parameter map, attaches a callback and commits
 * it, so callers get nothing back directly and must observe the matching field. On success the raw
 * JSON is parsed with Gson into a WrapperBean of the expected payload type and posted. On failure
 * a toast is shown and a WrapperBean holding only the status code and message is posted, so
 * observers see failures through the same field as successes.
 */
package com.example.mhua360.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.bean.CartoonDetailBean
import com.example.mhua360.bean.PreviewBean
import com.example.mhua360.bean.SearchBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.network.IRequestCallBack
import com.example.mhua360.network.JsonRequest
import com.example.mhua360.network.Url
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CartoonVM(
    var mContext: Context
) {
    /**
     * Observers subscribe to these fields; search and recommendation responses share one bean type
     * but are posted to separate fields, so a recommendation load never replaces search results on
     * screen.
     */
    var previewInfoResult : MutableLiveData<WrapperBean<PreviewBean>> = MutableLiveData()
    var cartoonDetailResult : MutableLiveData<WrapperBean<CartoonDetailBean>> = MutableLiveData()
    var cartoonSearchResult : MutableLiveData<WrapperBean<SearchBean>> = MutableLiveData()
    var cartoonRecommendedResult : MutableLiveData<WrapperBean<SearchBean>> = MutableLiveData()

    fun getPreviewInfo(id: String) {
        val request = JsonRequest(mContext)
        request.setRequestType("get")
        // The id is sent as a query string parameter rather than in a JSON body.
        request.setMethodName(Url.cartoon_preview_detail + "?id=$id")
        request.requestCallBack(object : IRequestCallBack {
            override fun failure(code: Int, msg: String) {
                ToastUtils.showShort(msg)
                val data = WrapperBean<PreviewBean>()
                data.message = msg
                data.status = code
                previewInfoResult.postValue(data)
            }

            override fun success(data: String) {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
                // builds a PreviewBean inside the wrapper instead of a plain map.
                val bean: WrapperBean<PreviewBean> =
                    Gson().fromJson(data, object : TypeToken<WrapperBean<PreviewBean>>() {}.type)
                previewInfoResult.postValue(bean)
            }
        }).commit()
    }

    /**
     * chapter -1 means no chapter is requested, and next picks a neighbouring chapter; for example
     * chapter 5 sends no=6 with next true, no=4 with next false and no=5 with next null, while
     * chapter -1 sends only comicBookId whatever next is.
     */
    fun getCartoonContentDetail(id: String, chapter: Int = -1, next: Boolean? = null) {
        val param = HashMap<String, Any>()
        param["comicBookId"] = id
        if (chapter > -1 && next != null){
            // No lower bound is checked here, so chapter 0 with next false sends no=-1.
            param["no"] = if (next) chapter + 1 else chapter - 1
        }else if (chapter > -1) {
            param["no"] = chapter
        }
        val request = JsonRequest(mContext)
        request.setMethodName(Url.cartoon_preview)
        request.setJsonParam(param).requestCallBack(object : IRequestCallBack {
            override fun failure(code: Int, msg: String) {
                // The failure wrapper carries only status and message, so observers must check
                // status before reading data.
                ToastUtils.showShort(msg)
                val data = WrapperBean<CartoonDetailBean>()
                data.message = msg
                data.status = code
                cartoonDetailResult.postValue(data)
            }

            override fun success(data: String) {
                val bean: WrapperBean<CartoonDetailBean> =
                    Gson().fromJson(data, object : TypeToken<WrapperBean<CartoonDetailBean>>() {}.type)
                cartoonDetailResult.postValue(bean)
            }
        }).commit()
    }

    fun searchCartoon(
        page: Int,
        pageSize: Int,
        keyword: String,
        theme: String? = null
    ) {
        val param = HashMap<String, Any>()
        param["pageNum"] = page
        param["pageSize"] = pageSize
        param["keyword"] = keyword
        // A null theme is sent as an empty string, so the comicBookTheme key is present in every
        // search request.
        param["comicBookTheme"] = theme ?: ""

        val request = JsonRequest(mContext)
        request.setMethodName(Url.CARTOON_SEARCH)
        request.setJsonParam(param).requestCallBack(object : IRequestCallBack {
            override fun failure(code: Int, msg: String) {
                ToastUtils.showShort(msg)
                val data = WrapperBean<SearchBean>()
                data.message = msg
                data.status = code
                cartoonSearchResult.postValue(data)
            }

            override fun success(data: String) {
                val bean: WrapperBean<SearchBean> =
                    Gson().fromJson(data, object : TypeToken<WrapperBean<SearchBean>>() {}.type)
                cartoonSearchResult.postValue(bean)
            }
        }).commit()
    }

    /**
     * Requests a fixed first page of six results, with no keyword, from the same search endpoint
     * that searchCartoon uses.
     */
    fun searchCartoonRecommended() {
        val param = HashMap<String, Any>()
        param["pageNum"] = 1
        param["pageSize"] = 6
        // A single ordering rule on the popularity column with asc false, so the most popular
        // comics come first.
        param["orders"] =
            listOf(
                hashMapOf(
                    "column" to "popularity",
                    "asc" to false
                )
            )

        val request = JsonRequest(mContext)
        request.setMethodName(Url.CARTOON_SEARCH)
        request.setJsonParam(param).requestCallBack(object : IRequestCallBack {
            override fun failure(code: Int, msg: String) {
                ToastUtils.showShort(msg)
                val data = WrapperBean<SearchBean>()
                data.message = msg
                data.status = code
                cartoonRecommendedResult.postValue(data)
            }

            override fun success(data: String) {
                val bean: WrapperBean<SearchBean> =
                    Gson().fromJson(data, object : TypeToken<WrapperBean<SearchBean>>() {}.type)
                // Posts to cartoonRecommendedResult rather than cartoonSearchResult, keeping the
                // two result sets apart.
                cartoonRecommendedResult.postValue(bean)
            }
        }).commit()
    }
}
