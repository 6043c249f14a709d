/*
 * LiveData observer that mirrors the chosen payment method onto two icons in a panel binding.
 * WECHAT selects the right icon and ALI selects the left one.
 */
package ocr.app.ui.widget.listener;

import app.main.ui.databinding.PanelBindingBase;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.RCPayWay;
import com.solnoren.aiocr.ui.dialog.RetainThreeYearsDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PayWayObserver implements Observer {
    public final PanelBindingBase binding;

    public PayWayObserver(PanelBindingBase panelBindingBase) {
        this.binding = panelBindingBase;
    }

    @Override
    public final void onChanged(Object value) {
        PanelBindingBase binding = this.binding;
        RCPayWay it = (RCPayWay) value;
        int defaultIndex = RetainThreeYearsDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Both icons are set on every change, so any other value, or null, deselects both.
        binding.rightIcon.setSelected(it == RCPayWay.WECHAT);
        binding.leftIcon.setSelected(it == RCPayWay.ALI);
    }
}
