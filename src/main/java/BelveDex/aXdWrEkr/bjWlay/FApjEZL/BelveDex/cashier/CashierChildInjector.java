/*
 * Injection entry point that supplies dependencies to a NewUserVipPage.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

public interface CashierChildInjector {
    void injectCashierChild(NewUserVipPage newUserVipPage);
}
