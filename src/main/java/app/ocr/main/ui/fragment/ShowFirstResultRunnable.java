/*
 * Binds the first OCR result of the fragment's record to the fragment when run.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.fragment.WaterResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFirstResultRunnable implements Runnable {
    public final WaterResultFragment fragment;

    @Override
    public final void run() {
        WaterResultFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RCOcrResultBean firstResult = fragment.getRecordBean().getFirstResult();
        // Throws NullPointerException here if the record has no first result, so bindResult never
        // receives null.
        Intrinsics.checkNotNull(firstResult);
        fragment.bindResult(firstResult);
    }

    public ShowFirstResultRunnable(WaterResultFragment fragment) {
        this.fragment = fragment;
    }
}
