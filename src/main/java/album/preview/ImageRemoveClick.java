/*
 * Click listener that makes its media item the selected entry of the preview thumbnail strip and
 * publishes that item through the strip's selected LiveData.
 */
package album.preview;

import android.view.View;

import com.solnoren.album.bean.MediaItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ImageRemoveClick implements View.OnClickListener {
    public final PreviewThumbs thumbs;
    public final MediaItem item;

    public ImageRemoveClick(PreviewThumbs previewThumbs, MediaItem mediaItem) {
        this.thumbs = previewThumbs;
        this.item = mediaItem;
    }

    @Override
    public final void onClick(View view) {
        // indexOf returns -1 when the item is not in items, and that value is passed to
        // setSelectedPosition unchanged.
        thumbs.setSelectedPosition(thumbs.items.indexOf(item));
        thumbs.selectedLiveData.setValue(thumbs.getSelectedItem());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
