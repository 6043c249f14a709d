/*
 * Finishes the fragment's host activity whenever the observed data emits.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.fragment.MainFunctionFragment;
import com.solnoren.frame.base.BetterBaseFragment;

public final class MainFunctionFinishObserver implements Observer {
    public final MainFunctionFragment fragment;

    public MainFunctionFinishObserver(MainFunctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BetterBaseFragment baseFragment = this.fragment;
        // The emitted value is ignored, so any change, including null, ends the activity.
        baseFragment.getBaseActivity().finish();
    }
}
