package lib.login.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;

/** A plain waiting dialog shown over the given activity. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        setCancelable(false);
    }

    public void display() {
        show();
    }

    public void showDialog() {
        show();
    }
}
