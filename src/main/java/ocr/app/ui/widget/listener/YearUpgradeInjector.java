/*
 * Contract with one method that accepts a YearUpgradeVipDialog for injection.
 */
package ocr.app.ui.widget.listener;

import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;

public interface YearUpgradeInjector {
    void inject(YearUpgradeVipDialog yearUpgradeVipDialog);
}
