/*
 * Shows the selected payment way in the yearly upgrade dialog by marking the WeChat or Alipay
 * option as selected.
 */
package ocr.app.ui.widget.listener;

import app.base.views.dialog.MonthDialogBase;
import lib.base.app.databinding.DialogYearUpgradeVipBinding;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.RCPayWay;
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PayWaySelectionObserver implements Observer {
    public final YearUpgradeVipDialog dialog;

    @Override
    public final void onChanged(Object value) {
        MonthDialogBase this$0 = this.dialog;
        // Both options are set on every change: WECHAT selects only WeChat, ALI only Alipay, and
        // any other value, null included, clears both.
        RCPayWay it = (RCPayWay) value;
        int i = YearUpgradeVipDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((DialogYearUpgradeVipBinding) this$0.getBinding()).wechatPay.setSelected(it == RCPayWay.WECHAT);
        ((DialogYearUpgradeVipBinding) this$0.getBinding()).aliPay.setSelected(it == RCPayWay.ALI);
    }

    public PayWaySelectionObserver(YearUpgradeVipDialog yearUpgradeVipDialog) {
        this.dialog = yearUpgradeVipDialog;
    }
}
