/*
 * Takes the refreshed account after a confirmed payment. Both handlers close PayManager's loading
 * dialog. A successful answer publishes the new user to LoginManager's userInfo; a failed one, or
 * an error, shows the refresh-failed toast.
 */
package app.feature.account;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import lib.loginpay.login.net.observer.BaseObserver;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class UserInfoRefresher extends BaseObserver<Object> {
    public final PayManager payManager;

    public UserInfoRefresher(PayManager payManager) {
        this.payManager = payManager;
    }

    @Override
    public void handleResult(Object o) {
        LoginResp response = (LoginResp) o;
        payManager.dismissDialog();
        if (response.isSuccess()) {
            // Observers of the LiveData then see the updated account.
            LoginManager.getInstance().userInfo.setValue(response.getUserinfo());
        } else {
            ViewVisibilityUtils.showToast(R.string.loginlib_pay_refresh_info_failed);
        }
    }

    @Override
    public void handleError(Throwable e) {
        payManager.dismissDialog();
        ViewVisibilityUtils.showToast(R.string.loginlib_pay_refresh_info_failed);
    }
}
