/*
 * Mirrors a loading flag from LiveData onto the MonthUpgradeVipDialog's loading dialog: true shows
 * it, false dismisses it.
 */
package ocr.app.ui.widget.listener;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MonthVipLoadingObserver implements Observer {
    public final MonthUpgradeVipDialog dialog;

    @Override
    public final void onChanged(Object value) {
        MonthUpgradeVipDialog this$0 = this.dialog;
        Boolean isLoading = (Boolean) value;
        int i = MonthUpgradeVipDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null value fails this check before either branch, leaving the loading dialog as it
        // was.
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        // Each emission sets the state directly, so a repeated true or false just repeats show or
        // dismiss.
        if (isLoading) {
            this$0.getLoadingDialog().show();
        } else {
            this$0.getLoadingDialog().dismiss();
        }
    }

    public MonthVipLoadingObserver(MonthUpgradeVipDialog monthUpgradeVipDialog) {
        this.dialog = monthUpgradeVipDialog;
    }
}
