package lib.login.core.page;

/** Login page piece the LoginManager keeps a reference to (set by the login page while it shows). */
public class LoginPageHolder {
}
