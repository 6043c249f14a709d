/*
 * Click handler that increments the clickCount LiveData held by an OcrScanLoadingPop, so observers
 * of that counter see each click, then reports the click to SensorsDataAutoTrackHelper.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.solnoren.aiocr.ui.dialog.OcrScanLoadingPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LoadingCounterClickListener implements View.OnClickListener {
    public final OcrScanLoadingPop pop;

    public LoadingCounterClickListener(OcrScanLoadingPop ocrScanLoadingPop) {
        this.pop = ocrScanLoadingPop;
    }

    @Override
    public final void onClick(View view) {
        MutableLiveData<Integer> clickCount = pop.clickCount;
        Integer value = clickCount.getValue();
        // A null current value counts as 0, so the first click stores 1; setValue must be called
        // on the main thread.
        clickCount.setValue((value == null ? Integer.valueOf(0) : value).intValue() + 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
