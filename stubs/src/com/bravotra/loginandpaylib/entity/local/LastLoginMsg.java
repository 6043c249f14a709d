// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The last login shown on the login page: its type, avatar and name.
package com.bravotra.loginandpaylib.entity.local;

import com.bravotra.loginandpaylib.config.LoginType;

public class LastLoginMsg {
    private final LoginType loginType;
    private final String headUrl;
    private final String nickName;

    public LastLoginMsg(LoginType loginType, String headUrl, String nickName) {
        this.loginType = loginType;
        this.headUrl = headUrl;
        this.nickName = nickName;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
