// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
package com.hd.rectificationlib.model;

public class PersonalInfo {
    public static class BasicInfo {
        private int gender;
        private String birthday;

        public BasicInfo(int gender, String birthday) {
            this.gender = gender;
            this.birthday = birthday;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
