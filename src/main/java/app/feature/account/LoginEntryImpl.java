/*
 * Implements LoginEntry by exposing the AuthFlow passed to its constructor as a public final
 * field.
 */
package app.feature.account;

import app.feature.account.auth.AuthFlow;
import app.feature.entry.login.LoginEntry;

public class LoginEntryImpl implements LoginEntry {

    public final AuthFlow authFlow;
    public LoginEntryImpl(LoginManager loginManager, AuthFlow authFlow) {
        this.authFlow = authFlow;
    }

}
