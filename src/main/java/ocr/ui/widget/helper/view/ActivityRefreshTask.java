/*
 * Runnable that dismisses a ProgressDialog at some later point, skipping the dismiss when the
 * dialog has no activity or that activity is finishing; any exception raised along the way is
 * printed, not rethrown.
 */
package ocr.ui.widget.helper.view;

import android.app.Activity;

public final class ActivityRefreshTask implements Runnable {
    public final ProgressDialog dialog;

    public ActivityRefreshTask(ProgressDialog progressDialog) {
        this.dialog = progressDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Activity activity = dialog.getActivity();
            // Only touch the dialog while its activity is still alive
            if (activity != null && !activity.isFinishing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
