/*
 * Handles the SMS login response in two steps. On success it shows loading again and sends a
 * second repository request with the returned username and token, and a PhoneLoginSimpleHandler
 * handles that result and finishes the login. Error codes map to SMS-code or image-code toasts,
 * while unlisted codes open a loading dialog.
 */
package sdk.login.core.ui.callback;

import lib.loginpay.login.net.repository.LoginRepository;
import sdk.login.core.net.observer.ResponseObserver;
import lib.login.core.ui.dialog.LoadingDialog;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

public class PhoneSmsLoginHandler extends ResponseObserver {
    public final PhoneLoginActivity activity;

    public PhoneSmsLoginHandler(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        this.activity.dismissLoading();
        PhoneLoginActivity.updateLoginState(this.activity, LoginType.PHONE, false);
        new LoadingDialog(this.activity).showDialog();
    }

    @Override
    public void handleResult(Object data) {
        LoginResp resp = (LoginResp) data;
        this.activity.dismissLoading();
        if (resp.isSuccess()) {
            PhoneLoginActivity activity = this.activity;
            String username = resp.getUserinfo().getUsername();
            String usertoken = resp.getUserinfo().getUsertoken();
            // Loading is shown again right after being dismissed because the follow-up request is
            // still pending, and the simple handler dismisses it when that request completes.
            activity.showLoading();
            // The repository's signOut call receives this response's username and token, and its
            // result, not this one, decides whether the activity closes.
            LoginRepository.getInstance().signOut(username, usertoken).subscribe(new PhoneLoginSimpleHandler(activity));
            return;
        }
        // Java matches cases by value, so the default label's position does not matter: 18402 and
        // 19312 show the image-code toast, 19310, 19311 and 19313 the SMS-code toast, and any
        // other code opens the dialog.
        switch (resp.getCode()) {
            case 18402:
                ViewVisibilityUtils.showToast(R.string.loginlib_img_code_error);
                break;
            default:
                new LoadingDialog(this.activity).showDialog();
                break;
            case 19310:
            case 19311:
            case 19313:
                ViewVisibilityUtils.showToast(R.string.loginlib_sms_code_error);
                break;
            case 19312:
                ViewVisibilityUtils.showToast(R.string.loginlib_img_code_error);
                break;
        }
        // Every non-success code ends here, with failure reported for the phone login type.
        PhoneLoginActivity.updateLoginState(this.activity, LoginType.PHONE, false);
    }
}
