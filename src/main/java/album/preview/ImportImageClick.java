/*
 * Click listener for the import button. If AppContextHolder allows the click, it imports the view
 * model's selected images and fires AlbumHelper's event callback with a fixed label.
 */
package album.preview;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import com.solnoren.album.AlbumHelper;
import com.solnoren.album.bean.MediaItem;
import com.solnoren.album.ui.ImageListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ImportImageClick implements View.OnClickListener {
    public final ImageListFragment fragment;

    public ImportImageClick(ImageListFragment imageListFragment) {
        this.fragment = imageListFragment;
    }

    @Override
    public final void onClick(View view) {
        // When isClickAllowed returns false, both the import and the event are skipped, but the
        // click is still tracked.
        if (AppContextHolder.isClickAllowed()) {
            ArrayList<MediaItem> selected = fragment.getMediaVm().getSelectedItems();
            // An empty selection skips the import, yet the event callback below still fires.
            if (!selected.isEmpty()) {
                fragment.importImages(selected);
            }
            AlbumHelper.eventCallback.invoke("\u5bfc\u5165");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
