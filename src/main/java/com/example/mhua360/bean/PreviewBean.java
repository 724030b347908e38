/*
 * Gson maps a comic's detail JSON onto these public fields by the names in SerializedName.
 * totalChapter is a primitive int, so a missing field leaves it 0.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Details of one comic.
 */
public class PreviewBean {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("author")
    public String author;
    @SerializedName("coverImageUrl")
    public String coverImageUrl;
    @SerializedName("brief")
    public String brief;
    @SerializedName("comicBookThemesStr")
    public ArrayList<String> comicBookThemesStr;
    @SerializedName("totalChapter")
    public int totalChapter;
}
