package app.core.sensor.ar;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

/**
 * Callbacks arrive only while registered with DisplayManager; this class only records that a
 * change happened.
 */
public class DisplayRotationTracker implements DisplayManager.DisplayListener{

    public static final String TAG = DisplayRotationTracker.class.getSimpleName();

    public final Context context;
    public final Display display;

    /**
     * Set on any display change and never cleared in this class; the reader must reset it.
     */
    public boolean displayChanged;

    public int rotation;

    public int previousRotation;

    public DisplayRotationTracker(Context context) {
        this.context = context;

        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // display stays null when the WindowManager service is unavailable.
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
        displayChanged = true;
    }
}
