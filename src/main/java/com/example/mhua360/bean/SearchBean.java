package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of comic search results.
 */
public class SearchBean {
    @SerializedName("records")
    public ArrayList<HomeListBean.ComicBooksDTO.RecordsDTO> records;
}
