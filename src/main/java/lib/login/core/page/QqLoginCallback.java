/*
 * Passes the result of a QQ sign-in from the one-key page on to the host. Success saves the
 * last-login record, reports success and quits the page. Failure only reports, and a cancel goes
 * to the LoginManager's third-party listener.
 */
package lib.login.core.page;

import app.feature.account.LoginManager;
import app.feature.account.listener.ThirdLoginListener;
import app.feature.account.storage.LoginHistory;
import sdk.login.core.listener.LoginListener;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;

/** QQ sign-in from the one-key login page: success is recorded and closes the page. */
public class QqLoginCallback implements LoginListener {
    public final LoginPageHolder page;

    public QqLoginCallback(LoginPageHolder page) {
        this.page = page;
    }

    @Override
    public void onLoginFailed() {
        // The page stays open after a failure, so the user can pick another way to log in.
        LoginPageHolder.notifyLoginResult(page, LoginType.QQ, false);
    }

    @Override
    public void onLoginSuccess(String headPortrait, String username) {
        // The QQ record is saved before anyone is notified, so anything the listener triggers can
        // already read it.
        LoginHistory.saveLastLoginMsg(new LastLoginMsg(LoginType.QQ, headPortrait, username));
        LoginPageHolder.notifyLoginResult(page, LoginType.QQ, true);
        // The page is quit last, after the host has heard of the success.
        page.loginPage.quitLoginPage();
    }

    @Override
    public void onCancel() {
        // Cancels go to the LoginManager's listener rather than the host listener, and nothing
        // happens when it is unset.
        ThirdLoginListener thirdLoginListener = LoginManager.getInstance().thirdLoginListener;
        if (thirdLoginListener != null) {
            thirdLoginListener.notifyCancel(LoginType.QQ);
        }
    }
}
