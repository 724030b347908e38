package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A menu entry of the system menu list.
 */
public class ButtonInfo {
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
    @SerializedName("code")
    public String code;
    @SerializedName("iconUrl")
    public String iconUrl;
    @SerializedName("hidden")
    public boolean hidden;
    @SerializedName("sort")
    public int sort;
}
