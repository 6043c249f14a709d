/*
 * Runnable that carries a result list to a ScanFragment's wechatTabFragment, so the file-list
 * update can run later as a posted task.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ScanFragment;

import java.util.ArrayList;

public final class ScanResultPoster implements Runnable {
    public final ScanFragment fragment;
    public final ArrayList results;

    @Override
    public final void run() {
        ScanFragment fragment = this.fragment;
        ArrayList results = this.results;
        PdfFileSelectFragment wechatTabFragment = fragment.wechatTabFragment;
        // If the tab fragment is still null when the task runs, the results are dropped, not kept
        // for later.
        if (wechatTabFragment != null) {
            wechatTabFragment.updateFileList(results);
        }
    }

    public ScanResultPoster(ScanFragment fragment, ArrayList results) {
        this.fragment = fragment;
        this.results = results;
    }
}
