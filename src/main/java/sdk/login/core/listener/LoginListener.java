package sdk.login.core.listener;

/** How a third-party (WeChat, QQ) sign-in ended: signed in (avatar and user name), failed or cancelled. */
public interface LoginListener {
    void onLoginFailed();

    void onLoginSuccess(String headPortrait, String username);

    void onCancel();
}
