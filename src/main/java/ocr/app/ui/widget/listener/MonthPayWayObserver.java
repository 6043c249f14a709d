/*
 * LiveData observer that mirrors the chosen RCPayWay onto the two panels of a
 * MonthUpgradeVipDialog, marking at most one of them selected.
 */
package ocr.app.ui.widget.listener;

import app.main.ui.databinding.ControlPanelBinding;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.RCPayWay;
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;

public final class MonthPayWayObserver implements Observer {
    public final MonthUpgradeVipDialog dialog;

    public MonthPayWayObserver(MonthUpgradeVipDialog monthUpgradeVipDialog) {
        this.dialog = monthUpgradeVipDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        MonthUpgradeVipDialog dialog = this.dialog;
        RCPayWay payWay = (RCPayWay) obj;
        // RCPayWay.WECHAT selects rightPanel and RCPayWay.ALI selects leftPanel; any other value,
        // null included, clears both.
        dialog.getBinding().rightPanel.setSelected(payWay == RCPayWay.WECHAT);
        dialog.getBinding().leftPanel.setSelected(payWay == RCPayWay.ALI);
    }
}
