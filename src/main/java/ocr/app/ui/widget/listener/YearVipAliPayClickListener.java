/*
 * On each tap of its view, selects ALI as the pay way on the yearly upgrade dialog's cashier
 * model, then records the click. It matches the monthly dialog's WECHAT listener but acts on a
 * different model.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.model.bean.RCPayWay;
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class YearVipAliPayClickListener implements View.OnClickListener {
    public final YearUpgradeVipDialog dialog;

    @Override
    public final void onClick(View view) {
        YearUpgradeVipDialog dialog = this.dialog;
        dialog.getCashierModel().setPayWay(RCPayWay.ALI);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public YearVipAliPayClickListener(YearUpgradeVipDialog dialog) {
        this.dialog = dialog;
    }
}
