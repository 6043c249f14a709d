/*
 * LiveData observer that drives the loading dialog of a YearUpgradeVipDialog from a Boolean: true
 * shows it and false dismisses it.
 */
package ocr.app.ui.widget.listener;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;

import kotlin.jvm.internal.Intrinsics;

public final class VipStateObserver implements Observer {
    public final YearUpgradeVipDialog dialog;

    public VipStateObserver(YearUpgradeVipDialog yearUpgradeVipDialog) {
        this.dialog = yearUpgradeVipDialog;
    }

    @Override
    public final void onChanged(Object value) {
        YearUpgradeVipDialog dialog = this.dialog;
        Boolean it = (Boolean) value;
        int defaultIndex = YearUpgradeVipDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // A null value throws here rather than being treated as false, so the LiveData must post a
        // non-null Boolean.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it) {
            dialog.getLoadingDialog().show();
        } else {
            dialog.getLoadingDialog().dismiss();
        }
    }
}
