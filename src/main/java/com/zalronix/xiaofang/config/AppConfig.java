package com.zalronix.xiaofang.config;

import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.utils.SpUtils;

import okhttp3.HttpUrl;

/**
 * App settings kept in the stored values. The splash ad is one set of values that MainActivity
 * writes (setAd*) and SplashActivity reads (getSplash*); the site values come with the login reply,
 * and the player builds media addresses from them. The server base is where every API URL is sent.
 */
public class AppConfig {

    private static final String AD_IMAGE = "AdImage";
    private static final String AD_SRC = "AdSrc";
    private static final String AD_TITLE = "AdTitle";
    private static final String AD_TABLE_ID = "AdTableId";
    private static final String SWITCH = "Switch";
    private static final String SITE_BOFANG_PROTOCOL = "SiteBoFangProtocol";
    private static final String SITE_BOFANG_VALUE = "SiteBoFangValue";
    private static final String SITE_BOFANG_PCDN = "SiteBoFangPCDN";
    private static final String SITE_DOWN_PROTOCOL = "SiteDownProtocol";
    private static final String SITE_DOWN_VALUE = "SiteDownValue";
    private static final String SITE_DOWN_PCDN = "SiteDownPCDN";
    private static final String CLOSE_DOWN = "CloseDown";
    private static final String FILES_PATH = "FilesPath";
    private static final String WIFI_ONLY = "WifiOnly";

    private static volatile String serverBase = System.getProperty("xiaofang.server", "http://127.0.0.1:8080");

    /**
     * Scheme, host and port of the server every API URL goes to, e.g. "http://127.0.0.1:8080".
     */
    public static String getServerBase() {
        return serverBase;
    }

    public static void setServerBase(String base) {
        serverBase = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    public static void setAdImage(String image) {
        put(AD_IMAGE, image);
    }

    public static String getSplashImage() {
        return get(AD_IMAGE);
    }

    public static void setAdSrc(String src) {
        put(AD_SRC, src);
    }

    public static String getSplashLink() {
        return get(AD_SRC);
    }

    public static void setAdTitle(String title) {
        put(AD_TITLE, title);
    }

    public static String getSplashTitle() {
        return get(AD_TITLE);
    }

    public static void setAdTableId(String tableId) {
        put(AD_TABLE_ID, tableId);
    }

    public static String getSplashExtra() {
        return get(AD_TABLE_ID);
    }

    public static void setSwitch(boolean on) {
        SpUtils.put(ZYApplicationLike.getInstance(), SWITCH, on);
    }

    public static void setNeedLogin(boolean needLogin) {
        setSwitch(needLogin);
    }

    public static void setUserGroupId(String userGroupId) {
        UserSession.setUserGroupId(userGroupId);
    }

    public static void setSiteBoFangProtocol(String protocol) {
        put(SITE_BOFANG_PROTOCOL, protocol);
    }

    public static void setSiteBoFangValue(String value) {
        put(SITE_BOFANG_VALUE, value);
    }

    public static void setSiteBoFangPCDN(String value) {
        put(SITE_BOFANG_PCDN, value);
    }

    public static void setSiteDownProtocol(String protocol) {
        put(SITE_DOWN_PROTOCOL, protocol);
    }

    public static void setSiteDownValue(String value) {
        put(SITE_DOWN_VALUE, value);
    }

    public static void setSiteDownPCDN(String value) {
        put(SITE_DOWN_PCDN, value);
    }

    public static void setCloseDown(String closeDown) {
        put(CLOSE_DOWN, closeDown);
    }

    /**
     * The playing site's protocol; before a login has given one, the server's.
     */
    public static String getScheme() {
        String scheme = get(SITE_BOFANG_PROTOCOL);
        return scheme.isEmpty() ? HttpUrl.get(getServerBase()).scheme() : scheme;
    }

    /**
     * The playing site's host; before a login has given one, the server's host and port.
     */
    public static String getHost() {
        String host = get(SITE_BOFANG_VALUE);
        if (host.isEmpty()) {
            HttpUrl server = HttpUrl.get(getServerBase());
            return server.host() + ":" + server.port();
        }
        return host;
    }

    public static void setFilesPath(String path) {
        put(FILES_PATH, path);
    }

    /**
     * The prefix of the stored play positions, one per lesson.
     */
    public static String getPositionKeyPrefix() {
        return "LessonPosition";
    }

    public static boolean isWifiOnly() {
        return (boolean) SpUtils.get(ZYApplicationLike.getInstance(), WIFI_ONLY, false);
    }

    private static void put(String key, String value) {
        SpUtils.put(ZYApplicationLike.getInstance(), key, value);
    }

    private static String get(String key) {
        String value = (String) SpUtils.get(ZYApplicationLike.getInstance(), key, "");
        return value == null ? "" : value;
    }
}
