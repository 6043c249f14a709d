// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The transparent screen that runs a WeChat or QQ login and reports it to loginListener.
package com.bravotra.loginandpaylib.ui.activity;

public class ThirdLoginActivity extends LoginBaseActivity {
}
