/*
 * Listener for WeChat third-party login started from the phone login screen. Success saves the WX
 * avatar and username as the last login, reports success and closes the activity. Failure reports
 * failure and leaves the activity open. Cancel is forwarded to the login manager's third-party
 * listener when one is set.
 */
package sdk.login.core.ui.callback;

import app.feature.account.LoginManager;
import app.feature.account.storage.LoginHistory;
import sdk.login.core.listener.LoginListener;
import app.feature.account.listener.ThirdLoginListener;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

public class PhoneWxLoginCallback implements LoginListener {
    public final PhoneLoginActivity activity;

    public PhoneWxLoginCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginFailed() {
        PhoneLoginActivity.updateLoginState(activity, LoginType.WX, false);
    }

    @Override
    public void onLoginSuccess(String headPortrait, String username) {
        LoginType loginType = LoginType.WX;
        // The WX history entry is cleared before the new one is saved.
        LoginHistory.clear(loginType);
        LoginHistory.save(new LastLoginMsg(loginType, headPortrait, username));
        PhoneLoginActivity.updateLoginState(activity, loginType, true);
        activity.finish();
    }

    @Override
    public void onCancel() {
        ThirdLoginListener thirdLoginListener = LoginManager.getInstance().thirdLoginListener;
        // With no listener registered, the cancel goes nowhere.
        if (thirdLoginListener != null) {
            thirdLoginListener.notifyCancel(LoginType.WX);
        }
    }
}
