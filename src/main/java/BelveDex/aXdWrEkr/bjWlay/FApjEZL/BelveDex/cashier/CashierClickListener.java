/*
 * On click, flips the discount selection on the CashierFragment's selectedPackage. It then sets
 * the menu button image from getVipIcon, read after the flip, and asks the package view model to
 * refresh so dependent views redraw. The click goes to the analytics helper at the end.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import app.main.ui.databinding.ToolbarPageBinding;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.cashier.CashierFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CashierClickListener implements View.OnClickListener {
    public final CashierFragment owner;

    public CashierClickListener(CashierFragment cashierFragment) {
        this.owner = cashierFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CashierFragment cashierFragment = this.owner;
        int i2 = CashierFragment.initialFlag;
        cashierFragment.selectedPackage.setSelectYouHui(!cashierFragment.selectedPackage.isSelectYouHui());
        ((ToolbarPageBinding) cashierFragment.getBinding()).menuBtn.setImageResource(cashierFragment.getVipIcon());
        // Refreshing goes through the view model here, not through an adapter notify.
        cashierFragment.getPackageVm().refresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
