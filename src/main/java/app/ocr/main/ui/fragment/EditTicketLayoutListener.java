/*
 * On every global layout pass, cancels pending work on the fragment's handler and schedules one
 * ScrollToFocusedItemTask after 120 ms, so a burst of layout changes collapses into a single run.
 */
package app.ocr.main.ui.fragment;

import android.view.ViewTreeObserver;

import com.solnoren.aiocr.ui.fragment.RCEditTicketFragment;

public final class EditTicketLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RCEditTicketFragment fragment;

    public EditTicketLayoutListener(RCEditTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        RCEditTicketFragment fragment = this.fragment;
        // A null token clears every callback and message queued on this handler, not only earlier
        // scroll tasks.
        fragment.handler.removeCallbacksAndMessages(null);
        fragment.handler.postDelayed(
                new ScrollToFocusedItemTask(fragment),
                120L
        );
    }
}
