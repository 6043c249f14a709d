/*
 * Click listener that shows the fragment's album popup if the fragment holds one; the click is
 * recorded for auto-tracking either way.
 */
package album.preview;

import android.view.View;

import com.solnoren.album.ui.AlbumPop;
import com.solnoren.album.ui.ImageListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PopupShowClick implements View.OnClickListener {
    public final ImageListFragment fragment;

    public PopupShowClick(ImageListFragment imageListFragment) {
        this.fragment = imageListFragment;
    }

    @Override
    public final void onClick(View view) {
        AlbumPop pop = fragment.albumPop;
        if (pop != null) {
            pop.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
