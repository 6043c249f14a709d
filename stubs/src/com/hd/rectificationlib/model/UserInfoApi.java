// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
package com.hd.rectificationlib.model;

public class UserInfoApi {
    public static class UserInfo {
        private final String nickname;
        private final String head_portrait;

        public UserInfo(String nickname, String headPortrait) {
            this.nickname = nickname;
            this.head_portrait = headPortrait;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_portrait() {
            return head_portrait;
        }
    }
}
