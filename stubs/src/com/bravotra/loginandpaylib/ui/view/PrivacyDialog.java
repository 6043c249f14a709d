// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// Asks the user to accept the user agreement and privacy policy before a login; onAgree gets
// the kind of login the dialog was shown for.
package com.bravotra.loginandpaylib.ui.view;

import android.app.AlertDialog;
import android.content.Context;

public class PrivacyDialog {
    public enum ShowType {
        NORMAL, PHONE
    }

    public interface OnAgreeListener {
        void onAgree(ShowType showType);
    }

    private final Context context;
    private final ShowType showType;
    private final CharSequence message;
    private OnAgreeListener listener;

    public PrivacyDialog(Context context, ShowType showType, CharSequence message) {
        this.context = context;
        this.showType = showType;
        this.message = message;
    }

    public PrivacyDialog setOnAgreeListener(OnAgreeListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) listener.onAgree(showType);
                })
                .show();
    }
}
