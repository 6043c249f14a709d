package lib.login.core.page;

import android.content.Context;

/**
 * Login page piece the LoginManager keeps a reference to: a login controller (dialog and listener
 * from BaseLoginController) plus the context its messages are read from.
 */
public class ChannelLoginDelegate extends BaseLoginController {
    public Context context;
}
