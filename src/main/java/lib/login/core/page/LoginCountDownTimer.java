/*
 * Counts down the login dialog's time limit and closes the controller's dialog when it ends;
 * CountDownTimer counts only after start() is called.
 */
package lib.login.core.page;

import android.os.CountDownTimer;

import lib.login.core.listener.LoginDialogConfig;

/** The login dialog's time limit: when it runs out the controller's dialog is closed. */
public class LoginCountDownTimer extends CountDownTimer {
    private final BaseLoginController controller;
    private final LoginDialogConfig config;

    public LoginCountDownTimer(BaseLoginController controller, long millisInFuture, long countDownInterval,
                               LoginDialogConfig config) {
        // millisInFuture is the whole limit and countDownInterval is the time between ticks.
        super(millisInFuture, countDownInterval);
        this.controller = controller;
        this.config = config;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        controller.dismissDialog();
    }
}
