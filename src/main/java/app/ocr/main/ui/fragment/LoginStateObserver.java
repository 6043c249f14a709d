/*
 * Shows the activity's loading dialog when the observed value is true and hides it when it is
 * false.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.fragment.RCLoginActivity;

public final class LoginStateObserver implements Observer {
    public final RCLoginActivity activity;

    public LoginStateObserver(RCLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be a non-null Boolean, since the if below unboxes it.
        Boolean loading = (Boolean) obj;
        if (loading) {
            activity.getLoadingDialog().showLoading();
        } else {
            activity.getLoadingDialog().hideLoading();
        }
    }
}
