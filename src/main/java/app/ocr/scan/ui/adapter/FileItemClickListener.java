/*
 * Click handler for one file row: it passes the row's item and position to the adapter's item
 * click listener, if one is set, and then reports the click to the analytics auto-track helper.
 */
package app.ocr.scan.ui.adapter;

import android.view.View;

import com.solnoren.aiocr.utils.LocalFileLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FileItemClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;

    public final LocalFileLoader.FileItem item;

    public final int position;

    public FileItemClickListener(FileListAdapter adapter, LocalFileLoader.FileItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // The listener is read when the click happens, so a listener set on the adapter after
        // binding still receives the click.
        FileListAdapter.ItemClickListener listener = this.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(this.item, this.position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
