/*
 * Click handler that closes the held ShootingTipsPopup through dismissSafely and then reports the
 * click to Sensors analytics.
 */
package ocr.app.ui.widget.listener;

import app.base.views.dialog.BottomDialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final ShootingTipsPopup popup;

    public ActionClickListener(ShootingTipsPopup shootingTipsPopup) {
        this.popup = shootingTipsPopup;
    }

    @Override
    public final void onClick(View view) {
        // This assignment compiles only because ShootingTipsPopup is a BottomDialog, so
        // dismissSafely comes from that supertype.
        BottomDialog dialog = this.popup;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissSafely();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
