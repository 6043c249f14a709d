/*
 * Handles a phone login response. Success follows the same path as the other phone handlers:
 * dismiss loading, replace the phone login history entry, publish user info, report success, then
 * finish. The error codes are mapped in a separate table, and network errors report failure with
 * the generic message and an empty code.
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

public class PhoneLoginResultHandler extends ResponseObserver {
    public final PhoneLoginActivity activity;

    public PhoneLoginResultHandler(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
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
            LoginHistory.save(new LastLoginMsg(loginType, resp.getUserinfo().getHead_portrait(), resp.getUserinfo().getUsername()));
            // The response's user info is set on the login manager's userInfo holder before
            // success is reported and the activity closes.
            LoginManager.getInstance().userInfo.setValue(resp.getUserinfo());
            PhoneLoginActivity.updateLoginState(activity, loginType, true);
            activity.finish();
            return;
        }
        // Code 18018 shows the image-code error, 18019 the SMS-code error and 19004 the combined
        // SMS-and-image-code error. Any other code goes into the generic login error, e.g. code 7
        // formats it with "7".
        switch (resp.getCode()) {
            case 18018:
                ViewVisibilityUtils.showToast(R.string.loginlib_img_code_error);
                break;
            case 18019:
                ViewVisibilityUtils.showToast(R.string.loginlib_sms_code_error);
                break;
            default:
                switch (resp.getCode()) {
                    case 19004:
                        ViewVisibilityUtils.showToast(R.string.loginlib_sms_img_code_error);
                        break;
                    default:
                        ViewVisibilityUtils.showToast(this.activity.getString(R.string.loginlib_login_error, "" + resp.getCode()));
                        break;
                }
        }
        // Reached for every error code after its toast, so failure is reported on every
        // non-success path.
        PhoneLoginActivity.updateLoginState(this.activity, loginType, false);
    }
}
