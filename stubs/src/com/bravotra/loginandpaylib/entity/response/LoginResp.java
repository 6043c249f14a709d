// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// A login answer: the user on success.
package com.bravotra.loginandpaylib.entity.response;

public class LoginResp extends BaseResponse {
    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }
}
