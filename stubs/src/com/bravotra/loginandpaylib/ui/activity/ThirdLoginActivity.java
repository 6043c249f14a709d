// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The transparent screen that runs a WeChat or QQ login and reports it to loginListener. The login
// type comes in the intent extra "type" (a LoginType name, WX or QQ).
package com.bravotra.loginandpaylib.ui.activity;

import android.os.Bundle;

import app.feature.account.LoginManager;
import com.bravotra.loginandpaylib.config.LoginType;
import sdk.login.core.ui.callback.ThirdQqLoginCallback;
import sdk.login.core.ui.callback.ThirdWxLoginCallback;

public class ThirdLoginActivity extends LoginBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LoginType.QQ.name().equals(getIntent().getStringExtra("type"))) {
            LoginManager.getInstance().thirdAuth.qqLogin(new ThirdQqLoginCallback(this));
        } else {
            LoginManager.getInstance().thirdAuth.wxLogin(new ThirdWxLoginCallback(this));
        }
    }
}
