/*
 * Toggles the discount selection on the CashierBFragment's VIP package on click, then updates what
 * shows it. The menu image is reset and the list adapter redraws every item. The click is reported
 * to the analytics helper last.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import app.main.ui.databinding.MainBaseBinding;
import com.drakeet.multitype.MultiTypeAdapter;

import android.view.View;

import com.solnoren.aiocr.ui.fragment.cashier.CashierBFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CashierBClickListener implements View.OnClickListener {
    public final CashierBFragment owner;

    public CashierBClickListener(CashierBFragment cashierBFragment) {
        this.owner = cashierBFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CashierBFragment cashierBFragment = this.owner;
        int i2 = CashierBFragment.zeroIndex;
        cashierBFragment.getVipPackage().setSelectYouHui(!cashierBFragment.getVipPackage().isSelectYouHui());
        ((MainBaseBinding) cashierBFragment.getBinding()).menuImage.setImageResource(cashierBFragment.getVipBadgeRes());
        MultiTypeAdapter itemAdapter = cashierBFragment.getAdapter();
        // With no adapter set, only the package flag and the image change.
        if (itemAdapter != null) {
            // Covers every position. For example, 5 items redraws positions 0 through 4.
            itemAdapter.notifyItemRangeChanged(0, itemAdapter.getItemCount());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
