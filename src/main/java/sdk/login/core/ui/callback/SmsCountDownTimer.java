/*
 * Drives the resend countdown on the phone login screen's send-code button. Each tick disables the
 * button and shows the remaining seconds. Finishing clears the activity's countingDown flag,
 * re-enables the button and restores its label. The input watcher reads that flag to keep the
 * button disabled while the countdown runs.
 */
package sdk.login.core.ui.callback;

import android.os.CountDownTimer;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

public class SmsCountDownTimer extends CountDownTimer {
    public final PhoneLoginActivity activity;

    public SmsCountDownTimer(PhoneLoginActivity countDown, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = countDown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        PhoneLoginActivity countDown = this.activity;
        countDown.binding.sendCodeButton.setEnabled(false);
        PhoneLoginActivity countDown2 = this.activity;
        // Remaining milliseconds are truncated to whole seconds, e.g. 59800 ms shows 59.
        countDown2.binding.sendCodeButton.setText(countDown2.getString(R.string.loginlib_after_the_second_resend, new Object[]{Long.valueOf(millisUntilFinished / 1000)}));
    }

    @Override
    public void onFinish() {
        PhoneLoginActivity countDown = this.activity;
        // The flag is cleared along with re-enabling, so later text changes in the input watcher
        // can keep the button enabled.
        countDown.countingDown = false;
        countDown.binding.sendCodeButton.setEnabled(true);
        this.activity.binding.sendCodeButton.setText(R.string.loginlib_get_code);
    }
}
