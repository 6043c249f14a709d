package app.feature.account.listener;

/** Listener for login state changes, held by LoginManager. */
public interface LoginStateListener {
}
