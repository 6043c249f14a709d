/*
 * Observer on a Boolean LiveData that calls closeDialog on its YearUpgradeVipDialog whenever a
 * true value arrives, while false values leave the dialog open.
 */
package ocr.app.ui.widget.listener;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;

public final class YearUpgradeObserver2 implements Observer {
    public final YearUpgradeVipDialog dialog;

    public YearUpgradeObserver2(YearUpgradeVipDialog yearUpgradeVipDialog) {
        this.dialog = yearUpgradeVipDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean value = (Boolean) obj;
        if (value) {
            dialog.closeDialog();
        }
    }
}
