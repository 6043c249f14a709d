package lib.login.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

/** The waiting dialog of a login or payment step, tied to the activity that opened it. */
public class LoginDialog extends Dialog {
    public final Activity activity;

    public LoginDialog(Activity activity, DialogInterface.OnCancelListener onCancel) {
        super(activity);
        this.activity = activity;
        setOnCancelListener(onCancel);
    }
}
