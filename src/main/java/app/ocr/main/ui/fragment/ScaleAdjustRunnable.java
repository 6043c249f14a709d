/*
 * When run, draws dotted guides around the water fragment's content views and fits the watermark
 * to the preview. A stored scale other than 1.0 is reapplied with its translations. Otherwise a
 * scale is derived from the view's measured width and written back into the water info.
 */
package app.ocr.main.ui.fragment;

import android.util.Log;
import android.view.View;

import com.solnoren.aiocr.ui.fragment.BaseWaterFragment;
import com.solnoren.aiocr.ui.view.TouchLayout;

import java.util.Arrays;

/**
 * 缩放比例调整 Runnable
 * 
 * <p>调整水印/印章的缩放比例，匹配预览尺寸。</p>
 */
public final class ScaleAdjustRunnable implements Runnable {
    public final BaseWaterFragment fragment;
    public final View view;
    
    @Override
    public final void run() {
        BaseWaterFragment baseWaterFragment = fragment;
        View view = this.view;
        int i = BaseWaterFragment.DEFAULT_ZERO;
        TouchLayout touchLayout = baseWaterFragment.getTouchLayout();
        View[] contentViews = baseWaterFragment.getContentViews();
        touchLayout.showDottedLines(Arrays.copyOf(contentViews, contentViews.length));
        Log.d("TAG", "onViewCreated() called " + baseWaterFragment.getWaterInfo());
        // The char expression is 1 only when the stored scale equals exactly 1.0f, so this branch
        // takes every other scale and passes false as the last argument.
        if ((baseWaterFragment.getWaterInfo().getScale() == 1.0f ? (char) 1 : (char) 0) == 0) {
            baseWaterFragment.getTouchLayout().applyScale(baseWaterFragment.getWaterInfo().getScale(), baseWaterFragment.getWaterInfo().getTranslationX(), baseWaterFragment.getWaterInfo().getTranslationY(), false);
        } else if (baseWaterFragment.getWaterInfo().getPvw() != 0) {
            // For example, a measured width of 1080 and pvw of 720 give 1.5; an unmeasured view
            // gives 0. With scale 1.0 and pvw 0, nothing is applied.
            float measuredWidth = ((view.getMeasuredWidth() * 1.0f) / baseWaterFragment.getWaterInfo().getPvw());
            baseWaterFragment.getWaterInfo().setScale(measuredWidth);
            baseWaterFragment.getTouchLayout().applyScale(measuredWidth, baseWaterFragment.getWaterInfo().getTranslationX(), baseWaterFragment.getWaterInfo().getTranslationY(), true);
        }
    }

    public ScaleAdjustRunnable(BaseWaterFragment baseWaterFragment, View view) {
        this.fragment = baseWaterFragment;
        this.view = view;
    }
}
