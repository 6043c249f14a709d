/*
 * Runnable that gives a list of files to the ScanFragment's qqTabFragment, and does nothing if
 * that tab fragment is null when it runs.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.ScanFragment;

import java.util.ArrayList;

/** 刷新文件列表 */
public final class ListUpdateRunnable implements Runnable {
    public final ArrayList items;
    public final ScanFragment fragment;

    @Override
    public final void run() {
        ScanFragment fragment = this.fragment;
        ArrayList items = this.items;
        // The field is read when run executes, not when the runnable is built, so a tab set or
        // cleared between posting and running is taken into account.
        PdfFileSelectFragment qqTabFragment = fragment.qqTabFragment;
        if (qqTabFragment != null) {
            qqTabFragment.updateFileList(items);
        }
    }

    public ListUpdateRunnable(ScanFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }
}
