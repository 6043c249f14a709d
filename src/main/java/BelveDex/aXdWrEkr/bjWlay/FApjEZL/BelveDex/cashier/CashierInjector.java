/*
 * Injection entry point that HiltCashierBaseFragment calls for BlueForeverVipFragment.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

public interface CashierInjector {
    void injectCashierBase(BlueForeverVipFragment blueForeverVipFragment);
}
