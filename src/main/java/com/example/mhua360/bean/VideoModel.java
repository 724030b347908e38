package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Play info of one video, as returned by the play-url request.
 */
public class VideoModel {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
    @SerializedName("coverImageUrl")
    public String coverImageUrl;
}
