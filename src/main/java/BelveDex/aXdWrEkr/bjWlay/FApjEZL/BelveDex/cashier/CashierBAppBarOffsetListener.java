/*
 * Mirrors the plain cashier listener for CashierBFragment. Once the app bar's offset reaches its
 * full scroll range, the toolbar and title become visible and isLoaded records that state. Below
 * that point both are hidden and the field is cleared, on every offset change.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import app.main.ui.databinding.MainBaseBinding;
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.solnoren.aiocr.ui.fragment.cashier.CashierBFragment;

public final class CashierBAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CashierBFragment fragment;
    public final MainBaseBinding binding;

    public CashierBAppBarOffsetListener(CashierBFragment cashierBFragment, MainBaseBinding mainBaseBinding) {
        this.fragment = cashierBFragment;
        this.binding = mainBaseBinding;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i2) {
        CashierBFragment cashierBFragment = this.fragment;
        MainBaseBinding mainBaseBinding = this.binding;
        int i3 = CashierBFragment.zeroIndex;
        // The toolbar and title are shown only while the app bar is fully collapsed.
        cashierBFragment.isLoaded = Math.abs(i2) == mainBaseBinding.appBarLayout.getTotalScrollRange();
        Toolbar toolbar = mainBaseBinding.toolbar;
        // The toolbar and title are driven from the just-stored field, so they always match it.
        ViewVisibilityUtils.setVisible(toolbar, cashierBFragment.isLoaded);
        TextView textView = mainBaseBinding.tvTitle;
        ViewVisibilityUtils.setVisible(textView, cashierBFragment.isLoaded);
    }
}
