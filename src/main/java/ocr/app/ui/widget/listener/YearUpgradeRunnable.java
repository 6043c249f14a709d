/*
 * Runnable that closes its YearUpgradeVipDialog when run, so the close can be scheduled wherever a
 * Runnable is accepted.
 */
package ocr.app.ui.widget.listener;

import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;

public final class YearUpgradeRunnable implements Runnable {
    public final YearUpgradeVipDialog dialog;

    public YearUpgradeRunnable(YearUpgradeVipDialog yearUpgradeVipDialog) {
        this.dialog = yearUpgradeVipDialog;
    }

    @Override
    public final void run() {
        dialog.closeDialog();
    }
}
