// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The body of one account-server request (JSON).
package com.bravotra.loginandpaylib.entity.request;

public class SignoutRequestBean extends BaseRequest {
    private String account;
    private String usertoken;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    /** Stamps the request with the time it is sent (seconds). */
    public SignoutRequestBean build() {
        setTimestamp(System.currentTimeMillis() / 1000);
        return this;
    }
}
