/*
 * Reports whether a touch on a BaseBindingPopup falls outside its content: true for ACTION_OUTSIDE
 * or for a down event beyond the measured bounds.
 */
package app.base.views.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class PopupTouchListener implements View.OnTouchListener {
    public final BaseBindingPopup popup;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BaseBindingPopup popup = this.popup;
        int x = (int) event.getX();
        int y = (int) event.getY();
        // A zero size means not yet cached, so it is read from the measured content view again.
        if (popup.contentWidth == 0) {
            popup.contentWidth = popup.getContentView().getMeasuredWidth();
        }
        if (popup.contentHeight == 0) {
            popup.contentHeight = popup.getContentView().getMeasuredHeight();
        }
        // With contentWidth 300, a down at x = 300 counts as outside, since inside runs from 0 to
        // 299.
        return (event.getAction() == MotionEvent.ACTION_OUTSIDE | (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= popup.contentWidth || y < 0 || y >= popup.contentHeight)));
    }

    public PopupTouchListener(BaseBindingPopup popup) {
        this.popup = popup;
    }
}
