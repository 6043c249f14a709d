/*
 * Pairs an action code with the MotionEvent it came from.
 */
package app.core.sensor.ar;

import android.view.MotionEvent;

public class TouchEvent {

    public int action;

    public MotionEvent event;
}
