/*
 * On each tap of its view, selects WECHAT as the pay way on the monthly upgrade dialog's cashier
 * view model, then records the click. Tapping again just sets the same value.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.model.bean.RCPayWay;
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MonthVipWechatClickListener implements View.OnClickListener {
    public final MonthUpgradeVipDialog dialog;

    @Override
    public final void onClick(View view) {
        MonthUpgradeVipDialog dialog = this.dialog;
        dialog.getCashierViewModel().setPayWay(RCPayWay.WECHAT);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MonthVipWechatClickListener(MonthUpgradeVipDialog dialog) {
        this.dialog = dialog;
    }
}
