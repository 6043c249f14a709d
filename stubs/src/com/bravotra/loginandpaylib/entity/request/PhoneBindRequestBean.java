// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The body of one account-server request (JSON).
package com.bravotra.loginandpaylib.entity.request;

public class PhoneBindRequestBean extends BaseRequest {
    private String usertoken;
    private String bindaccount;
    private String smscode;
    private String imgcode;

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getBindaccount() {
        return bindaccount;
    }

    public void setBindaccount(String bindaccount) {
        this.bindaccount = bindaccount;
    }

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public String getImgcode() {
        return imgcode;
    }

    public void setImgcode(String imgcode) {
        this.imgcode = imgcode;
    }

    /** Stamps the request with the time it is sent (seconds). */
    public PhoneBindRequestBean build() {
        setTimestamp(System.currentTimeMillis() / 1000);
        return this;
    }
}
