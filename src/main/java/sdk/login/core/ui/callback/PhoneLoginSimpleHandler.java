/*
 * Handles a login response without per-code messages. Success records the phone login in history,
 * publishes the user info and finishes the activity. Any failure reports it and shows the generic
 * login error. The SMS login handler uses it as the observer for its follow-up request.
 */
package sdk.login.core.ui.callback;

import app.feature.account.LoginManager;
import app.feature.account.storage.LoginHistory;
import sdk.login.core.net.observer.ResponseObserver;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

public class PhoneLoginSimpleHandler extends ResponseObserver {
    public final PhoneLoginActivity activity;

    public PhoneLoginSimpleHandler(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        this.activity.dismissLoading();
        PhoneLoginActivity.updateLoginState(this.activity, LoginType.PHONE, false);
        // Network failures carry no code, so an empty string fills the error message's argument.
        ViewVisibilityUtils.showToast(this.activity.getString(R.string.loginlib_login_error, ""));
    }

    @Override
    public void handleResult(Object data) {
        LoginResp resp = (LoginResp) data;
        LoginType loginType = LoginType.PHONE;
        // Loading is dismissed before branching, so it closes on both outcomes.
        this.activity.dismissLoading();
        if (resp.isSuccess()) {
            LoginHistory.clear(loginType);
            LoginHistory.save(new LastLoginMsg(loginType, resp.getUserinfo().getHead_portrait(), resp.getUserinfo().getUsername()));
            LoginManager.getInstance().userInfo.setValue(resp.getUserinfo());
            PhoneLoginActivity.updateLoginState(this.activity, loginType, true);
            this.activity.finish();
            return;
        }
        // Failure is reported before the toast, which formats the response code into the generic
        // error, e.g. code 42 yields that message with "42".
        PhoneLoginActivity.updateLoginState(this.activity, loginType, false);
        ViewVisibilityUtils.showToast(this.activity.getString(R.string.loginlib_login_error, "" + resp.getCode()));
    }
}
