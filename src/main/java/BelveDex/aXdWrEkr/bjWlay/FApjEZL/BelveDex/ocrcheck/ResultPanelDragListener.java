/*
 * Lets the user resize the OCR result panel by dragging. On ACTION_DOWN (0) it records the raw Y.
 * On ACTION_MOVE (2) it adds the upward movement since the last event to the panel's layout-param
 * height, clamps the result and applies it to the bottom bar. Other actions do nothing, and
 * returning true keeps the gesture coming to this view.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck;

import app.main.ui.databinding.SelectionPanelBinding;

import android.view.MotionEvent;
import android.view.View;

import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextFragment;

public final class ResultPanelDragListener implements View.OnTouchListener {
    public final CheckOcrTextFragment fragment;

    public ResultPanelDragListener(CheckOcrTextFragment checkOcrTextFragment) {
        this.fragment = checkOcrTextFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CheckOcrTextFragment checkOcrTextFragment = this.fragment;
        int i2 = 0;
        if (motionEvent.getAction() != 0) {
            if (motionEvent.getAction() == 2) {
                // Grow the panel by the upward drag distance, kept within [minHeight, maxHeight].
                float rawY = checkOcrTextFragment.lastY - motionEvent.getRawY();
                // Updated on every move, so each delta is measured from the previous event and not
                // from the touch-down point.
                checkOcrTextFragment.lastY = motionEvent.getRawY();
                int i4 = checkOcrTextFragment.getTextLayoutParams().height + (((int) rawY) + 0);
                int i5 = checkOcrTextFragment.minHeight;
                // The minimum is applied first and the maximum second, so if minHeight exceeds
                // maxHeight, maxHeight wins.
                if (i4 < i5) {
                    i4 = i5;
                }
                int i6 = checkOcrTextFragment.maxHeight;
                if (i4 > i6) {
                    i4 = i6;
                }
                // The shared layout params object is changed in place and then set again so the
                // bar relays out at the new height.
                checkOcrTextFragment.getTextLayoutParams().height = i4;
                ((SelectionPanelBinding) checkOcrTextFragment.getBinding()).bottomBar.setLayoutParams(checkOcrTextFragment.getTextLayoutParams());
            }
        } else {
            checkOcrTextFragment.lastY = motionEvent.getRawY();
        }
        // Consumes every event, including the ones ignored above.
        return true;
    }
}
