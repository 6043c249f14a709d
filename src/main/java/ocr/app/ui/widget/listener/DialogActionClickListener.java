/*
 * Click handler that closes the held BannerPopup with dismissSafely and then records the click
 * with Sensors analytics.
 */
package ocr.app.ui.widget.listener;

import app.base.views.dialog.BottomDialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {
    public final BannerPopup popup;

    public DialogActionClickListener(BannerPopup bannerPopup) {
        this.popup = bannerPopup;
    }

    @Override
    public final void onClick(View view) {
        // BannerPopup is used through its BottomDialog supertype, so only that class's
        // dismissSafely is reached here.
        BottomDialog dialog = this.popup;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissSafely();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
