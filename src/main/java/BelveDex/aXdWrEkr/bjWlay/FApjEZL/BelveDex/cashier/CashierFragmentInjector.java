/*
 * Injection entry point that HiltCashierFragment calls to inject a TwoYearVipPage.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

public interface CashierFragmentInjector {
    void injectCashierFragment(TwoYearVipPage twoYearVipPage);
}
