/*
 * Click handler that closes an OcrScanLoadingPop, a PopupWindow subtype, and then records the
 * click through Sensors analytics.
 */
package ocr.app.ui.widget.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.solnoren.aiocr.ui.dialog.OcrScanLoadingPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final OcrScanLoadingPop popup;

    public PopupDismissClickListener(OcrScanLoadingPop ocrScanLoadingPop) {
        this.popup = ocrScanLoadingPop;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.popup;
        int startIndex = OcrScanLoadingPop.START_INDEX;
        // This throws if the held popup is null, before dismiss is called. No other popup state is
        // changed by this handler.
        Intrinsics.checkNotNullParameter(popup, "this$0");
        popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
