package album.preview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.album.databinding.AlbumActivityBindingBase;
import com.solnoren.album.bean.MediaItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The select button: picks or unpicks the item currently shown in the preview and scrolls the
 * thumbnail strip to it.
 */
public final class ScrollToItemClick implements View.OnClickListener {
    public final PreviewFragment host;
    public final LinearLayoutManager layoutManager;

    public ScrollToItemClick(PreviewFragment imageListHost, LinearLayoutManager linearLayoutManager) {
        this.host = imageListHost;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<MediaItem> imageList = host.imageList;
        // With an empty list there is nothing to scroll to, so the click is only tracked.
        if (imageList.isEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            int index = host.getPosition();
            List<MediaItem> list = host.imageList;
            // An index at or past the end of the list yields no item, so nothing scrolls.
            MediaItem item = !list.isEmpty() && index < list.size() ? list.get(index) : null;
            if (item != null) {
                // The position comes from the thumbnail adapter, so it can differ from the preview
                // index: the picked item's place in the strip, -1 once it is unpicked.
                int position = host.getPreviewThumbs().toggleItem(item);
                view.setSelected(position != -1);
                // Scroll the thumbnail list once the current layout pass is done
                ((AlbumActivityBindingBase) host.getBinding()).recyclerView.post(new ScrollToPositionRunnable(layoutManager, position, host));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
