/*
 * Holds the app configuration that Gson reads from JSON: a version record, a list of menu entries
 * and two boolean flags. Each @SerializedName fixes the JSON key, so renaming a Java field does
 * not change which key is read.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 程序配置信息
 */
public class AppConfigBean {
    public static class VersionDTO {
        @SerializedName("versionCode")
        public int versionCode;
        @SerializedName("versionName")
        public Object versionName;
        @SerializedName("downloadUrl")
        public String downloadUrl;
        @SerializedName("forceUpgrade")
        public boolean forceUpgrade;
        @SerializedName("versionContent")
        public Object versionContent;
    }
    public static class MenusDTO {
        public static class ExtendDTO {
            @SerializedName("jumpUrl")
            public String jumpUrl;
        }
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("code")
        public String code;
        @SerializedName("iconUrl")
        public String iconUrl;
        @SerializedName("icon")
        public String icon;
        @SerializedName("extend")
        public ExtendDTO extend;
        /**
         * Primitive fields absent from the JSON stay at 0 or false.
         */
        @SerializedName("sort")
        public int sort;
        @SerializedName("hidden")
        public boolean hidden;
    }

    @SerializedName("version")
    public VersionDTO version;
    @SerializedName("menus")
    public ArrayList<MenusDTO> menus;
    @SerializedName("isOpenPay")
    public boolean isOpenPay;
    @SerializedName("review")
    public boolean review;
}
