/*
 * Handles the server reply to a login request for a ThirdPartyLoginDelegate. The delegate's dialog
 * is closed first. On success the callback either sends the returned user info to bindOpenIdInfo,
 * with a BindAccountCallback taking the bind reply, or stores the user and reports success. A
 * failed reply or an error reports confirm and shows a login-error toast.
 */
package lib.login.core.page;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.feature.account.LoginManager;
import lib.loginpay.login.net.repository.LoginRepository;
import lib.login.core.net.callback.ResultCallback;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

public class BindCheckCallback extends ResultCallback {

    public final ThirdPartyLoginDelegate delegate;

    public BindCheckCallback(ThirdPartyLoginDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(Object result) {
        // The cast assumes the request emits a LoginResp; any other type throws ClassCastException
        // here, before the dialog is closed.
        LoginResp resp = (LoginResp) result;
        delegate.dismissDialog();
        if (resp.isSuccess()) {
            // needBind is asked of the user already held by LoginManager, not of the reply.
            if (LoginManager.getInstance().userInfo.needBind()) {
                UserInfo userInfo = resp.getUserinfo();
                LoginRepository.getInstance().bindOpenIdInfo(userInfo, 4).subscribe(new BindAccountCallback(delegate));
            } else {
                LoginManager.getInstance().userInfo.setValue(resp.getUserinfo());
                delegate.notifyLoginSuccess(resp.getUserinfo().getHead_portrait(),
                        resp.getUserinfo().getNickname());
            }
        } else {
            delegate.notifyConfirm();
            // The reply code is joined to an empty string so the format argument is text, e.g.
            // code 500 gives "500".
            ViewVisibilityUtils.showToast(delegate.context.getString(R.string.loginlib_login_error, resp.getCode() + ""));
        }
    }

    @Override
    public void onError(Throwable e) {
        delegate.dismissDialog();
        // An error has no reply code, so the same message is formatted with an empty string.
        delegate.notifyConfirm();
        ViewVisibilityUtils.showToast(delegate.context.getString(R.string.loginlib_login_error, ""));
    }

}
