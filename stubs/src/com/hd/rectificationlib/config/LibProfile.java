// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
// The profile values the library caches, in SharedPreferences "rectification_profile"; the user
// token the repository sends is kept here too.
package com.hd.rectificationlib.config;

import android.content.Context;
import android.content.SharedPreferences;

public class LibProfile {
    private final SharedPreferences prefs;

    public LibProfile(Context context) {
        prefs = context.getSharedPreferences("rectification_profile", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return prefs.getString(key, "");
    }

    private void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getBirthday() {
        return get("birthday");
    }

    public void setBirthday(String v) {
        set("birthday", v);
    }

    public String getNickName() {
        return get("nickname");
    }

    public void setNickName(String v) {
        set("nickname", v);
    }

    public String getSex() {
        return get("sex");
    }

    public void setSex(String v) {
        set("sex", v);
    }

    public String getHeadUrl() {
        return get("head_url");
    }

    public void setHeadUrl(String v) {
        set("head_url", v);
    }

    public String getAccount() {
        return get("account");
    }

    public void setAccount(String v) {
        set("account", v);
    }

    public String getUserToken() {
        return get("usertoken");
    }

    public void setUserToken(String v) {
        set("usertoken", v);
    }
}
