// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
package com.bravotra.loginandpaylib.entity.response;

public class PersonalInfo {
    public static class BasicInfo {
        private int gender;
        private String birthday;

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
