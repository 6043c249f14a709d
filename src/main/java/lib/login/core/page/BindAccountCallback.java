/*
 * Handles the reply to an account-binding request. On success, the returned user is stored in the
 * LoginManager before the delegate reports the avatar and nickname. A failed reply or a request
 * error makes the delegate confirm and shows a login-error toast.
 */
package lib.login.core.page;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.feature.account.LoginManager;
import lib.login.core.net.callback.ResultCallback;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

/**
 * Outcome of binding a third-party sign-in to the current (virtual) account: the bound user is
 * stored and reported, a failure confirms and shows the code.
 */
public class BindAccountCallback extends ResultCallback {

    public final ThirdPartyLoginDelegate delegate;

    public BindAccountCallback(ThirdPartyLoginDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(Object result) {
        // The request is expected to emit a LoginResp.
        LoginResp resp = (LoginResp) result;
        if (resp.isSuccess()) {
            // The user is stored before notifyLoginSuccess runs, so listeners already see the new
            // user.
            LoginManager.getInstance().userInfo.setValue(resp.getUserinfo());
            delegate.notifyLoginSuccess(resp.getUserinfo().getHead_portrait(), resp.getUserinfo().getNickname());
        } else {
            delegate.notifyConfirm();
            // The response code is turned into a string and fills the error message's placeholder.
            ViewVisibilityUtils.showToast(delegate.context.getString(R.string.loginlib_login_error, resp.getCode() + ""));
        }
    }

    @Override
    public void onError(Throwable e) {
        delegate.notifyConfirm();
        // A request error has no response code to put in the message.
        ViewVisibilityUtils.showToast(delegate.context.getString(R.string.loginlib_login_error, ""));
    }
}
