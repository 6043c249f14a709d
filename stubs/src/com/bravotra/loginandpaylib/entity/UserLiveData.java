// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The logged-in user, observed by the screens.
package com.bravotra.loginandpaylib.entity;

import androidx.lifecycle.MutableLiveData;

import com.bravotra.loginandpaylib.entity.response.UserInfo;

public class UserLiveData extends MutableLiveData<UserInfo> {
    /** The current user is an anonymous (virtual, account type 5) account that a sign-in binds to. */
    public boolean needBind() {
        UserInfo user = getValue();
        return user != null && user.getAccounttype() == 5;
    }
}
