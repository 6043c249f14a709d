/*
 * Handles the server reply for a one-key login made from the login page. On success it records
 * ONE_KEY as the last login type with the avatar and username, stores the user, reports success
 * through the holder and closes the page. Otherwise it reports a failed result and shows an error
 * toast.
 */
package lib.login.core.page;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.feature.account.LoginManager;
import app.feature.account.storage.LoginHistory;
import lib.login.core.net.callback.ResultCallback;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class OneKeyLoginCallback extends ResultCallback {

    public final LoginPageHolder page;

    public OneKeyLoginCallback(LoginPageHolder page) {
        this.page = page;
    }

    @Override
    public void onResult(Object result) {
        LoginResp resp = (LoginResp) result;
        LoginType type = LoginType.ONE_KEY;
        if (resp.isSuccess()) {
            // History and the user are saved before notifyLoginResult, so code run by that
            // notification can read them.
            LoginHistory.setLoginType(type);
            // The record keeps the username, not the nickname that other callbacks report.
            LoginHistory.saveLastLoginMsg(new LastLoginMsg(type,
                    resp.getUserinfo().getHead_portrait(),resp.getUserinfo().getUsername()));
            LoginManager.getInstance().userInfo.setValue(resp.getUserinfo());
            LoginPageHolder.notifyLoginResult(page,type, true);
            // The page is closed only on success; on a failed reply it stays open.
            page.loginPage.quitLoginPage();
        } else {
            LoginPageHolder.notifyLoginResult(page,type, false);
            ViewVisibilityUtils.showToast(page.context.getString(R.string.loginlib_login_error, resp.getCode() + ""));
        }
    }

    @Override
    public void onError(Throwable e) {
        LoginType type = LoginType.ONE_KEY;
        LoginPageHolder.notifyLoginResult(page,type, false);
        // An error has no reply code, so the message gets an empty argument.
        ViewVisibilityUtils.showToast(page.context.getString(R.string.loginlib_login_error, ""));
    }

}
