/*
 * Runnable that shows a given Toast; each call to run() shows it again.
 */
package app.ui.image;

import android.widget.Toast;

/**
 * Runnable that shows a Toast.
 */
public final class ToastShowTask implements Runnable {
    public final Toast toast;

    public ToastShowTask(Toast toast) {
        this.toast = toast;
    }
    @Override
    public final void run() {
        Toast toast = this.toast;
        toast.show();
    }
}
