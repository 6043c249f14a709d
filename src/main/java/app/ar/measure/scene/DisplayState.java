/*
 * Holds the default display of a context and, as a display listener, marks itself for update when
 * any display changes; the added and removed callbacks do nothing. rotation and previousRotation
 * are not written in this class.
 */
package app.ar.measure.scene;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

public class DisplayState implements DisplayManager.DisplayListener{

    public static final String TAG = DisplayState.class.getSimpleName();

    public final Context context;
    public final Display display;

    public boolean needsUpdate;

    public int rotation;

    public int previousRotation;

    public DisplayState(Context context) {
        this.context = context;

        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // display stays null when the window service is unavailable.
        display = windowManager == null ? null : windowManager.getDefaultDisplay();
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Any display id sets the flag, and nothing here clears it.
        needsUpdate = true;
    }
}
