/*
 * Click listener that passes the fragment's host activity to the shared AlbumHelper instance for
 * handling, then reports the click to the Sensors Data auto-track helper.
 */
package album.preview;

import android.view.View;

import com.solnoren.album.AlbumHelper;
import com.solnoren.album.ui.ImageListFragment;
import com.solnoren.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AlbumHelperClick implements View.OnClickListener {
    public final ImageListFragment fragment;

    public AlbumHelperClick(ImageListFragment imageListFragment) {
        this.fragment = imageListFragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment baseFragment = fragment;
        AlbumHelper.INSTANCE.handleClick(baseFragment.getBaseActivity());
        // Tracking runs after handleClick, so it is reached only if that call returns normally.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
