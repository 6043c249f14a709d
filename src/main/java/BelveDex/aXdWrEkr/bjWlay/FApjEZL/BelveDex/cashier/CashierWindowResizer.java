/*
 * Resizes the cashier window to fit its content. When run, it makes the activity window full width
 * and exactly as tall as the fragment's measured content layout, but only if the fragment sits in
 * an OrderCashierActivity.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import app.main.ui.databinding.CashierBinding;

import android.app.Activity;
import android.view.WindowManager;

import com.solnoren.aiocr.ui.fragment.cashier.OrderCashierActivity;
import com.solnoren.aiocr.ui.fragment.cashier.OrderCashierFragment;

/**
 * 将Activity窗口高度设为布局的测量高度
 */
public final class CashierWindowResizer implements Runnable {
    public final OrderCashierFragment fragment;

    public CashierWindowResizer(OrderCashierFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.getBaseActivity() instanceof OrderCashierActivity) {
            Activity activity = (OrderCashierActivity) fragment.getBaseActivity();
            // The cast needs the fragment's binding to be a CashierBinding; before any measure
            // pass getMeasuredHeight returns 0, so run this only after layout.
            int measuredHeight = ((CashierBinding) fragment.getBinding()).contentLayout.getMeasuredHeight();
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            // -1 is MATCH_PARENT; for example, a measured height of 900 px yields a full-width
            // window 900 px tall, applied by setAttributes below.
            attributes.width = -1;
            attributes.height = measuredHeight;
            activity.getWindow().setAttributes(attributes);
        }
    }
}
