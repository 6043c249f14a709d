// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The server time (utctime, seconds).
package com.bravotra.loginandpaylib.entity.response;

public class TimeStamp extends BaseResponse {
    private long utctime;

    public long getUtctime() {
        return utctime;
    }
}
