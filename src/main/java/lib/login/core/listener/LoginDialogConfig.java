package lib.login.core.listener;

/** What a login dialog is opened with; handed on to the controller's countdown. */
public class LoginDialogConfig {
}
