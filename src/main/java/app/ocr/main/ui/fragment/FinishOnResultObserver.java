/*
 * Observer that finishes the login activity when the observed value is the integer 2 and ignores
 * any other value, including null.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.fragment.RCLoginActivity;

public final class FinishOnResultObserver implements Observer {
    public final RCLoginActivity activity;

    public FinishOnResultObserver(RCLoginActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public final void onChanged(final Object s) {
        Activity activity = this.activity;
        // The cast expects an Integer or null; a value of any other type throws
        // ClassCastException.
        Integer resultCode = (Integer)s;
        if (resultCode != null && resultCode == 2) {
            activity.finish();
        }
    }

}
