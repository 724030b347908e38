package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Every API answer: status 200 means success, data holds the payload.
 */
public class WrapperBean<T> {
    @SerializedName("status")
    public int status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;
}
