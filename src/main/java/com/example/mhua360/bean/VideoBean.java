/*
 * Gson reads one page of videos here. records holds one RecordsBean per video, with its id, name,
 * cover, author, like count and portrait file address.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of comic videos.
 */
public class VideoBean {
    /**
     * The class is static so Gson can create it without an enclosing VideoBean.
     */
    public static class RecordsBean {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("coverImageUrl")
        public String coverImageUrl;
        @SerializedName("likeNum")
        public int likeNum;
        @SerializedName("portraitFileUrl")
        public String portraitFileUrl;
        @SerializedName("author")
        public String author;
    }

    @SerializedName("records")
    public ArrayList<RecordsBean> records;
}
