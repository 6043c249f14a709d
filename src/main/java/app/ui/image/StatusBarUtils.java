package app.ui.image;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen and status-bar sizes (filled in by RecognizeApp.onCreate) and the status-bar setup of the
 * app's screens: content is laid out under a transparent status bar, and fragments add a spacer of
 * {@link #statusBarHeight} themselves.
 */
public class StatusBarUtils {

    public static int screenWidth;
    public static int screenHeight;
    public static int statusBarHeight;
    public static int navigationBarHeight;

    public static int dp2px(float dp) {
        return (int) (dpToPx(dp) + 0.5f);
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Transparent status bar with the content drawn below it; {@code darkText} picks dark icons
     * (for light screens) or light icons (for dark screens).
     */
    public static void setup(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(flags);
        setLightStatusBar(activity, darkText);
    }

    public static void setStatusBar(Activity activity, boolean darkText) {
        setup(activity, darkText);
    }

    /** Dark status-bar icons when {@code darkText} is true, light ones otherwise. */
    public static void setLightStatusBar(Activity activity, boolean darkText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
