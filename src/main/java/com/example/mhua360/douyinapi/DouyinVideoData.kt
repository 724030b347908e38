/*
 * Gson-mapped page of search results: each snake_case JSON key binds to a camelCase property, and
 * the entries land in videoList.
 */
package com.example.mhua360.douyinapi

import com.google.gson.annotations.SerializedName

data class DouyinVideoData(
    @SerializedName("cursor") val cursor: Long,
    @SerializedName("has_more") val hasMore: Boolean,
    @SerializedName("search_id") val searchId: String,
    @SerializedName("video_list") val videoList: List<DouyinVideoItem>
)
