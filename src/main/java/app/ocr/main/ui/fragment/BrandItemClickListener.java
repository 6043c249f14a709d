/*
 * Handles a tap on a brand row's toggle switch. It copies the switch state into the item, then
 * scans the adapter's whole data list. If no item is left open, it turns this one back on and
 * shows a toast. On both paths it refreshes the row at the captured position and reports the click
 * to the analytics helper.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import app.main.ui.databinding.SwitchBinding;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.model.bean.BrandItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class BrandItemClickListener implements View.OnClickListener {
    public final BrandItem item;
    public final BrandListAdapter.EditItemViewHolder holder;
    public final BrandListAdapter adapter;
    public final int position;

    public BrandItemClickListener(BrandItem brandItem, BrandListAdapter.EditItemViewHolder editItemViewHolder, BrandListAdapter brandListAdapter, int position) {
        this.item = brandItem;
        this.holder = editItemViewHolder;
        this.adapter = brandListAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        final BrandItem $data = this.item;
        final BrandListAdapter.EditItemViewHolder this$0 = this.holder;
        final BrandListAdapter this$1 = this.adapter;
        final int $position = this.position;
        Intrinsics.checkNotNullParameter($data, "$data");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        // The open flag is written before the scan so that the loop sees the tapped item's new
        // state along with the others.
        $data.setOpen(((SwitchBinding) this$0.getMDataBinding()).toggleSwitch.isChecked());
        ArrayList iterator = this$1.getDataList();
        boolean isAllClose = true;
        // An empty data list skips the loop and leaves isAllClose true, so the tapped item is
        // forced back on in that case as well.
        if (!(iterator instanceof Collection) || !iterator.isEmpty()) {
            for (Object element$iv : iterator) {
                BrandItem it = (BrandItem) element$iv;
                if (it.getOpen()) {
                    isAllClose = false;
                    break;
                }
            }
        }
        // at least one item has to stay switched on
        if (isAllClose) {
            AppContextHolder.showToast("至少要选择一项");
            ((SwitchBinding) this$0.getMDataBinding()).toggleSwitch.setChecked(true);
            $data.setOpen(true);
        }
        // The refresh runs whether or not the switch was forced back on, and it passes null as the
        // second argument.
        this$1.refreshItem($position, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
