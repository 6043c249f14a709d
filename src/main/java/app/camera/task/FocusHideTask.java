/*
 * Hides the held FocusImageView with View.GONE when run, exactly as FocusHideRunnable does.
 */
package app.camera.task;

import android.view.View;
import com.solnoren.album.camerax.FocusImageView;

public final class FocusHideTask implements Runnable {
    public final FocusImageView view;

    @Override
    public final void run() {
        this.view.setVisibility(View.GONE);
    }

    public FocusHideTask(FocusImageView focusImageView) {
        this.view = focusImageView;
    }
}
