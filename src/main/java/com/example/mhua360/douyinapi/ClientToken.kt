/*
 * Hands out a client token from an in-memory cache and refreshes it in the background over OkHttp
 * when the cache is blank or close to expiry. getClientToken checks the volatile currentToken and
 * expireTime pair. If they are stale, it posts the key, secret and grant type as a form to baseURL
 * plus endpoint, then returns at once with whatever is cached. The enqueued callback parses the
 * reply with Gson into ClientTokenResult and writes both cache fields only when data.error_code is
 * 0. Concurrent stale calls each enqueue their own request.
 */
package com.example.mhua360.douyinapi

import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Holds no instance state; callers use the companion object directly.
 */
class ClientToken {
    //  返回的数据结构
    data class ClientTokenResult @JvmOverloads constructor(
        @SerializedName("message")
        val message: String,

        @SerializedName("data")
        val data: ClientTokenData
    )
    /**
     * A successful reply carries error_code 0; only then are access_token and expires_in read,
     * with expires_in treated as seconds.
     */
    data class ClientTokenData @JvmOverloads constructor(
        @SerializedName("access_token")
        val access_token: String,

        @SerializedName("expires_in")
        val expires_in: Int,

        @SerializedName("error_code")
        val error_code: Int,

        @SerializedName("description")
        val description: String
    )

    companion object {
        //替换为您的真实 client_key
        val CLIENT_KEY = "YOUR_CLIENT_KEY"
        //替换为您的真实 client_secret,注意：client_secret 是敏感信息，不要暴露给前端应用，& 不要上传到 GitHub 等公共代码仓库。实际项目中，应将请求抖音 api 等操作放在后端，以保证 client_secret 安全。
        val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
        val GRANT_TYPE = "client_credential"

        //官方接口地址
        var baseURL = "https://open.douyin.com"
        /**
         * Concatenated straight onto baseURL, so baseURL must not end with a slash or the path
         * gets a doubled one.
         */
        private const val endpoint = "/oauth/client_token/"

        // 内存缓存字段
        @Volatile
        private var currentToken: String = ""
        /**
         * Both fields are volatile because the OkHttp callback thread writes them while caller
         * threads read them; the token is written before the expiry.
         */
        @Volatile
        private var expireTime: Long = 0L
        // 缓冲时间：提前5分钟过期（毫秒）
        private val BUFFER_TIME = TimeUnit.MINUTES.toMillis(5)

        /**
         * One client and one Gson instance are shared by every refresh.
         */
        private val client = OkHttpClient()
        private val gson = Gson()

        /**
         * 获取client token：缓存有效时直接返回，否则异步刷新并返回当前缓存值
         */
        fun getClientToken(): String {
            // 1. 检查缓存是否有效（带缓冲时间）
            val currentTime = System.currentTimeMillis()
            // Example: expires_in 7200 gives expireTime = now + 7,200,000 ms, and the cached value
            // is served until 300,000 ms before that. The blank check covers the starting state,
            // where expireTime is 0.
            if (currentToken.isNotBlank() && currentTime < (expireTime - BUFFER_TIME)) {
                // 缓存有效，直接返回
                Log.d("NetUtils", "使用缓存的client_token，剩余有效时间：${(expireTime-currentTime)/1000}秒")
                return currentToken
            }

            // 2. 缓存无效，重新请求
            val formBody = FormBody.Builder()
                .add("client_key", CLIENT_KEY)
                .add("client_secret", CLIENT_SECRET)
                .add("grant_type", GRANT_TYPE)
                .build()

            val request = Request.Builder()
                .url("$baseURL$endpoint")
                .post(formBody)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build()

            // 异步请求（使用enqueue，回调中自动更新缓存）
            client.newCall(request).enqueue(object : Callback {
                // The cache stays stale here, so the next getClientToken call sends a fresh
                // request.
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    Log.e("NetUtils", "网络请求失败：${e.message}")
                    // 失败时不修改缓存
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        // This is thrown on OkHttp's callback thread, and the cache is left
                        // unchanged; the response is closed first to release its connection.
                        response.close()
                        throw IOException("HTTP错误：错误码：${response.code} 错误信息：${response.message}")
                    }
                    // A null body skips parsing and leaves the cache untouched.
                    response.body?.string()?.let {
                        try {
                            // Gson fills fields reflectively, so a missing data object leaves null
                            // in a non-null property and fails on the next line, landing in the
                            // catch below.
                            val result = gson.fromJson(it, ClientTokenResult::class.java)
                            // Only code 0 changes state; every other code just logs.
                            when (result.data.error_code){
                                10002 -> {
                                    Log.e("NetUtils", "获取client token失败：参数错误（漏传参数）")
                                }
                                10003 -> {
                                    Log.e("NetUtils", "获取client token失败：client_key不存在（请检查Constant.DOUYIN_KEY是否正确）")
                                }
                                10013 -> {
                                    Log.e("NetUtils", "获取client token失败：client_key或client_secret错误（请检查Constant.DOUYIN_KEY和NetUtils.CLIENT_SECRET是否匹配）")
                                }
                                 0 -> {
                                    // 请求成功，更新缓存
                                    currentToken = result.data.access_token
                                    // The 1000L makes the product a Long, so a large expires_in
                                    // cannot overflow Int.
                                    expireTime = System.currentTimeMillis() + (result.data.expires_in * 1000L)
                                    Log.d("NetUtils", "获取新client_token成功，有效期至：$expireTime")
                                }
                                else -> {
                                    Log.e("NetUtils", "获取client token失败：未知错误码${result.data.error_code}，描述：${result.data.description}")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("NetUtils", "JSON解析失败：${e.message}")
                            // 解析失败时不修改缓存
                        }
                    }
                }
            })
            // Usually reached before the callback runs, so a refresh started here helps later
            // calls; the very first call gets the blank initial value.
            return currentToken
        }
    }


}
