/*
 * Handles a phone login response: it dismisses loading, then either records the login and closes
 * the activity, or maps the server's error code to a toast and reports failure. On success it
 * clears the stored last-login entry for the phone type, saves the new one, publishes the user
 * info through the login manager, reports success through the activity's static updateLoginState
 * and then finishes the activity.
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

public class PhoneLoginHandler extends ResponseObserver {
    public final PhoneLoginActivity activity;

    public PhoneLoginHandler(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // On a network failure there is no response code, so the generic error message is
        // formatted with an empty string after failure is reported.
        this.activity.dismissLoading();
        PhoneLoginActivity.updateLoginState(this.activity, LoginType.PHONE, false);
        ViewVisibilityUtils.showToast(this.activity.getString(R.string.loginlib_login_error, ""));
    }

    @Override
    public void handleResult(Object data) {
        LoginResp resp = (LoginResp) data;
        LoginType loginType = LoginType.PHONE;
        this.activity.dismissLoading();
        if (resp.isSuccess()) {
            LoginHistory.clear(loginType);
            // Phone-type history is cleared before the new avatar and username are saved.
            LoginHistory.save(new LastLoginMsg(loginType, resp.getUserinfo().getHead_portrait(), resp.getUserinfo().getUsername()));
            LoginManager.getInstance().userInfo.setValue(resp.getUserinfo());
            PhoneLoginActivity.updateLoginState(this.activity, loginType, true);
            this.activity.finish();
            return;
        }
        // Codes 18541 and 19312 show the image-code error, 18542, 19311 and 19313 the SMS-code
        // error, and any other code is appended to the generic login error, e.g. code 500 formats
        // that message with "500".
        switch (resp.getCode()) {
            case 18541:
                ViewVisibilityUtils.showToast(R.string.loginlib_img_code_error);
                break;
            case 18542:
                ViewVisibilityUtils.showToast(R.string.loginlib_sms_code_error);
                break;
            default:
                switch (resp.getCode()) {
                    case 19311:
                    case 19313:
                        ViewVisibilityUtils.showToast(R.string.loginlib_sms_code_error);
                        break;
                    case 19312:
                        ViewVisibilityUtils.showToast(R.string.loginlib_img_code_error);
                        break;
                    default:
                        String text = this.activity.getString(R.string.loginlib_login_error, "" + resp.getCode());
                        ViewVisibilityUtils.showToast(text);
                        break;
                }
        }
        // Every non-success code reaches this line after its toast, so the activity always learns
        // of the failure.
        PhoneLoginActivity.updateLoginState(this.activity, loginType, false);
    }
}
