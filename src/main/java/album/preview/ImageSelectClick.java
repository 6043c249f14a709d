/*
 * Click listener on a grid cell that toggles its media item in the adapter's selected list within
 * the adapter's maximum. It then publishes the new count and refreshes the grid.
 */
package album.preview;

import android.view.View;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import com.solnoren.album.R;
import com.solnoren.album.bean.MediaItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ImageSelectClick implements View.OnClickListener {
    public final MediaGridAdapter adapter;
    public final MediaItem item;

    public ImageSelectClick(MediaGridAdapter mediaGridAdapter, MediaItem mediaItem) {
        this.adapter = mediaGridAdapter;
        this.item = mediaItem;
    }

    @Override
    public final void onClick(View view) {
        // With a maximum of one the limit toast can never appear, because a tap either removes the
        // chosen item or swaps in the new one.
        if (adapter.getMaxSelect() == 1) {
            // Single choice: selecting another item replaces the current one
            if (adapter.getSelectedItems().contains(item)) {
                adapter.getSelectedItems().remove(item);
            } else {
                adapter.getSelectedItems().clear();
                adapter.getSelectedItems().add(item);
            }
        } else if (adapter.getSelectedItems().contains(item)) {
            adapter.getSelectedItems().remove(item);
        } else if (adapter.getSelectedItems().size() < adapter.getMaxSelect()) {
            adapter.getSelectedItems().add(item);
        } else {
            // Reached when the selection already holds getMaxSelect items, for example 9 of 9; the
            // list is left as it is.
            AppContextHolder.showToast(R.string.sdk_tip_max_image_num);
        }
        // The count update and refresh run on every path, including the refused one, so the
        // observers and the grid always match the current size.
        adapter.getCheckNum().setValue(adapter.getSelectedItems().size());
        adapter.refreshItems();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
