/*
 * Single-method callback that hands a RectF to its implementer.
 */
package app.camera.gesture;

import android.graphics.RectF;

public interface OnRectChangedListener {
	void onRectChanged(RectF rect);
}
