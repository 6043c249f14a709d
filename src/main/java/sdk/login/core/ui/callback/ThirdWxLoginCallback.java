/*
 * Relays WeChat login outcomes to the third-party login activity's loginListener and skips the
 * relay when none is set. Success first replaces the WX entry in login history. Only success
 * closes the activity, while failure and cancel leave it open.
 */
package sdk.login.core.ui.callback;

import app.feature.account.storage.LoginHistory;
import sdk.login.core.listener.LoginListener;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.ThirdLoginActivity;

public class ThirdWxLoginCallback implements LoginListener {
    public final ThirdLoginActivity activity;

    public ThirdWxLoginCallback(ThirdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginFailed() {
        if (activity.loginListener != null) {
            activity.loginListener.notifyResult(LoginType.WX, false);
        }
    }

    @Override
    public void onLoginSuccess(String headPortrait, String username) {
        LoginType loginType = LoginType.WX;
        // History for the WX type is cleared before the new avatar and username are saved.
        LoginHistory.clear(loginType);
        LoginHistory.save(new LastLoginMsg(loginType, headPortrait, username));
        if (activity.loginListener != null) {
            activity.loginListener.notifyResult(loginType, true);
        }
        // Runs even when no listener is set, so on success the activity always closes.
        activity.finish();
    }

    @Override
    public void onCancel() {
        if (activity.loginListener != null) {
            activity.loginListener.notifyCancel(LoginType.WX);
        }
    }
}
