/*
 * Detects the soft keyboard showing and hiding from changes in the visible window height of the
 * owner's decor view, on each global layout pass. The first pass stores a baseline in
 * keyboardHeight. Later passes compare against it, and when the change exceeds a threshold they
 * notify the owner's callback and move the baseline. All state lives in the SoftKeyboardListener,
 * so this listener keeps none of its own.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SoftKeyboardListener owner;

    public KeyboardVisibilityListener(SoftKeyboardListener softKeyboardListener) {
        this.owner = softKeyboardListener;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        SoftKeyboardListener softKeyboardListener = this.owner;
        // keyboardState is set to the measured decor height once, while it is still zero.
        if (softKeyboardListener.keyboardState == 0) {
            softKeyboardListener.keyboardState = softKeyboardListener.decorView.getMeasuredHeight();
        }
        Rect rect = new Rect();
        softKeyboardListener.decorView.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        // A change of the visible height larger than this threshold counts as the keyboard showing or hiding.
        int i3 = (height * 200) / 960;
        // For a visible height of 1920 the threshold is 1920*200/960 = 400. A baseline of 1920 and
        // a new height of 1200 differ by 720, which is more than 400, so it counts as shown.
        int i4 = softKeyboardListener.keyboardHeight;
        // A zero baseline marks the first pass, which only records the height and does not notify.
        if (i4 == 0) {
            softKeyboardListener.keyboardHeight = height;
            return;
        }
        // Shrinking past the threshold means shown, and the callback receives the shrink amount.
        int i5 = i4 - height;
        if (i5 > i3) {
            SoftKeyboardListener.Callback callback = softKeyboardListener.listener;
            if (callback != null) {
                callback.onSoftKeyBoardShow(i5);
            }
            softKeyboardListener.keyboardHeight = height;
            return;
        }
        // Growing past the threshold means hidden. A change within the threshold leaves the
        // baseline alone, so small changes add up against the old baseline.
        int i6 = height - i4;
        if (i6 > i3) {
            SoftKeyboardListener.Callback callback2 = softKeyboardListener.listener;
            if (callback2 != null) {
                callback2.onSoftKeyBoardHide(i6);
            }
            softKeyboardListener.keyboardHeight = height;
        }
    }
}
