/*
 * Recomputes the phone login form's button states and clear-button visibility on every text change
 * from the current phone, password and SMS code fields. It reads all three fields from the
 * activity's view binding rather than using the changed text, so one instance can be attached to
 * several fields and still sees the whole form.
 */
package sdk.login.core.ui.callback;

import android.text.TextUtils;
import android.view.View;

import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

public class PhoneInputWatcher extends EmptyTextWatcher {
    public final PhoneLoginActivity activity;

    public PhoneInputWatcher(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PhoneLoginActivity phoneLoginActivity = this.activity;
        String phone = phoneLoginActivity.binding.phoneEdit.getText().toString();
        String pwd = phoneLoginActivity.binding.passwordEdit.getText().toString();
        String smsCode = phoneLoginActivity.binding.smsEdit.getText().toString();
        // The password counts as present whenever the activity marks it optional, so a form
        // without a password does not block sending a code.
        boolean isPasswordValid = phoneLoginActivity.passwordOptional || !TextUtils.isEmpty(pwd);
        // an 11-digit phone number is required before a code can be sent
        boolean isPhoneValid = !TextUtils.isEmpty(phone) && phone.length() == 11 && isPasswordValid;
        // Login also needs a non-empty SMS code, e.g. an 11-character phone, a password and an
        // empty code enables only the send-code button.
        boolean canLogin = isPhoneValid && !TextUtils.isEmpty(smsCode);
        // The send-code button also stays disabled while a countdown runs; countingDown is cleared
        // by the countdown timer's finish callback.
        phoneLoginActivity.binding.sendCodeButton.setEnabled(isPhoneValid && !phoneLoginActivity.countingDown);
        phoneLoginActivity.binding.loginButton.setEnabled(canLogin);
        if (phone.isEmpty()) {
            phoneLoginActivity.binding.clearPhoneButton.setVisibility(View.GONE);
        } else {
            phoneLoginActivity.binding.clearPhoneButton.setVisibility(View.VISIBLE);
        }
        if (smsCode.isEmpty()) {
            phoneLoginActivity.binding.clearSmsButton.setVisibility(View.GONE);
        } else {
            phoneLoginActivity.binding.clearSmsButton.setVisibility(View.VISIBLE);
        }
    }
}
