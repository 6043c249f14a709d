/*
 * Shows the toolbar and its title only while the app bar is fully collapsed, and stores that
 * collapsed state in the CashierFragment's pendingFlag on each call. The AppBarLayout calls
 * onOffsetChanged on every scroll offset change, and the listener works on the fragment and
 * binding it was built with.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import app.main.ui.databinding.ToolbarPageBinding;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.solnoren.aiocr.ui.fragment.cashier.CashierFragment;

public final class CashierAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CashierFragment fragment;
    public final ToolbarPageBinding binding;

    public CashierAppBarOffsetListener(CashierFragment cashierFragment, ToolbarPageBinding toolbarPageBinding) {
        this.fragment = cashierFragment;
        this.binding = toolbarPageBinding;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i2) {
        CashierFragment cashierFragment = this.fragment;
        ToolbarPageBinding toolbarPageBinding = this.binding;
        int i3 = CashierFragment.initialFlag;
        // The toolbar and title are shown only while the app bar is fully collapsed.
        cashierFragment.pendingFlag = Math.abs(i2) == toolbarPageBinding.appbar.getTotalScrollRange();
        Toolbar toolbar = toolbarPageBinding.toolbar;
        // Both views read the same stored flag, so they appear and disappear together.
        ViewVisibilityUtils.setVisible(toolbar, cashierFragment.pendingFlag);
        TextView textView = toolbarPageBinding.tvTitle;
        ViewVisibilityUtils.setVisible(textView, cashierFragment.pendingFlag);
    }
}
