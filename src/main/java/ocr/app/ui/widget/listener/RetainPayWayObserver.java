/*
 * LiveData observer that reflects the chosen RCPayWay on two icons of a MainScreenBinding3,
 * selecting leftIcon for RCPayWay.WECHAT and rightIcon for RCPayWay.ALI.
 */
package ocr.app.ui.widget.listener;

import app.main.ui.databinding.MainScreenBinding3;

import androidx.lifecycle.Observer;

import com.solnoren.aiocr.model.bean.RCPayWay;

public final class RetainPayWayObserver implements Observer {
    public final MainScreenBinding3 binding;

    public RetainPayWayObserver(MainScreenBinding3 mainScreenBinding3) {
        this.binding = mainScreenBinding3;
    }

    @Override
    public final void onChanged(Object obj) {
        MainScreenBinding3 binding = this.binding;
        // Any other value, null included, leaves both icons unselected.
        RCPayWay payWay = (RCPayWay) obj;
        binding.leftIcon.setSelected(payWay == RCPayWay.WECHAT);
        binding.rightIcon.setSelected(payWay == RCPayWay.ALI);
    }
}
