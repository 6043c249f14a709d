/*
 * Two-tap exit handler for PrivacyDialog2 that uses the dialog's start time as the time of the
 * previous tap.
 */
package ocr.app.ui.widget.listener;

import android.view.View;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitAppClickListener implements View.OnClickListener {
    public final PrivacyDialog2 dialog;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        PrivacyDialog2 dialog = this.dialog;
        // Requires a second click within two seconds to exit
        if (System.currentTimeMillis() - dialog.getStartTime() > 2000L) {
            Toast.makeText(dialog.getActivity(), "\u8fde\u7eed\u70b9\u51fb\u4e24\u6b21\u9000\u51fa\u5e94\u7528", Toast.LENGTH_SHORT).show();
            dialog.setStartTime(System.currentTimeMillis());
        } else {
            dialog.dismissDialog();
            // The callback fetched is the dialog's onAgree, run after the dialog closes; if it is
            // null, the step is skipped.
            Function0<Unit> onExit = dialog.getOnAgree();
            if (onExit != null) {
                onExit.invoke();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ExitAppClickListener(PrivacyDialog2 privacyDialog2) {
        this.dialog = privacyDialog2;
    }
}
