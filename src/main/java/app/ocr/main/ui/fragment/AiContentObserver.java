/*
 * Receives a string from an observed value, republishes it on the "aiConntent" event bus channel,
 * and then finishes the activity that hosts the given fragment.
 */
package app.ocr.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.fragment.CropMoreFragment;
import com.solnoren.frame.base.BetterBaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class AiContentObserver implements Observer<String> {

    public final CropMoreFragment fragment;

    public AiContentObserver(CropMoreFragment cropMoreFragment) {
        this.fragment = cropMoreFragment;
    }

    @Override
    public final void onChanged(String obj) {
        CropMoreFragment fragment = this.fragment;
        String content = (String) obj;
        int i = CropMoreFragment.DEFAULT_INDEX;
        // The content is posted before finish() is called, so it reaches the bus before the host
        // activity starts to close.
        LiveEventBus.get("aiConntent").post(content);
        fragment.getHostActivity().finish();
    }
}
