package ocr.app.ui.widget.listener;

import ocr.app.ui.databinding.DialogMonthUpgradeVipBinding;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.RCPayWay;
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;

public final class MonthPayWayObserver implements Observer {
    public final MonthUpgradeVipDialog dialog;

    public MonthPayWayObserver(MonthUpgradeVipDialog monthUpgradeVipDialog) {
        this.dialog = monthUpgradeVipDialog;
    }

    /**
     * WECHAT selects only wechatPay and ALI only aliPay. Any other value, including null, leaves
     * both unselected.
     */
    @Override
    public final void onChanged(Object obj) {
        MonthUpgradeVipDialog dialog = this.dialog;
        RCPayWay payWay = (RCPayWay) obj;
        ((DialogMonthUpgradeVipBinding) dialog.getBinding()).wechatPay.setSelected(payWay == RCPayWay.WECHAT);
        ((DialogMonthUpgradeVipBinding) dialog.getBinding()).aliPay.setSelected(payWay == RCPayWay.ALI);
    }
}
