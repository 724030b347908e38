/*
 * Models one VIP option parsed by Gson: its type, prices and a privilege block holding banner and
 * comic lists. Prices arrive as ints, and the two getters turn them into decimal strings.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VipListBean {
    public static class PrivilegeDTO {
        public static class BannersDTO {
            @SerializedName("bannerImageId")
            public String bannerImageId;
            @SerializedName("bannerImageUrl")
            public String bannerImageUrl;
            @SerializedName("bannerTitle")
            public String bannerTitle;
            @SerializedName("bannerDesc")
            public String bannerDesc;
            /**
             * Typed Object, so Gson stores whatever JSON type arrives, a String, a Double or a
             * map, and readers must check it.
             */
            @SerializedName("bannerLink")
            public Object bannerLink;
        }
        public static class ComicsDTO {
            @SerializedName("comicId")
            public String comicId;
            @SerializedName("comicName")
            public String comicName;
            @SerializedName("comicCoverImageId")
            public String comicCoverImageId;
            @SerializedName("comicCoverImageUrl")
            public String comicCoverImageUrl;
        }
        @SerializedName("title")
        public String title;
        @SerializedName("link")
        public String link;
        @SerializedName("linkDesc")
        public String linkDesc;
        @SerializedName("banners")
        public ArrayList<BannersDTO> banners;
        @SerializedName("comics")
        public ArrayList<ComicsDTO> comics;
    }
    @SerializedName("type")
    public String type;
    @SerializedName("typeStr")
    public String typeStr;
    @SerializedName("originalPrice")
    public int originalPrice;
    @SerializedName("currentPrice")
    public int currentPrice;
    /**
     * Kept as a raw String and not scaled like the two int prices.
     */
    @SerializedName("firstPrice")
    public String firstPrice;
    @SerializedName("privilege")
    public PrivilegeDTO privilege;

    /**
     * Dividing by 100f makes this a float division, not an integer one, and the + "" gives
     * Float.toString text: 1990 becomes "19.9" and 2000 becomes "20.0", whereas integer division
     * would have turned 1990 into 19.
     */
    public String getOriginalPrice() {
        return (originalPrice/100f)+"";
    }
    /**
     * Same scaling for currentPrice; 100 gives "1.0".
     */
    public String getCurrentPrice() {
        return (currentPrice/100f)+"";
    }
}
