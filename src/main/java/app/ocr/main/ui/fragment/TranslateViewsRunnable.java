/*
 * Records a cursor offset on the content-add fragment and slides its card container and back
 * button upward by editMode plus that offset, so both views move together by the same amount.
 */
package app.ocr.main.ui.fragment;

import android.view.ViewPropertyAnimator;

import com.solnoren.aiocr.ui.fragment.AiContentAddFragment;

import app.main.ui.databinding.ContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateViewsRunnable implements Runnable {
    public final AiContentAddFragment fragment;
    public final int offset;

    @Override
    public final void run() {
        AiContentAddFragment fragment = this.fragment;
        int offset = this.offset;
        int defaultIndex = AiContentAddFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The offset is stored before animating, so cursorPosition reflects it even while the
        // slide is still running.
        fragment.cursorPosition = offset;
        // editMode is added as a pixel amount; e.g. editMode 100 and offset 300 give a target of
        // 400, so both views slide to translationY -400.
        int target = fragment.editMode + offset;
        ViewPropertyAnimator animator = ((ContentBinding) fragment.mDataBinding).cardContainer.animate();
        float translationY = (float) (-target);
        // translationY sets an absolute value, so running again with the same numbers leaves the
        // views where they are rather than moving them further.
        animator.translationY(translationY).start();
        ((ContentBinding) fragment.mDataBinding).backButton.animate().translationY(translationY).start();
    }

    public TranslateViewsRunnable(AiContentAddFragment fragment, int offset) {
        this.fragment = fragment;
        this.offset = offset;
    }
}
