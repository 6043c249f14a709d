/*
 * Handles a channel login reply for a ChannelLoginDelegate. On success it stores the returned user
 * in LoginManager and reports the avatar and nickname. Otherwise it reports confirm and toasts the
 * error with the reply code.
 */
package lib.login.core.page;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.feature.account.LoginManager;
import lib.login.core.net.callback.ResultCallback;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class ChannelLoginCallback extends ResultCallback {

    public final ChannelLoginDelegate delegate;

    public ChannelLoginCallback(ChannelLoginDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(Object result) {
        LoginResp resp = (LoginResp) result;
        delegate.dismissDialog();
        if (resp.isSuccess()) {
            // The user is stored before notifyLoginSuccess, so code run by that notification can
            // already read it from LoginManager.
            LoginManager.getInstance().userInfo.setValue(resp.getUserinfo());
            delegate.notifyLoginSuccess(resp.getUserinfo().getHead_portrait(),
                    resp.getUserinfo().getNickname());
        } else {
            delegate.notifyConfirm();
            ViewVisibilityUtils.showToast(delegate.context.getString(R.string.loginlib_login_error,
                    resp.getCode() + ""));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors carry no reply code, so the message is formatted with an empty string.
        delegate.notifyConfirm();
        delegate.dismissDialog();
        ViewVisibilityUtils.showToast(delegate.context.getString(R.string.loginlib_login_error, ""));
    }

}
