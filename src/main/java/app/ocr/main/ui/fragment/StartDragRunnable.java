/*
 * Starts an ItemTouchHelper drag on the row at a given adapter position in the control panel's
 * item list. When that row has no view holder, it records a pending drag on the fragment's image
 * view model instead.
 */
package app.ocr.main.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.fragment.MultipleImageOcrFragment;

import app.main.ui.databinding.ControlPanelBinding2;
import app.core.ocr.ui.viewmodel.AppContextHolder;

/**
 * 开始拖拽排序 Runnable
 */
public final class StartDragRunnable implements Runnable {
    public final ControlPanelBinding2 binding;
    public final int position;
    public final MultipleImageOcrFragment fragment;
    public final androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;
    
    @Override
    public final void run() {
        ControlPanelBinding2 controlPanelBinding2 = binding;
        int it = position;
        MultipleImageOcrFragment multipleImageOcrFragment = fragment;
        androidx.recyclerview.widget.ItemTouchHelper helper = itemTouchHelper;
        // Returns null when no laid-out holder exists for the position, for example when the row
        // is scrolled off screen or layout has not run yet.
        RecyclerView.ViewHolder findViewHolderForAdapterPosition = controlPanelBinding2.itemList.findViewHolderForAdapterPosition(it);
        if (findViewHolderForAdapterPosition == null) {
            int i = MultipleImageOcrFragment.ZERO_INDEX;
            multipleImageOcrFragment.getImageVm().setDragPending(true);
        } else {
            // AppContextHolder.setEnabled(false) runs only on this branch, right before the drag
            // starts; the pending branch leaves it untouched.
            AppContextHolder.setEnabled(false);
            helper.startDrag(findViewHolderForAdapterPosition);
        }
    }

    public StartDragRunnable(ControlPanelBinding2 controlPanelBinding2, int num, MultipleImageOcrFragment multipleImageOcrFragment, androidx.recyclerview.widget.ItemTouchHelper helper) {
        this.binding = controlPanelBinding2;
        this.position = num;
        this.fragment = multipleImageOcrFragment;
        this.itemTouchHelper = helper;
    }
}
