/*
 * Handles a one-key login reply while the page shows its own loading state. The loading view is
 * hidden first in every path. On success the record, the user and the result are then saved and
 * reported as in the plain one-key callback, and the page closes. On a failed reply or an error it
 * reports a failed ONE_KEY result and displays a LoadingDialog on the activity currently on top,
 * leaving the login page open.
 */
package lib.login.core.page;

import app.feature.account.LoginManager;
import lib.login.core.manager.ActivityTracker;
import app.feature.account.storage.LoginHistory;
import lib.login.core.net.callback.ResultCallback;
import lib.login.core.ui.dialog.LoadingDialog;

import android.app.Activity;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class OneKeyLoginFailCallback extends ResultCallback {

    public final LoginPageHolder page;

    public OneKeyLoginFailCallback(LoginPageHolder page) {
        this.page = page;
    }

    @Override
    public void onResult(Object result) {
        LoginResp resp = (LoginResp) result;
        LoginType type = LoginType.ONE_KEY;
        // Hiding the loading view before the branch means neither outcome leaves it on screen.
        page.loginPage.hideLoginLoading();
        if (resp.isSuccess()) {
            LoginHistory.setLoginType(type);
            LoginHistory.saveLastLoginMsg(new LastLoginMsg(type,
                    resp.getUserinfo().getHead_portrait(),resp.getUserinfo().getUsername()));
            LoginManager.getInstance().userInfo.setValue(resp.getUserinfo());
            LoginPageHolder.notifyLoginResult(page,type, true);
            page.loginPage.quitLoginPage();
        } else {
            LoginPageHolder.notifyLoginResult(page,type, false);
            // The dialog is built on the tracked top activity, which need not be the activity
            // behind page.context.
            Activity topActivity = ActivityTracker.getInstance().getTopActivity();
            new LoadingDialog(topActivity).display();
        }
    }

    @Override
    public void onError(Throwable e) {
        page.loginPage.hideLoginLoading();
        // Errors take the same path as a failed reply, without a toast.
        LoginPageHolder.notifyLoginResult(page,LoginType.ONE_KEY, false);
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        new LoadingDialog(topActivity).display();
    }

}
