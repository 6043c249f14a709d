/*
 * When run, takes the first OCR result from the WaterResultFragment's record bean and binds it to
 * that same fragment.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.fragment.WaterResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WaterResultRunnable implements Runnable {
    public final WaterResultFragment fragment;

    public WaterResultRunnable(WaterResultFragment waterResultFragment) {
        this.fragment = waterResultFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WaterResultFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int i = WaterResultFragment.DEFAULT_INDEX;
        RCOcrResultBean firstResult = this$0.getRecordBean().getFirstResult();
        // A missing first result throws here instead of reaching bindResult, so the record must
        // hold at least one result before this runs.
        Intrinsics.checkNotNull(firstResult);
        this$0.bindResult(firstResult);
    }
}
