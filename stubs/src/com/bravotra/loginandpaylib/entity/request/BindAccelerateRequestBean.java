// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The body of one account-server request (JSON).
package com.bravotra.loginandpaylib.entity.request;

public class BindAccelerateRequestBean extends BaseRequest {
    private String usertoken;
    private String accesstoken;

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    /** Stamps the request with the time it is sent (seconds). */
    public BindAccelerateRequestBean build() {
        setTimestamp(System.currentTimeMillis() / 1000);
        return this;
    }
}
