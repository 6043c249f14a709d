/*
 * Shared observer that treats each emitted value as a message string and passes it to
 * AppContextHolder.showMessage.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.Observer;

import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.ui.fragment.RCLoginActivity;

public final class StringResultObserver implements Observer {
    /**
     * A single shared instance is enough because the class holds no per-observation state.
     */
    public static final StringResultObserver bjWlay = new StringResultObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value that is not a String fails this cast with a ClassCastException before any
        // message is shown.
        String error = (String) obj;
        int i = RCLoginActivity.DEFAULT_STATE;
        AppContextHolder.showMessage(error);
    }
}
