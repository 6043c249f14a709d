// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// Told how a login attempt ended.
package com.bravotra.loginandpaylib.ui.activity;

import com.bravotra.loginandpaylib.config.LoginType;

public interface LoginResultListener {
    void notifyResult(LoginType type, boolean success);

    void notifyCancel(LoginType type);
}
