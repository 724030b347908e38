/*
 * Gson-mapped entry of DouyinVideoData.videoList, with each snake_case JSON key bound through
 * @SerializedName. Serializable lets a whole item be written to an object stream, which also
 * requires Statistics to be serializable.
 */
package com.example.mhua360.douyinapi

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DouyinVideoItem(
    @SerializedName("avatar") val avatar: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("create_time") val createTime: Long,
    @SerializedName("high_quality_text") val highQualityText: String,
    @SerializedName("item_id") val itemId: String,
    @SerializedName("link") val link: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("statistics") val statistics: Statistics,
    @SerializedName("title") val title: String
): Serializable // 实现序列化接口
