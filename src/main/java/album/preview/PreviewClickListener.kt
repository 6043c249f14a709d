/*
 * Handles the preview's import click. Without storage permission it only records the click and
 * stops. Otherwise it invokes the path callback with a fixed label and collects the selected
 * thumbnails. If none are selected, the page being shown is selected instead. Any selection is
 * passed to an ImagePreviewRunner launched in the host's lifecycle scope, and the click is tracked
 * on every path.
 */
package album.preview

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.album.AlbumHelper
import com.solnoren.album.ui.ImagePreviewRunner
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch

class PreviewClickListener(val host: PreviewFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!AppContextHolder.hasStoragePermission()) {
            // Analytics still records the click even though nothing is imported.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        AlbumHelper.pathCallback.invoke("导入")
        var selectedItems = host.previewThumbs.getSelectedItems()
        // With nothing selected, the page currently shown is taken instead.
        if (selectedItems.isEmpty() && host.imageList.isNotEmpty()) {
            val i = host.position
            val item =
                if (host.imageList.isNotEmpty() && i < host.imageList.size) host.imageList[i] else null
            if (item != null) {
                host.previewThumbs.toggleItem(item)
            }
        }
        // Read again because toggleItem may have changed the selection since the first read.
        selectedItems = host.previewThumbs.getSelectedItems()
        if (selectedItems.isNotEmpty()) {
            // The coroutine belongs to the host's lifecycle scope, so it is cancelled when the
            // host is destroyed.
            host.lifecycleScope.launch {
                ImagePreviewRunner(host, selectedItems)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
