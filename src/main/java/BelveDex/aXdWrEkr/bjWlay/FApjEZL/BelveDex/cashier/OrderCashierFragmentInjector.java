/*
 * Injection entry point that HiltOrderCashierBaseFragment calls on first attach for
 * OrderCashierFragment.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import com.solnoren.aiocr.ui.fragment.cashier.OrderCashierFragment;

public interface OrderCashierFragmentInjector {
    void injectOrderCashierFragment(OrderCashierFragment orderCashierFragment);
}
