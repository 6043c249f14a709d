/*
 * Click handler in the yearly upgrade dialog that sets WeChat as the payment way on the dialog's
 * cashier model and reports the click.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import com.solnoren.aiocr.model.bean.RCPayWay;
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class YearVipWechatClickListener implements View.OnClickListener {
    public final YearUpgradeVipDialog dialog;

    @Override
    public final void onClick(View view) {
        YearUpgradeVipDialog this$0 = this.dialog;
        int i = YearUpgradeVipDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the model changes here; the options' selected look is set by
        // PayWaySelectionObserver from observed pay way values.
        this$0.getCashierModel().setPayWay(RCPayWay.WECHAT);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public YearVipWechatClickListener(YearUpgradeVipDialog yearUpgradeVipDialog) {
        this.dialog = yearUpgradeVipDialog;
    }
}
