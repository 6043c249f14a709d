package app.feature.account.auth;

/** The sign-in flow held by LoginManager and LoginEntryImpl. */
public interface AuthFlow {
}
