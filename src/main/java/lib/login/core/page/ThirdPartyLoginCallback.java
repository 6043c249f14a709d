/*
 * Handles a third-party login reply for a ThirdPartyLoginDelegate. On success the returned user is
 * stored in LoginManager and the avatar and nickname go to notifyLoginSuccess. A failed reply or
 * an error reports confirm and toasts the login error.
 */
package lib.login.core.page;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.feature.account.LoginManager;
import lib.login.core.net.callback.ResultCallback;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class ThirdPartyLoginCallback extends ResultCallback {

    public final ThirdPartyLoginDelegate delegate;

    public ThirdPartyLoginCallback(ThirdPartyLoginDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(Object result) {
        LoginResp resp = (LoginResp) result;
        // Unlike BindCheckCallback, this callback never calls dismissDialog itself.
        if (resp.isSuccess()) {
            LoginManager.getInstance().userInfo.setValue(resp.getUserinfo());
            delegate.notifyLoginSuccess(resp.getUserinfo().getHead_portrait(),
                    resp.getUserinfo().getNickname());
        } else {
            delegate.notifyConfirm();
            // The code is appended to an empty string, e.g. code 401 becomes "401" as the format
            // argument; onError passes an empty string instead.
            ViewVisibilityUtils.showToast(
                    delegate.context.getString(R.string.loginlib_login_error,
                            resp.getCode() + ""));
        }
    }

    @Override
    public void onError(Throwable e) {
        delegate.notifyConfirm();
        ViewVisibilityUtils.showToast(delegate.context.getString(R.string.loginlib_login_error, ""));
    }

}
