/*
 * Shared string constants: app and client IDs, key names, home and video tab or button
 * identifiers, and recent-history category tags. Each is a compile-time constant, so Java inlines
 * its value into every class that reads it, and those classes must be recompiled when a value
 * changes.
 */
package com.example.mhua360;

public class Constant {

    public static final String WX_ID = "YOUR_WX_APP_ID";
    public static final String KEY = "key";
    public static final String SP_USER_AGREE = "user_agree";
    public static final String SP_TEENAGER_MODEL = "teenager_model";
    public static final String SP_TEENAGER_MODEL_PW = "teenager_model_pw";
    public static final String SP_TEENAGER_MODEL_TIP = "teenager_model_tip";
    public static final String SP_HOME_HEAD_TAB_FIRST = "home_head_tab_first";
    public static final String SP_SWITCH_RECOMMEND = "switch_recommend";
    public static final String SP_GLOBAL_OPEN_AD = "global_open_ad";

    // 短视频相关
    public static final String BUTTON_VIDEO = "home_page_module_video";
    public static final String BUTTON_TAB_VIDEO = "foot_video";
    public static final String HEADER_TAB_FIRST = "head_comic";
    public static final String HEADER_TAB_SECOND = "head_video";
    public static final String VIDEO_TAB_NAME = "video_tab_name";
    public static final String VIDEO_NAME = "video_name";

    // 最近浏览
    public static final String RECENT_VIDEO = "video";
    public static final String RECENT_QE = "qe";

    public static final String DOUYIN_KEY = "YOUR_DOUYIN_CLIENT_KEY";
}
