package lib.login.core.page;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.lang.ref.WeakReference;

import app.feature.account.LoginManager;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.ui.activity.LoginBaseActivity;
import com.bravotra.loginandpaylib.ui.view.LoginMethodView;
import com.bravotra.loginandpaylib.ui.view.PrivacyDialog;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Login page piece the LoginManager keeps a reference to (set by the login page while it shows):
 * the one-key page, its configuration, its login method icons, privacy box and one-key button.
 */
public class LoginPageHolder {
    public Context context;
    public LoginPageConfig config;
    public PhoneNumberAuthHelper loginPage;
    public LoginMethodView wechatItem;
    public LoginMethodView qqItem;
    public LoginMethodView phoneItem;
    public WeakReference<CheckBox> privacyCheck;
    public WeakReference<View> oneKeyButton;

    /** Asks for the privacy consent; when resume is set the chosen login goes on once the user agrees. */
    public static void showPrivacyThenLogin(LoginPageHolder page, PrivacyDialog.ShowType showType, boolean resume,
                                            LoginType loginType) {
        PrivacyDialog dialog = new PrivacyDialog(page.context, showType, page.config.privacyText);
        if (resume) {
            dialog.setOnAgreeListener(new PrivacyCheckListener(page, loginType));
        }
        dialog.show();
    }

    public static void loginByQq(LoginPageHolder page) {
        LoginManager.getInstance().thirdAuth.qqLogin(new QqLoginCallback(page));
    }

    /** Tells the host app's login listener how a login from this page ended. */
    public static void notifyLoginResult(LoginPageHolder page, LoginType type, boolean success) {
        if (LoginBaseActivity.loginListener != null) {
            LoginBaseActivity.loginListener.notifyResult(type, success);
        }
    }
}
