// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The WeChat and QQ authorization of the library's login pages. The sign-in apps and the QQ SDK are
// not on this host and are not rebuilt: a WeChat request ends as failed, a QQ request as cancelled.
package com.bravotra.loginandpaylib.auth;

import sdk.login.core.listener.LoginListener;

public class ThirdAuth {
    public void wxLogin(LoginListener listener) {
        listener.onLoginFailed();
    }

    public void qqLogin(LoginListener listener) {
        listener.onCancel();
    }
}
