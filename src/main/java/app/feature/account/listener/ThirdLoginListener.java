package app.feature.account.listener;

import com.bravotra.loginandpaylib.config.LoginType;

/** Listener for third-party (WeChat, QQ) sign-in, held by LoginManager. */
public interface ThirdLoginListener {
    void notifyCancel(LoginType type);
}
