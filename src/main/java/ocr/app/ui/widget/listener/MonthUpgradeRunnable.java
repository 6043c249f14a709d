/*
 * Wraps dismissal of a MonthUpgradeVipDialog as a Runnable; running it dismisses that dialog and
 * does nothing else.
 */
package ocr.app.ui.widget.listener;

import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;

import kotlin.jvm.internal.Intrinsics;


public final class MonthUpgradeRunnable implements Runnable {
    /**
     * The dialog to dismiss, fixed at construction, so an instance only ever closes that one
     * dialog.
     */
    public final MonthUpgradeVipDialog dialog;

    @Override
    public final void run() {
        MonthUpgradeVipDialog this$0 = this.dialog;
        int i = MonthUpgradeVipDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    public MonthUpgradeRunnable(MonthUpgradeVipDialog monthUpgradeVipDialog) {
        this.dialog = monthUpgradeVipDialog;
    }
}
