/*
 * Single-method callback interface that receives a MonthUpgradeVipDialog instance.
 */
package ocr.app.ui.widget.listener;

import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;

public interface MonthVipDialogCallback {
    void onDialogShown(MonthUpgradeVipDialog monthUpgradeVipDialog);
}
