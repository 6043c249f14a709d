/*
 * Single-method callback carrying a horizontal and vertical offset pair.
 */
package app.camera.gesture;

public interface OnTranslateListener {
	void onTranslate(float dx, float dy);
}
