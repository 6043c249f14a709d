package lib.login.core.listener;

/** Result of a login page: signed in (avatar and name), cancelled, or confirmed (closed after an error). */
public interface LoginListener {
    void onLoginSuccess(String headPortrait, String nickName);

    void onCancel();

    void onConfirm();
}
