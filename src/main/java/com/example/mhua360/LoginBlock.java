/*
 * Keeps the app config, the logged-in user, the token and a hotline in static fields, with each
 * value also written to preferences through PreferencesUtils. Getters load lazily from preferences
 * when the cache is empty, and setters write the value through to storage.
 */
package com.example.mhua360;

import android.text.TextUtils;

import com.example.mhua360.bean.AppConfigBean;
import com.example.mhua360.bean.UserInfoBean;
import com.example.mhua360.utils.PreferencesUtils;
import com.google.gson.Gson;

public class LoginBlock {

    /**
     * Preference keys; renaming one leaves the data saved under the old key unreadable.
     */
    public static final String CONFIG_INFO = "config_info";
    public static final String LOGIN_INFO = "login_info";
    public static final String TOKEN = "token";
    public static final String CITY_CODE = "login_city_code";
    public static final String USER_INFO = "user_info";
    public static final String HOT_LINE = "hot_line";


    /**
     * In-memory caches; a null or empty value makes the matching getter read preferences again.
     */
    private static UserInfoBean infoBean;
    private static AppConfigBean configBean;
    private static String token;
    private static String hotline;


    /**
     * Drops the cache so the next getConfigInfo parses the newly stored JSON.
     */
    public static void setConfigInfo(String info) {
        configBean = null;
        PreferencesUtils.putString(App.Companion.getInstance(), CONFIG_INFO, info);
    }

    /**
     * Parses at most once per reset; if nothing is stored, a default AppConfigBean is created and
     * cached, so this never returns null.
     */
    public static AppConfigBean getConfigInfo() {
        if (configBean == null) {
            String string = PreferencesUtils.getString(App.Companion.getInstance(), CONFIG_INFO);
            if (!TextUtils.isEmpty(string)) {
                configBean = new Gson().fromJson(string, AppConfigBean.class);
            }
        }
        if (configBean == null) {
            configBean = new AppConfigBean();
        }
        return configBean;
    }

    /**
     * logout passes an empty string here, so getLoginInfo finds nothing to parse and falls back to
     * an empty bean.
     */
    public static void setLoginInfo(String info) {
        infoBean = null;
        PreferencesUtils.putString(App.Companion.getInstance(), LOGIN_INFO, info);
    }

    public static void setLoginInfo(UserInfoBean bean) {
        infoBean = bean;
        PreferencesUtils.putString(App.Companion.getInstance(), LOGIN_INFO, new Gson().toJson(bean));
    }

    /**
     * Reloads whenever the cached bean has no id, so login data stored after an earlier empty read
     * is picked up.
     */
    public static UserInfoBean getLoginInfo() {
        if (infoBean == null || TextUtils.isEmpty(infoBean.id)) {
            String string = PreferencesUtils.getString(App.Companion.getInstance(), LOGIN_INFO);
            if (!TextUtils.isEmpty(string)) {
                infoBean = new Gson().fromJson(string, UserInfoBean.class);
            }
        }
        if (infoBean == null) {
            infoBean = new UserInfoBean();
        }

        return infoBean;
    }

    /**
     * A null token is saved as an empty string, while the field keeps null and getToken re-reads
     * it.
     */
    public static void setToken(String token) {
        LoginBlock.token = token;
        PreferencesUtils.putString(App.Companion.getInstance(), TOKEN, TextUtils.isEmpty(token) ? "" : token);
    }

    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = PreferencesUtils.getString(App.Companion.getInstance(), TOKEN, "");
        }
        return token;
    }

    public static void putHotLine(String line) {
        hotline = line;
        PreferencesUtils.putString(App.Companion.getInstance(), HOT_LINE, line);
    }

    public static String getHotLine() {
        if (TextUtils.isEmpty(hotline)) {
            hotline = PreferencesUtils.getString(App.Companion.getInstance(), HOT_LINE);
        }
        return hotline;
    }

    /**
     * Logged in means the stored user has a non-empty id.
     */
    public static boolean isLogin() {
        return getLoginInfo() != null && !TextUtils.isEmpty(getLoginInfo().id);
    }

    public static boolean isVip() {
        return getLoginInfo() != null && getLoginInfo().vip;
    }

    /**
     * Clears the token and the user; the config and hotline are kept.
     */
    public static void logout() {
        setToken("");
        setLoginInfo("");
    }
}
