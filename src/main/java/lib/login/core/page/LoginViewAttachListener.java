/*
 * While the login page's view is on screen, its holder is the one the LoginManager points to, so
 * login callbacks reach the visible page.
 */
package lib.login.core.page;

import android.view.View;

import app.feature.account.LoginManager;

/** Registers the login page with the LoginManager while its view is attached. */
public class LoginViewAttachListener implements View.OnAttachStateChangeListener {
    public final LoginPageHolder page;
    public final View view;

    public LoginViewAttachListener(LoginPageHolder page, View view) {
        this.page = page;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        LoginManager.getInstance().loginPageHolder = page;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The holder is cleared only if it is still this page, so a newer page that attached in
        // the meantime stays registered.
        if (LoginManager.getInstance().loginPageHolder == page) {
            LoginManager.getInstance().loginPageHolder = null;
        }
    }
}
