/*
 * Click handler that closes a CreateFolderDialog, which is a PopupWindow, and then reports the
 * click to Sensors analytics.
 */
package ocr.app.ui.widget.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PopupCloseClickListener implements View.OnClickListener {
    public final CreateFolderDialog dialog;

    public PopupCloseClickListener(CreateFolderDialog createFolderDialog) {
        this.dialog = createFolderDialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is typed as PopupWindow, so dismiss here is PopupWindow's own dismiss and
        // nothing else in the dialog is touched.
        PopupWindow popup = this.dialog;
        int initialIndex = CreateFolderDialog.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
