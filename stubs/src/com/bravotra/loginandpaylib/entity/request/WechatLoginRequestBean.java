// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The body of one account-server request (JSON).
package com.bravotra.loginandpaylib.entity.request;

public class WechatLoginRequestBean extends BaseRequest {
    private String wechatcode;
    private String clienttype;
    private String showvip;

    public String getWechatcode() {
        return wechatcode;
    }

    public void setWechatcode(String wechatcode) {
        this.wechatcode = wechatcode;
    }

    public String getClienttype() {
        return clienttype;
    }

    public void setClienttype(String clienttype) {
        this.clienttype = clienttype;
    }

    public String getShowvip() {
        return showvip;
    }

    public void setShowvip(String showvip) {
        this.showvip = showvip;
    }

    /** Stamps the request with the time it is sent (seconds). */
    public WechatLoginRequestBean build() {
        setTimestamp(System.currentTimeMillis() / 1000);
        return this;
    }
}
