package support.common.frame.widget.scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroll at [speed] (milliseconds per inch, shared by every instance) that lines the target
 * up by the snap preference given to the constructor.
 */
public class AdjustSmoothScroller extends LinearSmoothScroller {
    public static float speed = 800.0f;
    public final int snapPreference;

    public AdjustSmoothScroller(Context context, int snapPreference) {
        super(context);
        this.snapPreference = snapPreference;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return speed / displayMetrics.densityDpi;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return snapPreference;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return snapPreference;
    }
}
