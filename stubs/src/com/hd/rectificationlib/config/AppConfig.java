// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
// The host app's settings for the library: server base URL, login type and theme colour.
package com.hd.rectificationlib.config;

import android.graphics.Color;

public class AppConfig {
    private static String baseUrl = "";
    private static RectificationConfig.LoginType loginType = RectificationConfig.LoginType.PHONE_NUMBER;
    private static int themeColor = Color.WHITE;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static RectificationConfig.LoginType getLoginType() {
        return loginType;
    }

    public static void setLoginType(RectificationConfig.LoginType type) {
        loginType = type;
    }

    public static int getThemeColor() {
        return themeColor;
    }

    public static void setThemeColor(int color) {
        themeColor = color;
    }
}
