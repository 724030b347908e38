package com.example.mhua360.network;

public class Url {
    /**
     * The agreement URLs below copy HTTP_URL at class initialization. They must stay declared
     * after it, and reassigning HTTP_URL later does not change them. The system property
     * mhua360.api points the app at another server.
     */
    public static String HTTP_URL = System.getProperty("mhua360.api", "https://api.example/");

    public static String PRIVATE_AGREE = HTTP_URL +"comic/v1/system-conf/privacy-agreement";
    public static String USER_AGREE = HTTP_URL +"comic/v1/system-conf/user-service-agreement";
    public static String USER_RECHARGE = HTTP_URL +"comic/v1/system-conf/recharge-agreement";

    /**
     * From here on the values are bare paths with no host, unlike the three agreement URLs.
     */
    public static String wechat_login = "access/v1/user/login"; //登录

    public static String user_info = "access/v1/user/info";//获取用户信息
    public static String app_quit = "access/v1/user/logout"; //退出登录
    public static String app_logout = "access/v1/user/delete"; //注销账号

    public static String home_data = "comic/v1/home"; //首页数据

    public static String cartoon_preview_detail = "comic/v1/comic-book/detail"; //获取单部漫画的详情
    public static String cartoon_preview = "comic/v1/comic-book-chapter/browse"; //漫画在线预览
    public static String CARTOON_SEARCH = "comic/v1/comic-book/page"; //搜索漫画
    public static String CARTOON_COMMENT = "comic/v1/review"; //漫画评分

    public static String VIP_OPEN = "comic/v1/user/open-vip"; //VIP开通
    public static String VIP_LIST = "comic/v1/user/vip-list"; //vip列表
    public static String VIP_COMMENT_LIST = "access/v1/user-comment/page"; //vip评论列表

    public static String APP_VERSION = "comic/v1/system-conf/current-version"; //app版本号

    public static String APP_VERSION_NEW = "comic/v1/system-conf/config-info";
    public static String APP_AD_CONFIG = "comic/v1/advertising/is-open";
    public static String SHOW_VIDEO = "comic/v1/system-conf/system-menu-list";
    public static String CHECK_IN = "comic/v1/system-conf/check-in";
    /**
     * Same path as CARTOON_COMMENT.
     */
    public static String USER_COMMEND = "comic/v1/review";

    public static String COMIC_VIDEO_PAGE = "comic/v1/comic-video/page"; //视频分页获取
    public static String COMIC_VIDEO_PLAY_URL = "comic/v1/comic-video/play-url"; //视频获取播放地址
    public static String COMIC_VIDEO_LIKE = "comic/v1/comic-video/like"; //视频点赞 取消点赞
    public static String COMIC_VIDEO_WATCH_INFO = "comic/v1/comic-video/watch-info"; //视频观看次数更新
}
