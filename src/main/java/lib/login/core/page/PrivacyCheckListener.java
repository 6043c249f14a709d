/*
 * Continues a login after the user agrees in the privacy dialog. It ticks the page's privacy
 * checkbox and starts the login type passed in when the listener was built.
 */
package lib.login.core.page;

import app.feature.account.LoginManager;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.ui.view.PrivacyDialog;

public class PrivacyCheckListener implements PrivacyDialog.OnAgreeListener {

    public final LoginPageHolder pageHolder;
    public final LoginType loginType;

    public PrivacyCheckListener(LoginPageHolder pageHolder, LoginType loginType) {
        this.pageHolder = pageHolder;
        this.loginType = loginType;
    }

    @Override
    public void onAgree(PrivacyDialog.ShowType showType) {
        // A PHONE-type dialog leaves the checkbox as it is; every other type ticks it.
        if (showType != PrivacyDialog.ShowType.PHONE) {
            pageHolder.privacyCheck.get().setChecked(true);
        }
        if (loginType == LoginType.WX) {
            LoginManager.getInstance().thirdAuth.wxLogin(new WxLoginCallback(pageHolder));
        } else if (loginType == LoginType.QQ) {
            LoginPageHolder.loginByQq(pageHolder);
        } else {
            // Any type other than WX or QQ is treated as one-key and replays a click on the
            // holder's one-key button.
            pageHolder.oneKeyButton.get().performClick();
        }
    }

}
