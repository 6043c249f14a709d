/*
 * Reacts to a compound button on the login fragment: checking it dismisses the fragment's
 * LoginTipDialog, and unchecking it changes nothing.
 */
package app.ocr.main.ui.fragment;

import android.widget.CompoundButton;

import app.ocr.module.ui.dialog.LoginTipDialog;
import com.solnoren.aiocr.ui.fragment.RCWeChatLoginFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RecognizeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RCWeChatLoginFragment fragment;

    public RecognizeToggleListener(RCWeChatLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The dialog is reached through tipDialogLazy's getValue and is dismissed only on the
        // checked transition.
        if (isChecked) {
            ((LoginTipDialog) this.fragment.tipDialogLazy.getValue()).dismiss();
        }
        // The change is tracked as a view click in both directions.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
