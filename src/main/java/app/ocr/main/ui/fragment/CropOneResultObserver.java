/*
 * When the observed value changes, posts the string to the "aiConntent" LiveEventBus channel and
 * then finishes the fragment's host activity, so each result closes the screen.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.fragment.CropOneFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CropOneResultObserver implements Observer {
    public final CropOneFragment fragment;

    public CropOneResultObserver(CropOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        CropOneFragment fragment = this.fragment;
        // The cast assumes a String; any other type throws ClassCastException before anything is
        // posted.
        String content = (String) t;
        LiveEventBus.get("aiConntent").post(content);
        fragment.getBaseActivity().finish();
    }
}
