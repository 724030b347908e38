/*
 * Models one page of comment records parsed by Gson, with the page's total, size, current index
 * and page count as ints. Each record keeps its score and time as Strings, so they need parsing
 * before any numeric use.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VipCommentListBean {
    public static class RecordsDTO {
        @SerializedName("comment")
        public String comment;
        @SerializedName("score")
        public String score;
        @SerializedName("appMarket")
        public String appMarket;
        @SerializedName("userName")
        public String userName;
        @SerializedName("vipStartTime")
        public String vipStartTime;
        @SerializedName("portraitFileUrl")
        public String portraitFileUrl;
    }

    @SerializedName("records")
    public ArrayList<RecordsDTO> records;
    @SerializedName("total")
    public int total;
    @SerializedName("size")
    public int size;
    @SerializedName("current")
    public int current;
    @SerializedName("pages")
    public int pages;
}
