// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The body of one account-server request (JSON).
package com.bravotra.loginandpaylib.entity.request;

public class QQLoginRequestBean extends BaseRequest {
    private String accesstoken;
    private String openid;
    private String showvip;

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getShowvip() {
        return showvip;
    }

    public void setShowvip(String showvip) {
        this.showvip = showvip;
    }

    /** Stamps the request with the time it is sent (seconds). */
    public QQLoginRequestBean build() {
        setTimestamp(System.currentTimeMillis() / 1000);
        return this;
    }
}
