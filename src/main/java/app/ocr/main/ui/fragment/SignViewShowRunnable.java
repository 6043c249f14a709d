/*
 * Runnable that makes the sign view it holds visible when run.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import com.solnoren.aiocr.ui.view.sign.SignView;

public final class SignViewShowRunnable implements Runnable {
    public final SignView signView;

    public SignViewShowRunnable(SignView signView) {
        this.signView = signView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Running it again leaves the view visible, with no further effect.
        this.signView.setVisibility(View.VISIBLE);
    }
}
