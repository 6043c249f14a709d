/*
 * Runnable that puts a TouchLayout into the long-pressed state: it sets the long-press flag,
 * records the stored MotionEvent's raw screen X and Y as the last position and turns on the
 * long-press highlight.
 */
package ocr.ui.widget.helper.view;

import android.view.MotionEvent;

import com.solnoren.aiocr.ui.view.TouchLayout;

public final class TouchEventTask implements Runnable {
    public final TouchLayout touchLayout;
    public final MotionEvent event;

    public TouchEventTask(TouchLayout touchLayout, MotionEvent motionEvent) {
        this.touchLayout = touchLayout;
        this.event = motionEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        touchLayout.setLongPressed(true);
        touchLayout.setLastRawX(event.getRawX());
        touchLayout.setLastRawY(event.getRawY());
        touchLayout.applyLongPressHighlight(true);
    }
}
