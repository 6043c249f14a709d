// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The body of one account-server request (JSON).
package com.bravotra.loginandpaylib.entity.request;

public class OpenIdBindRequestBean extends BaseRequest {
    private String usertoken;
    private String openid;
    private String accounttype;
    private String nickname;
    private String headportrait;

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = String.valueOf(accounttype);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }

    /** Stamps the request with the time it is sent (seconds). */
    public OpenIdBindRequestBean build() {
        setTimestamp(System.currentTimeMillis() / 1000);
        return this;
    }
}
