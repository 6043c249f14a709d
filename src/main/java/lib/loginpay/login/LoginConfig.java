package lib.loginpay.login;

import lib.loginpay.http.base.HttpConfig;

/** The login library's config; its options say whether debug logging is on. */
public class LoginConfig extends HttpConfig {
    public static class Options {
        public boolean debug;
    }

    public final Options options = new Options();
}
