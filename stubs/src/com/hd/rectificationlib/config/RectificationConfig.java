// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
package com.hd.rectificationlib.config;

public class RectificationConfig {
    public enum LoginType {
        PHONE_NUMBER, ACCOUNT
    }
}
