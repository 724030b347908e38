/*
 * Gson fills these string fields from an order response. Together they are the values a WeChat pay
 * request takes, including its signature.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A VIP order as WeChat pay takes it.
 */
public class WXPayBean {
    @SerializedName("partnerId")
    public String partnerId;
    @SerializedName("prepayId")
    public String prepayId;
    @SerializedName("nonceStr")
    public String nonceStr;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("sign")
    public String sign;
}
