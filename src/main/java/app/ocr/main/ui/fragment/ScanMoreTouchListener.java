/*
 * Provides a press-and-hold comparison on the scan edit screen. On press it logs an edit click and
 * shows the original image view of the current crop fragment, and on release it hides that view
 * again. Every touch event is consumed by returning true, and the view is left alone when there is
 * no current crop fragment.
 */
package app.ocr.main.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import app.ocr.base.fragment.BaseBindingFragment;
import app.main.ui.databinding.CropImageBinding2;

import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;
import com.solnoren.aiocr.utils.Tracker;

import kotlin.jvm.internal.Intrinsics;

public final class ScanMoreTouchListener implements View.OnTouchListener {
    public final ScanMoreFragment fragment;

    public ScanMoreTouchListener(ScanMoreFragment scanMoreFragment) {
        this.fragment = scanMoreFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ScanMoreFragment this$0 = this.fragment;
        int i = ScanMoreFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(motionEvent);
        // show the original image while pressed, hide it on release
        switch (motionEvent.getAction()) {
            // Action 0 is MotionEvent.ACTION_DOWN. Both tracking labels join the OCR type's
            // description with fixed suffixes, and the third argument is empty.
            case 0:
                Tracker.INSTANCE.trackEditClick(Intrinsics.stringPlus(this$0.ocrType.getDes(), "编辑页面"), Intrinsics.stringPlus(this$0.ocrType.getDes(), "-编辑-原图对比"), "");
                BaseBindingFragment invoke = this$0.getCurrentCropFragment();
                if (invoke != null) {
                    ImageView imageView = ((CropImageBinding2) invoke.mDataBinding).getOgImageview();
                    Intrinsics.checkNotNullExpressionValue(imageView, "mDataBinding.ogImageview");
                    ViewVisibilityUtils.setVisibleOrInvisible(imageView, true);
                    break;
                }
                break;
            // Action 1 is MotionEvent.ACTION_UP. Moves and all other actions fall through without
            // changing the view.
            case 1:
                BaseBindingFragment invoke2 = this$0.getCurrentCropFragment();
                if (invoke2 != null) {
                    ImageView imageView2 = ((CropImageBinding2) invoke2.mDataBinding).getOgImageview();
                    Intrinsics.checkNotNullExpressionValue(imageView2, "mDataBinding.ogImageview");
                    ViewVisibilityUtils.setVisibleOrInvisible(imageView2, false);
                    break;
                }
                break;
        }
        return true;
    }
}
