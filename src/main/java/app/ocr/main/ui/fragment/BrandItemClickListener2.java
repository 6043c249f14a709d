/*
 * Handles a tap on one brand row's switch: it copies the switch state into the BrandItem and
 * checks the whole adapter list. If that would leave no item open, it undoes the change. It then
 * redraws the row and reports the click to Sensors Data auto-tracking.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import com.solnoren.aiocr.model.bean.BrandItem;
import com.fenvalix.adapter.vh.BaseDbViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;

import common.adapter.base.ItemAdapter;
import app.main.ui.databinding.BrandItemBinding;
import app.core.ocr.ui.viewmodel.AppContextHolder;

public final class BrandItemClickListener2 implements View.OnClickListener {
    public final BrandItem item;
    public final BrandListAdapter.BrandItemViewHolder viewHolder;
    public final BrandListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        BrandItem item = this.item;
        BaseDbViewHolder viewHolder = this.viewHolder;
        BrandListAdapter adapter = this.adapter;
        int position = this.position;
        // The item is updated before the scan so the loop sees the new state; e.g. with two items
        // where only this one was open, turning it off leaves every item closed and triggers the
        // revert below.
        item.setOpen(((BrandItemBinding) viewHolder.getMDataBinding()).switchOpen.isChecked());
        ArrayList dataList = adapter.getDataList();
        // At least one brand has to stay switched on
        boolean noneOpen = true;
        Iterator iterator = dataList.iterator();
        while (iterator.hasNext()) {
            if (((BrandItem) iterator.next()).getOpen()) {
                noneOpen = false;
                break;
            }
        }
        // Reverting both the switch and the item keeps view and data in step; an empty data list
        // also lands here and forces the clicked item open.
        if (noneOpen) {
            AppContextHolder.showToast("\u81f3\u5c11\u8981\u9009\u62e9\u4e00\u9879");
            ((BrandItemBinding) viewHolder.getMDataBinding()).switchOpen.setChecked(true);
            item.setOpen(true);
        }
        // Runs in both branches so the row always shows the final state; null is passed as the
        // second argument.
        adapter.refreshItem(position, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public BrandItemClickListener2(BrandItem brandItem, BrandListAdapter.BrandItemViewHolder brandViewHolder, BrandListAdapter brandAdapter, int i) {
        this.item = brandItem;
        this.viewHolder = brandViewHolder;
        this.adapter = brandAdapter;
        this.position = i;
    }
}
