/*
 * Runnable that shows a measuring guide on the length fragment's host activity, choosing the guide
 * type from the fragment's OCR type.
 */
package app.common.ocr.ui.fragment.area;

import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.ui.fragment.area.ArGuideUtils;
import com.solnoren.aiocr.ui.fragment.area.ArMeasureLengthFragment;
import com.solnoren.aiocr.ui.fragment.area.ArType;

public final class ArMeasureLengthTask implements Runnable {
    /**
     * The OCR type is read when run executes, so a change made before the task runs changes which
     * guide appears.
     */
    public final ArMeasureLengthFragment fragment;

    public ArMeasureLengthTask(ArMeasureLengthFragment arMeasureLengthFragment) {
        this.fragment = arMeasureLengthFragment;
    }

    @Override
    public final void run() {
        // width measurement shows the width guide, everything else the height guide
        ArGuideUtils.INSTANCE.showGuide(fragment.getHostActivity(),
                fragment.getOcrType() == RCOcrType.MeasureArWidth ? ArType.Width : ArType.Height);
    }
}
