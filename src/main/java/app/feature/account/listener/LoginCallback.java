package app.feature.account.listener;

/**
 * Result of LoginManager.checkLoginToken: the user is valid (or a new anonymous one was made), or
 * neither could be had.
 */
public interface LoginCallback {
    void onSuccess();

    void onFailure();
}
