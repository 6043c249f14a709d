// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The body of one account-server request (JSON).
package com.bravotra.loginandpaylib.entity.request;

public class VirtualRegisterRequest extends BaseRequest {
    private String devicetype;

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    /** Stamps the request with the time it is sent (seconds). */
    public VirtualRegisterRequest build() {
        setTimestamp(System.currentTimeMillis() / 1000);
        return this;
    }
}
