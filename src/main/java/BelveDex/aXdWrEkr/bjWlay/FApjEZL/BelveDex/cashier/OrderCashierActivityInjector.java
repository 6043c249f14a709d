/*
 * Injection entry point that supplies dependencies to an OrderCashierActivity.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import com.solnoren.aiocr.ui.fragment.cashier.OrderCashierActivity;

public interface OrderCashierActivityInjector {
    void injectOrderCashierActivity(OrderCashierActivity orderCashierActivity);
}
