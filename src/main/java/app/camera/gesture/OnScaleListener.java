/*
 * Single-method callback carrying a scale factor and its focus point.
 */
package app.camera.gesture;

public interface OnScaleListener {
	void onScale(float scaleFactor, float focusX, float focusY);
}
