package app.feature.account.listener;

/** Listener for third-party (WeChat, QQ) sign-in, held by LoginManager. */
public interface ThirdLoginListener {
}
