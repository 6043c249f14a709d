package ocr.app.ui.widget.listener;

import app.base.views.dialog.MonthDialogBase;
import app.main.ui.databinding.PanelViewBinding;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.RCPayWay;
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reflects the selected pay way on the WeChat and Ali pay views.
 */
public final class PayWaySelectionObserver implements Observer {
    public final YearUpgradeVipDialog dialog;

    @Override
    public final void onChanged(Object value) {
        MonthDialogBase this$0 = this.dialog;
        RCPayWay it = (RCPayWay) value;
        int i = YearUpgradeVipDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((PanelViewBinding) this$0.getBinding()).wechatPayView.setSelected(it == RCPayWay.WECHAT);
        ((PanelViewBinding) this$0.getBinding()).aliPayView.setSelected(it == RCPayWay.ALI);
    }

    public PayWaySelectionObserver(YearUpgradeVipDialog yearUpgradeVipDialog) {
        this.dialog = yearUpgradeVipDialog;
    }
}
