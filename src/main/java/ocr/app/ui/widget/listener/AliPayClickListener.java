/*
 * Click handler that sets the pay way on the dialog's cashier view model to RCPayWay.ALI, then
 * reports the click to SensorsDataAutoTrackHelper.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.model.bean.RCPayWay;
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AliPayClickListener implements View.OnClickListener {
    public final MonthUpgradeVipDialog dialog;

    public AliPayClickListener(MonthUpgradeVipDialog monthUpgradeVipDialog) {
        this.dialog = monthUpgradeVipDialog;
    }

    @Override
    public final void onClick(View view) {
        // The pay way is set first, so the selection is applied before the click is tracked.
        dialog.getCashierViewModel().setPayWay(RCPayWay.ALI);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
