package com.example.mhua360.network;

import android.os.Build;

import com.example.mhua360.App;
import com.example.mhua360.BuildConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.OkHttpClient;

/**
 * What every request shares: one client and the user agent that names the app and the device.
 */
public class BaseRequest {
    protected static final OkHttpClient CLIENT = new OkHttpClient();

    public static String getUA() {
        return "mhua360/" + BuildConfig.VERSION_NAME + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + "; " + App.Companion.getAndroidId() + ")";
    }

    /**
     * The user agent URL-encoded, for a header or a query string.
     */
    public static String getUAEncode() {
        try {
            return URLEncoder.encode(getUA(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
