package lib.login.core.page;

import lib.login.core.listener.LoginDialogConfig;
import lib.login.core.listener.LoginListener;
import lib.login.core.manager.ActivityTracker;
import lib.login.core.ui.dialog.LoadingDialog;
import lib.login.core.ui.dialog.LoginDialog;

import android.app.Activity;
import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

/**
 * The dialog and listener are set up in startLoginDialog; the other methods rely on them.
 */
public abstract class BaseLoginController {

    public LoginListener listener;
    public CountDownTimer countDownTimer;
    public Activity activity;
    public WeakReference<LoginDialog> dialogRef;
    private LoginDialog loginDialog;

    // shows a new dialog on the top activity
    public void showCreatedDialog() {
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        new LoadingDialog(topActivity).display();
    }

    // dismisses the dialog while it and its activity are still alive
    public void dismissDialog() {
        // Needs startLoginDialog to have run first, since activity and dialogRef are only set
        // there.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The dialog may already be collected through the weak reference or no longer showing.
        if (dialogRef.get() == null || !dialogRef.get().isShowing()) {
            return;
        }
        LoginDialog dialog = dialogRef.get();
        if (!dialog.isShowing() || dialog.activity.isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }

    // creates the dialog for the top activity and a 5 s countdown
    public void startLoginDialog(LoginDialogConfig config, LoginListener listener) {
        // The activity is taken once; later checks use this one, not the current top activity.
        activity = ActivityTracker.getInstance().getTopActivity();
        LoginDialog dialog = new LoginDialog(activity, null);
        // The controller keeps a strong reference as well, so the dialog stays alive until shown.
        loginDialog = dialog;
        dialogRef = new WeakReference<>(dialog);
        // 5000 ms total with a 1000 ms interval gives 5 ticks.
        countDownTimer = new LoginCountDownTimer(this,5000,1000,config);
        this.listener = listener;
    }

    // cancel timer
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // show dialog
    public void showDialog() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialogRef.get() == null) {
            return;
        }
        LoginDialog dialog = dialogRef.get();
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    // notify login success
    public void notifyLoginSuccess(String headPortrait,String nickName) {
        if (listener != null) {
            listener.onLoginSuccess(headPortrait,nickName);
        }
    }

    // notify cancel
    public void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    // notify confirm
    public void notifyConfirm() {
        if (listener != null) {
            listener.onConfirm();
        }
    }

}
