/*
 * Carries detail data for one item parsed by Gson: identity, a number, three boolean flags and an
 * ArrayList of file URL strings. Primitives absent from the JSON stay 0 or false.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartoonDetailBean {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("no")
    public int no;
    @SerializedName("paidVip")
    public boolean paidVip;
    @SerializedName("rewardVip")
    public boolean rewardVip;
    @SerializedName("watchAd")
    public boolean watchAd;
    @SerializedName("comicFileUrls")
    public ArrayList<String> comicFileUrls;
}
