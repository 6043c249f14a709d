/*
 * Carries no fields; its constructor creates an android.graphics.Rect that it does not keep.
 */
package app.overlay.task;

import android.graphics.Rect;

public class ScreenRect {
    public ScreenRect() {
        new Rect();
    }
}
